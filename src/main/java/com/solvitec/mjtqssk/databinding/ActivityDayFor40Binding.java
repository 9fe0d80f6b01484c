/*
 * Binds the forty-day list layout to typed fields: a content frame, an included head title, and a
 * RecyclerView. inflate builds the tree and passes it to bind. bind looks up each child by id,
 * binds the include through HeadTitleBinding, and either returns the binding or throws naming the
 * first missing id. main is the root itself, which must be a ConstraintLayout.
 */
package com.solvitec.mjtqssk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solvitec.mjtqssk.R;

public final class ActivityDayFor40Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frContent;

  /**
   * Binding of the included title layout, so the title's own children are reached through it.
   */
  @NonNull
  public final HeadTitleBinding headTitle;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recy40day;

  private ActivityDayFor40Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frContent, @NonNull HeadTitleBinding headTitle,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recy40day) {
    this.rootView = rootView;
    this.frContent = frContent;
    this.headTitle = headTitle;
    this.main = main;
    this.recy40day = recy40day;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDayFor40Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDayFor40Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; attaching is done below,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_day_for40, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDayFor40Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves id holding the failed lookup. For example, if fr_content is absent, the first
    // check breaks with id set to R.id.fr_content, and the message names it without looking up the
    // rest.
    missingId: {
      id = R.id.fr_content;
      FrameLayout frContent = ViewBindings.findChildViewById(rootView, id);
      if (frContent == null) {
        break missingId;
      }

      id = R.id.head_title;
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      // The include is found as a plain View and wrapped right away, before recy_40day is looked
      // up.
      HeadTitleBinding binding_headTitle = HeadTitleBinding.bind(headTitle);

      // The root doubles as this field, so it needs no lookup; the cast throws for any other root
      // type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recy_40day;
      RecyclerView recy40day = ViewBindings.findChildViewById(rootView, id);
      if (recy40day == null) {
        break missingId;
      }

      return new ActivityDayFor40Binding((ConstraintLayout) rootView, frContent, binding_headTitle,
          main, recy40day);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

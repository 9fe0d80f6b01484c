/*
 * Binds the add-city layout to typed fields. inflate builds the view tree and hands it to bind,
 * which looks up every required child by id. It returns a binding holding all of them, or throws
 * naming the first one it cannot find. main is the root view itself, so it needs no lookup. The
 * root must be a ConstraintLayout, or the casts in bind fail.
 */
package com.solvitec.mjtqssk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solvitec.mjtqssk.R;

public final class ActivityAddCityListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyGuomei;

  @NonNull
  public final RecyclerView recyRemen;

  @NonNull
  public final RelativeLayout rvTitle;

  @NonNull
  public final TextView tvQuxiao;

  private ActivityAddCityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editContent, @NonNull FrameLayout frameLayout,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recyGuomei,
      @NonNull RecyclerView recyRemen, @NonNull RelativeLayout rvTitle, @NonNull TextView tvQuxiao) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.frameLayout = frameLayout;
    this.main = main;
    this.recyGuomei = recyGuomei;
    this.recyRemen = recyRemen;
    this.rvTitle = rvTitle;
    this.tvQuxiao = tvQuxiao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout params; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_add_city_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCityListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Leaving this block by break means a lookup failed, and id still holds the id that was not
    // found. For example, if edit_content is present but frameLayout is not, the break happens
    // with id set to R.id.frameLayout, and the message names that resource.
    missingId: {
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The root doubles as this field, so there is no lookup or null check; the cast throws if
      // the root is another type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recy_guomei;
      RecyclerView recyGuomei = ViewBindings.findChildViewById(rootView, id);
      if (recyGuomei == null) {
        break missingId;
      }

      id = R.id.recy_remen;
      RecyclerView recyRemen = ViewBindings.findChildViewById(rootView, id);
      if (recyRemen == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RelativeLayout rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvQuxiao == null) {
        break missingId;
      }

      return new ActivityAddCityListBinding((ConstraintLayout) rootView, editContent, frameLayout,
          main, recyGuomei, recyRemen, rvTitle, tvQuxiao);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

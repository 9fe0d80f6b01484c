/*
 * Binds the add-location layout to typed fields. inflate builds the view tree and passes it to
 * bind. bind looks up each required child by id in a fixed order and wraps the included head title
 * view in its own HeadTitleBinding. It returns a binding only when every child is found; otherwise
 * it throws naming the first missing id. main is the root itself, which must be a
 * ConstraintLayout.
 */
package com.solvitec.mjtqssk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solvitec.mjtqssk.R;

public final class ActivityAddLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Binding of the included title layout rather than a plain view, so the title's own children are
   * reached through it.
   */
  @NonNull
  public final HeadTitleBinding headTitle;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyAdd;

  @NonNull
  public final RelativeLayout rvAddCity;

  @NonNull
  public final RelativeLayout rvAddCityTitle;

  @NonNull
  public final TextView tvOpenlocation;

  @NonNull
  public final TextView tvPosition;

  private ActivityAddLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull HeadTitleBinding headTitle,
      @NonNull ImageView ivAdd, @NonNull TextView locationText, @NonNull ConstraintLayout main,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyAdd,
      @NonNull RelativeLayout rvAddCity, @NonNull RelativeLayout rvAddCityTitle,
      @NonNull TextView tvOpenlocation, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.headTitle = headTitle;
    this.ivAdd = ivAdd;
    this.locationText = locationText;
    this.main = main;
    this.nestedScrollView = nestedScrollView;
    this.recyAdd = recyAdd;
    this.rvAddCity = rvAddCity;
    this.rvAddCityTitle = rvAddCityTitle;
    this.tvOpenlocation = tvOpenlocation;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout params; attaching
    // happens below.
    View root = inflater.inflate(R.layout.activity_add_location, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddLocationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves id holding the lookup that failed. For example, if fragment_container and
    // head_title exist but iv_add does not, the break happens with id set to R.id.iv_add, and the
    // exception names that resource.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.head_title;
      // Found as a plain View, because only the include's root is needed before it is handed to
      // HeadTitleBinding.bind.
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      // The nested bind happens as soon as the include is found, before the lookups below it.
      HeadTitleBinding binding_headTitle = HeadTitleBinding.bind(headTitle);

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      // The root doubles as this field, with no lookup; the cast throws if the root is not a
      // ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recy_add;
      RecyclerView recyAdd = ViewBindings.findChildViewById(rootView, id);
      if (recyAdd == null) {
        break missingId;
      }

      id = R.id.rv_add_city;
      RelativeLayout rvAddCity = ViewBindings.findChildViewById(rootView, id);
      if (rvAddCity == null) {
        break missingId;
      }

      id = R.id.rv_add_city_title;
      RelativeLayout rvAddCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvAddCityTitle == null) {
        break missingId;
      }

      id = R.id.tv_openlocation;
      TextView tvOpenlocation = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenlocation == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      return new ActivityAddLocationBinding((ConstraintLayout) rootView, fragmentContainer,
          binding_headTitle, ivAdd, locationText, main, nestedScrollView, recyAdd, rvAddCity,
          rvAddCityTitle, tvOpenlocation, tvPosition);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the "me" tab layout: a LinearLayout root with one FrameLayout and three TextViews. inflate
 * produces the tree and calls bind. bind fetches the four children by ID in declaration order and
 * throws on the first one absent, so a returned binding always has all four set.
 */
package com.solvitec.mjtqssk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solvitec.mjtqssk.R;

/**
 * Typed references to the "me" tab: agreement, privacy and feedback rows and the feed-ad container.
 */
public final class FragmentWodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView lvFeedback;

  @NonNull
  public final TextView lvXieyi;

  @NonNull
  public final TextView lvYinsi;

  /**
   * Private; reachable only from bind, which passes views already checked for null, in the same
   * order as these parameters.
   */
  private FragmentWodeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout, @NonNull TextView lvFeedback, @NonNull TextView lvXieyi, @NonNull TextView lvYinsi) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.lvFeedback = lvFeedback;
    this.lvXieyi = lvXieyi;
    this.lvYinsi = lvYinsi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so an optional parent only provides layout parameters;
    // attachToParent true needs that parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_wode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWodeBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id on the failed lookup; for example, if lvXieyi is missing, frameLayout
    // and lvFeedback have passed and the message names lvXieyi's resource.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.lvFeedback;
      TextView lvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (lvFeedback == null) {
        break missingId;
      }

      id = R.id.lvXieyi;
      TextView lvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (lvXieyi == null) {
        break missingId;
      }

      id = R.id.lvYinsi;
      TextView lvYinsi = ViewBindings.findChildViewById(rootView, id);
      if (lvYinsi == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which getRoot then returns without further checks.
      return new FragmentWodeBinding((LinearLayout) rootView, frameLayout, lvFeedback, lvXieyi, lvYinsi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the weather-tab layout: a FrameLayout root holding an ImageView, a NestedScrollView, two
 * RecyclerViews, seven TextViews and one FrameLayout. inflate builds the tree and delegates to
 * bind. bind resolves the twelve IDs in declaration order and produces an instance only if all of
 * them are found; the first missing ID ends the process with an exception naming it.
 */
package com.solvitec.mjtqssk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solvitec.mjtqssk.R;

/** Typed references to the weather tab's views. */
public final class FragmentTianqiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnView40details;

  @NonNull
  public final TextView btnViewDetails;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recy10day;

  @NonNull
  public final RecyclerView recyHourly;

  /**
   * Typed as FrameLayout, not TextView: it accepts child views and has no setText.
   */
  @NonNull
  public final FrameLayout tvAd;

  @NonNull
  public final TextView tvAirQuality;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWeatherCondition;

  @NonNull
  public final TextView tvWindUv;

  /**
   * Private; the parameter order is tied to the single call at the end of bind, and the many
   * same-typed TextView parameters mean a swap would still compile.
   */
  private FragmentTianqiBinding(@NonNull FrameLayout rootView, @NonNull TextView btnView40details, @NonNull TextView btnViewDetails, @NonNull ImageView ivBg, @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recy10day, @NonNull RecyclerView recyHourly, @NonNull FrameLayout tvAd, @NonNull TextView tvAirQuality, @NonNull TextView tvCity, @NonNull TextView tvTemperature, @NonNull TextView tvWeatherCondition, @NonNull TextView tvWindUv) {
    this.rootView = rootView;
    this.btnView40details = btnView40details;
    this.btnViewDetails = btnViewDetails;
    this.ivBg = ivBg;
    this.nestedScrollView = nestedScrollView;
    this.recy10day = recy10day;
    this.recyHourly = recyHourly;
    this.tvAd = tvAd;
    this.tvAirQuality = tvAirQuality;
    this.tvCity = tvCity;
    this.tvTemperature = tvTemperature;
    this.tvWeatherCondition = tvWeatherCondition;
    this.tvWindUv = tvWindUv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTianqiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attaching off, the only combination where a null parent is
    // allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTianqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the parent can still size the root; adding it is a separate
    // step guarded by attachToParent.
    View root = inflater.inflate(R.layout.fragment_tianqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTianqiBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out with id naming the lookup that failed, so one exception path
    // serves all twelve views.
    missingId: {
      id = R.id.btnView40details;
      TextView btnView40details = ViewBindings.findChildViewById(rootView, id);
      if (btnView40details == null) {
        break missingId;
      }

      id = R.id.btnViewDetails;
      TextView btnViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetails == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The layout ID uses the underscore form nested_scroll_view, while the field keeps its
      // camel-case name; code that searches by ID must use the underscore form.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recy10day;
      RecyclerView recy10day = ViewBindings.findChildViewById(rootView, id);
      if (recy10day == null) {
        break missingId;
      }

      id = R.id.recyHourly;
      RecyclerView recyHourly = ViewBindings.findChildViewById(rootView, id);
      if (recyHourly == null) {
        break missingId;
      }

      id = R.id.tvAd;
      FrameLayout tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tvAirQuality;
      TextView tvAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvAirQuality == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvWeatherCondition;
      TextView tvWeatherCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherCondition == null) {
        break missingId;
      }

      id = R.id.tvWindUv;
      TextView tvWindUv = ViewBindings.findChildViewById(rootView, id);
      if (tvWindUv == null) {
        break missingId;
      }

      // Only reached when every lookup has succeeded; the root must be a FrameLayout for this
      // cast, matching getRoot.
      return new FragmentTianqiBinding((FrameLayout) rootView, btnView40details, btnViewDetails, ivBg, nestedScrollView, recy10day, recyHourly, tvAd, tvAirQuality, tvCity, tvTemperature, tvWeatherCondition, tvWindUv);
    }
    // For example, with recyHourly missing, the five earlier lookups pass and the message names
    // the resource for R.id.recyHourly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

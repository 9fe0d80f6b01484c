/*
 * Gives typed access to one item_10day row: a weather icon and four texts for date, temperature
 * range, condition and weekday, under a LinearLayout root. The inflate overloads inflate the row,
 * optionally add it to a parent, and hand it to bind, which resolves all five children or throws
 * naming the first one it cannot find.
 */
package com.solvitec.mjtqssk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solvitec.mjtqssk.R;

/** Typed references to one day row. */
public final class Item10dayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWeatherIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTemperatureRange;

  @NonNull
  public final TextView tvWeatherCondition;

  @NonNull
  public final TextView tvWeekday;

  private Item10dayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWeatherIcon, @NonNull TextView tvDate, @NonNull TextView tvTemperatureRange, @NonNull TextView tvWeatherCondition, @NonNull TextView tvWeekday) {
    this.rootView = rootView;
    this.ivWeatherIcon = ivWeatherIcon;
    this.tvDate = tvDate;
    this.tvTemperatureRange = tvTemperatureRange;
    this.tvWeatherCondition = tvWeatherCondition;
    this.tvWeekday = tvWeekday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item10dayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item10dayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the row itself, which bind needs for its cast;
    // attaching happens separately through addView only when asked.
    View root = inflater.inflate(R.layout.item_10day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item10dayBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in a fixed order (icon, date, temperature range, condition, weekday),
    // and the first miss ends the block; only that one is reported even if later ones are also
    // absent.
    missingId: {
      id = R.id.ivWeatherIcon;
      ImageView ivWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherIcon == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTemperatureRange;
      TextView tvTemperatureRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureRange == null) {
        break missingId;
      }

      id = R.id.tvWeatherCondition;
      TextView tvWeatherCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherCondition == null) {
        break missingId;
      }

      id = R.id.tvWeekday;
      TextView tvWeekday = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekday == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the row's root to be a
      // LinearLayout.
      return new Item10dayBinding((LinearLayout) rootView, ivWeatherIcon, tvDate, tvTemperatureRange, tvWeatherCondition, tvWeekday);
    }
    // getResourceName turns the numeric id left by the break into its full resource name, so the
    // exception text names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

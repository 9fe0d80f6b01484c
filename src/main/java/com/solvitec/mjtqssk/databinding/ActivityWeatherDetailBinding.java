/*
 * Binds the weather-detail layout: a LinearLayout root, ten directly found child views and one
 * included header wrapped in its own HeadTitleBinding. inflate creates the tree and passes it to
 * bind. bind resolves each ID in sequence and constructs the instance only after every lookup has
 * succeeded; otherwise it throws with the resource name of the first absent ID. Callers reach the
 * header's views through headTitle rather than through fields here.
 */
package com.solvitec.mjtqssk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solvitec.mjtqssk.R;

/** Typed references to the detail screen's views, with the included header bound through its own binding. */
public final class ActivityWeatherDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dateRecyclerView;

  @NonNull
  public final TextView dayTem;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Stores the header's binding object, not its root view; the included view itself is reachable
   * through that binding's getRoot.
   */
  @NonNull
  public final HeadTitleBinding headTitle;

  @NonNull
  public final ImageView ivDay;

  @NonNull
  public final ImageView ivNight;

  @NonNull
  public final TextView tvAirLevel;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvNightTemp;

  @NonNull
  public final TextView tvWeaC;

  @NonNull
  public final TextView tvWin;

  /**
   * Private: instances come only from bind, after each argument has been checked for null.
   */
  private ActivityWeatherDetailBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView dateRecyclerView, @NonNull TextView dayTem, @NonNull FrameLayout frameLayout, @NonNull HeadTitleBinding headTitle, @NonNull ImageView ivDay, @NonNull ImageView ivNight, @NonNull TextView tvAirLevel, @NonNull TextView tvHumidity, @NonNull TextView tvNightTemp, @NonNull TextView tvWeaC, @NonNull TextView tvWin) {
    this.rootView = rootView;
    this.dateRecyclerView = dateRecyclerView;
    this.dayTem = dayTem;
    this.frameLayout = frameLayout;
    this.headTitle = headTitle;
    this.ivDay = ivDay;
    this.ivNight = ivNight;
    this.tvAirLevel = tvAirLevel;
    this.tvHumidity = tvHumidity;
    this.tvNightTemp = tvNightTemp;
    this.tvWeaC = tvWeaC;
    this.tvWin = tvWin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so a supplied parent still shapes layout parameters; the
    // optional attach follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_weather_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still set to the ID that failed, so the
    // code after the block can name it in the exception.
    missingId: {
      id = R.id.dateRecyclerView;
      RecyclerView dateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dateRecyclerView == null) {
        break missingId;
      }

      id = R.id.dayTem;
      TextView dayTem = ViewBindings.findChildViewById(rootView, id);
      if (dayTem == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The include's ID locates the included layout's root; the views inside it are resolved by
      // HeadTitleBinding.bind rather than here.
      id = R.id.head_title;
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      // The header is wrapped as soon as it is found, before the later lookups; if a later view is
      // missing, this wrapper is dropped when bind throws.
      HeadTitleBinding binding_headTitle = HeadTitleBinding.bind(headTitle);

      id = R.id.ivDay;
      ImageView ivDay = ViewBindings.findChildViewById(rootView, id);
      if (ivDay == null) {
        break missingId;
      }

      id = R.id.ivNight;
      ImageView ivNight = ViewBindings.findChildViewById(rootView, id);
      if (ivNight == null) {
        break missingId;
      }

      id = R.id.tvAirLevel;
      TextView tvAirLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAirLevel == null) {
        break missingId;
      }

      id = R.id.tvHumidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tvNightTemp;
      TextView tvNightTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvNightTemp == null) {
        break missingId;
      }

      id = R.id.tvWeaC;
      TextView tvWeaC = ViewBindings.findChildViewById(rootView, id);
      if (tvWeaC == null) {
        break missingId;
      }

      id = R.id.tvWin;
      TextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      // Casting the root to LinearLayout matches getRoot and assumes the layout's top element is
      // one.
      return new ActivityWeatherDetailBinding((LinearLayout) rootView, dateRecyclerView, dayTem, frameLayout, binding_headTitle, ivDay, ivNight, tvAirLevel, tvHumidity, tvNightTemp, tvWeaC, tvWin);
    }
    // Only reached by a break; for example, a layout lacking tvWin reports that ID's full resource
    // name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

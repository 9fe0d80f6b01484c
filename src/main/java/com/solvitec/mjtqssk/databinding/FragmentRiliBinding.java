/*
 * Binds the calendar-tab layout, whose NestedScrollView root contains a FrameLayout, a third-party
 * CalendarView and twelve TextViews. Both inflate overloads funnel into bind. bind looks the
 * fourteen children up in the order they are declared and either returns an instance holding all
 * of them or throws, naming the first absent one. The lookups search beneath the root, so the
 * scroll view itself needs no ID.
 */
package com.solvitec.mjtqssk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.haibin.calendarview.CalendarView;
import com.solvitec.mjtqssk.R;

/** Typed references to the calendar tab's views. */
public final class FragmentRiliBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Typed as the calendar library's CalendarView, so callers use its API directly without casting.
   */
  @NonNull
  public final CalendarView myCalendar;

  @NonNull
  public final TextView tvAvoid;

  @NonNull
  public final TextView tvGongliTt;

  @NonNull
  public final TextView tvLastDay;

  @NonNull
  public final TextView tvLunarCalendar;

  @NonNull
  public final TextView tvMytime;

  @NonNull
  public final TextView tvNongli;

  @NonNull
  public final TextView tvSuit;

  @NonNull
  public final TextView tvTqLishi;

  @NonNull
  public final TextView tvTypeDes;

  @NonNull
  public final TextView tvWxLishi;

  @NonNull
  public final TextView tvYearTipsConstellation;

  @NonNull
  public final TextView tvYjLishi;

  /**
   * Argument order must match the call at the end of bind; since most arguments share the TextView
   * type, swapping two would still compile and silently bind the wrong views.
   */
  private FragmentRiliBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout frameLayout, @NonNull CalendarView myCalendar, @NonNull TextView tvAvoid, @NonNull TextView tvGongliTt, @NonNull TextView tvLastDay, @NonNull TextView tvLunarCalendar, @NonNull TextView tvMytime, @NonNull TextView tvNongli, @NonNull TextView tvSuit, @NonNull TextView tvTqLishi, @NonNull TextView tvTypeDes, @NonNull TextView tvWxLishi, @NonNull TextView tvYearTipsConstellation, @NonNull TextView tvYjLishi) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.myCalendar = myCalendar;
    this.tvAvoid = tvAvoid;
    this.tvGongliTt = tvGongliTt;
    this.tvLastDay = tvLastDay;
    this.tvLunarCalendar = tvLunarCalendar;
    this.tvMytime = tvMytime;
    this.tvNongli = tvNongli;
    this.tvSuit = tvSuit;
    this.tvTqLishi = tvTqLishi;
    this.tvTypeDes = tvTypeDes;
    this.tvWxLishi = tvWxLishi;
    this.tvYearTipsConstellation = tvYearTipsConstellation;
    this.tvYjLishi = tvYjLishi;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiliBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the root gets no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attachment, if requested, is done by hand on the next
    // line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rili, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiliBinding bind(@NonNull View rootView) {
    int id;
    // Shared exit for every failed lookup: breaking here leaves id at the ID just tried, which the
    // code after the block reports.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.myCalendar;
      // The helper's generic result is cast to the declared CalendarView type, so a view of
      // another class at this ID would throw ClassCastException rather than yield null.
      CalendarView myCalendar = ViewBindings.findChildViewById(rootView, id);
      if (myCalendar == null) {
        break missingId;
      }

      id = R.id.tvAvoid;
      TextView tvAvoid = ViewBindings.findChildViewById(rootView, id);
      if (tvAvoid == null) {
        break missingId;
      }

      id = R.id.tvGongliTt;
      TextView tvGongliTt = ViewBindings.findChildViewById(rootView, id);
      if (tvGongliTt == null) {
        break missingId;
      }

      id = R.id.tvLastDay;
      TextView tvLastDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDay == null) {
        break missingId;
      }

      id = R.id.tvLunarCalendar;
      TextView tvLunarCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarCalendar == null) {
        break missingId;
      }

      id = R.id.tvMytime;
      TextView tvMytime = ViewBindings.findChildViewById(rootView, id);
      if (tvMytime == null) {
        break missingId;
      }

      id = R.id.tvNongli;
      TextView tvNongli = ViewBindings.findChildViewById(rootView, id);
      if (tvNongli == null) {
        break missingId;
      }

      id = R.id.tvSuit;
      TextView tvSuit = ViewBindings.findChildViewById(rootView, id);
      if (tvSuit == null) {
        break missingId;
      }

      id = R.id.tvTqLishi;
      TextView tvTqLishi = ViewBindings.findChildViewById(rootView, id);
      if (tvTqLishi == null) {
        break missingId;
      }

      id = R.id.tvTypeDes;
      TextView tvTypeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDes == null) {
        break missingId;
      }

      id = R.id.tvWxLishi;
      TextView tvWxLishi = ViewBindings.findChildViewById(rootView, id);
      if (tvWxLishi == null) {
        break missingId;
      }

      id = R.id.tvYearTipsConstellation;
      TextView tvYearTipsConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvYearTipsConstellation == null) {
        break missingId;
      }

      id = R.id.tvYjLishi;
      TextView tvYjLishi = ViewBindings.findChildViewById(rootView, id);
      if (tvYjLishi == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the cast requires the layout's root
      // element to be a NestedScrollView.
      return new FragmentRiliBinding((NestedScrollView) rootView, frameLayout, myCalendar, tvAvoid, tvGongliTt, tvLastDay, tvLunarCalendar, tvMytime, tvNongli, tvSuit, tvTqLishi, tvTypeDes, tvWxLishi, tvYearTipsConstellation, tvYjLishi);
    }
    // For example, if tvSuit were absent from the layout, every earlier lookup would pass, id
    // would hold R.id.tvSuit, and its resource name would end the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

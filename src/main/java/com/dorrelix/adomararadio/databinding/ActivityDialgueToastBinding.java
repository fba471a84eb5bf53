/*
 * Binds the activity_dialgue_toast layout to eleven typed views: TextViews, ImageViews and a
 * Banner, all held as final fields beside a LinearLayout root. inflate builds the tree and calls
 * bind. bind looks up each required id in turn and throws on the first one absent, so the
 * constructor only ever receives non-null views. After that the object is a fixed set of
 * references that callers use to wire up clicks and text.
 */
package com.dorrelix.adomararadio.databinding;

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

import com.startapp.sdk.ads.banner.Banner;
import com.dorrelix.adomararadio.R;

public final class ActivityDialgueToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alarmListImg;

  @NonNull
  public final ImageView btnEdit;

  /**
   * btnPlayRadio and btnStopRadio are separate views. bind requires both ids to be present in the
   * layout.
   */
  @NonNull
  public final ImageView btnPlayRadio;

  @NonNull
  public final ImageView btnStopRadio;

  @NonNull
  public final ImageView btnTimer;

  @NonNull
  public final ImageView closePlayer;

  @NonNull
  public final TextView shareapp;

  /**
   * Typed as the Banner class from the imported ad library, so the layout must declare that view
   * class under this id.
   */
  @NonNull
  public final Banner startAppBanner;

  @NonNull
  public final TextView stationLoading;

  @NonNull
  public final ImageView stationLogo;

  @NonNull
  public final TextView stationTitleName;

  private ActivityDialgueToastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alarmListImg, @NonNull ImageView btnEdit, @NonNull ImageView btnPlayRadio,
      @NonNull ImageView btnStopRadio, @NonNull ImageView btnTimer, @NonNull ImageView closePlayer,
      @NonNull TextView shareapp, @NonNull Banner startAppBanner, @NonNull TextView stationLoading,
      @NonNull ImageView stationLogo, @NonNull TextView stationTitleName) {
    this.rootView = rootView;
    this.alarmListImg = alarmListImg;
    this.btnEdit = btnEdit;
    this.btnPlayRadio = btnPlayRadio;
    this.btnStopRadio = btnStopRadio;
    this.btnTimer = btnTimer;
    this.closePlayer = closePlayer;
    this.shareapp = shareapp;
    this.startAppBanner = startAppBanner;
    this.stationLoading = stationLoading;
    this.stationLogo = stationLogo;
    this.stationTitleName = stationTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialgueToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params. The caller must add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialgueToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind runs on the bare tree. A true attachToParent then
    // adds it through addView, which fails when parent is null.
    View root = inflater.inflate(R.layout.activity_dialgue_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialgueToastBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Lookups run in the order the views are declared, from alarm_list_img to station_title_name.
    // The first null lookup breaks out with id set to that view. With eleven lookups, a layout
    // missing several views reports only the earliest one in this order.
    missingId: {
      id = R.id.alarm_list_img;
      // The declared type comes from the assignment, not from the id. If alarm_list_img is bound
      // to a view that is not a TextView, the assignment throws ClassCastException.
      TextView alarmListImg = ViewBindings.findChildViewById(rootView, id);
      if (alarmListImg == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnPlayRadio;
      ImageView btnPlayRadio = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayRadio == null) {
        break missingId;
      }

      id = R.id.btnStopRadio;
      ImageView btnStopRadio = ViewBindings.findChildViewById(rootView, id);
      if (btnStopRadio == null) {
        break missingId;
      }

      id = R.id.btnTimer;
      ImageView btnTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnTimer == null) {
        break missingId;
      }

      id = R.id.close_player;
      ImageView closePlayer = ViewBindings.findChildViewById(rootView, id);
      if (closePlayer == null) {
        break missingId;
      }

      id = R.id.shareapp;
      TextView shareapp = ViewBindings.findChildViewById(rootView, id);
      if (shareapp == null) {
        break missingId;
      }

      id = R.id.startAppBanner;
      // If the view under startAppBanner is not a Banner, the assignment throws ClassCastException
      // rather than taking the missing-view branch.
      Banner startAppBanner = ViewBindings.findChildViewById(rootView, id);
      if (startAppBanner == null) {
        break missingId;
      }

      id = R.id.station_loading;
      TextView stationLoading = ViewBindings.findChildViewById(rootView, id);
      if (stationLoading == null) {
        break missingId;
      }

      id = R.id.stationLogo;
      ImageView stationLogo = ViewBindings.findChildViewById(rootView, id);
      if (stationLogo == null) {
        break missingId;
      }

      id = R.id.station_title_name;
      TextView stationTitleName = ViewBindings.findChildViewById(rootView, id);
      if (stationTitleName == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityDialgueToastBinding((LinearLayout) rootView, alarmListImg, btnEdit,
          btnPlayRadio, btnStopRadio, btnTimer, closePlayer, shareapp, startAppBanner,
          stationLoading, stationLogo, stationTitleName);
    }
    // Example: if stationLogo is missing, the message ends with
    // com.dorrelix.adomararadio:id/stationLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

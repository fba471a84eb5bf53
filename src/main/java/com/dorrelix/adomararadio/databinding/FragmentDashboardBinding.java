/*
 * Inflates or wraps the dashboard layout, whose root is a LinearLayout, and holds typed references
 * to its views. Both inflate overloads end in bind. bind resolves twenty-nine child views by
 * resource ID in a fixed order, then builds the holder through the private constructor. The first
 * ID not found aborts the whole bind with an exception naming it, so a partially filled binding is
 * never returned. mainFrame is not searched for: it is the root view cast to LinearLayout, so it
 * and getRoot return the same object.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.startapp.sdk.ads.banner.Banner;
import com.dorrelix.adomararadio.R;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Same object as mainFrame; kept private and returned by getRoot already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adViewp;

  /**
   * Declared as a TextView, so the layout must hold a TextView or subclass under alarm_list_img;
   * another widget class there fails in bind with ClassCastException.
   */
  @NonNull
  public final TextView alarmListImg;

  @NonNull
  public final LinearLayout bottomAppBar;

  @NonNull
  public final CoordinatorLayout bottomPlayerMin;

  @NonNull
  public final ImageView btnCloseMiniPlayer;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final ImageView btnEmail;

  @NonNull
  public final ImageView btnPlayRadio;

  @NonNull
  public final ImageView btnStopRadio;

  @NonNull
  public final ImageView btnTimer;

  @NonNull
  public final ExtendedFloatingActionButton fabs;

  @NonNull
  public final TextView favTxt;

  @NonNull
  public final ImageView imgOpenPlayer;

  @NonNull
  public final NestedScrollView localRadioStation;

  /**
   * Not a separate child: bind fills it by casting the root, so it aliases rootView.
   */
  @NonNull
  public final LinearLayout mainFrame;

  @NonNull
  public final RecyclerView mainRecyclerview;

  @NonNull
  public final LinearLayout margueeTitle;

  @NonNull
  public final TextView shareapp;

  /**
   * A plain LinearLayout, unlike startAppBanner1 below, which is the Banner widget itself.
   */
  @NonNull
  public final LinearLayout startAppBanner;

  @NonNull
  public final Banner startAppBanner1;

  @NonNull
  public final TextView stationLoading;

  @NonNull
  public final ImageView stationLogo;

  @NonNull
  public final TextView stationTitleNames;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView topTxt;

  @NonNull
  public final TextView txtMaqueee;

  @NonNull
  public final TextView txtRecent;

  @NonNull
  public final TextView txtTopLocation;

  @NonNull
  public final TextView txtTopRating;

  @NonNull
  public final TextView txtTopShare;

  /**
   * Private so that instances come only from bind, after every view was found. Many parameters
   * share a type (eleven TextViews, seven ImageViews), so a reordered argument would still compile
   * but wire the wrong view into a field.
   */
  private FragmentDashboardBinding(@NonNull LinearLayout rootView, @NonNull AdView adViewp,
      @NonNull TextView alarmListImg, @NonNull LinearLayout bottomAppBar,
      @NonNull CoordinatorLayout bottomPlayerMin, @NonNull ImageView btnCloseMiniPlayer,
      @NonNull ImageView btnEdit, @NonNull ImageView btnEmail, @NonNull ImageView btnPlayRadio,
      @NonNull ImageView btnStopRadio, @NonNull ImageView btnTimer,
      @NonNull ExtendedFloatingActionButton fabs, @NonNull TextView favTxt,
      @NonNull ImageView imgOpenPlayer, @NonNull NestedScrollView localRadioStation,
      @NonNull LinearLayout mainFrame, @NonNull RecyclerView mainRecyclerview,
      @NonNull LinearLayout margueeTitle, @NonNull TextView shareapp,
      @NonNull LinearLayout startAppBanner, @NonNull Banner startAppBanner1,
      @NonNull TextView stationLoading, @NonNull ImageView stationLogo,
      @NonNull TextView stationTitleNames, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView topTxt, @NonNull TextView txtMaqueee, @NonNull TextView txtRecent,
      @NonNull TextView txtTopLocation, @NonNull TextView txtTopRating,
      @NonNull TextView txtTopShare) {
    this.rootView = rootView;
    this.adViewp = adViewp;
    this.alarmListImg = alarmListImg;
    this.bottomAppBar = bottomAppBar;
    this.bottomPlayerMin = bottomPlayerMin;
    this.btnCloseMiniPlayer = btnCloseMiniPlayer;
    this.btnEdit = btnEdit;
    this.btnEmail = btnEmail;
    this.btnPlayRadio = btnPlayRadio;
    this.btnStopRadio = btnStopRadio;
    this.btnTimer = btnTimer;
    this.fabs = fabs;
    this.favTxt = favTxt;
    this.imgOpenPlayer = imgOpenPlayer;
    this.localRadioStation = localRadioStation;
    this.mainFrame = mainFrame;
    this.mainRecyclerview = mainRecyclerview;
    this.margueeTitle = margueeTitle;
    this.shareapp = shareapp;
    this.startAppBanner = startAppBanner;
    this.startAppBanner1 = startAppBanner1;
    this.stationLoading = stationLoading;
    this.stationLogo = stationLogo;
    this.stationTitleNames = stationTitleNames;
    this.swipeLayout = swipeLayout;
    this.topTxt = topTxt;
    this.txtMaqueee = txtMaqueee;
    this.txtRecent = txtRecent;
    this.txtTopLocation = txtTopLocation;
    this.txtTopRating = txtTopRating;
    this.txtTopShare = txtTopShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance as the public mainFrame field.
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params for the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the root during inflation only. The root is attached,
    // if at all, by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its ID into id, so a break leaves id on the first missing view and
    // the later lookups never run.
    missingId: {
      id = R.id.adViewp;
      // First check: if adViewp is absent, nothing else is looked up and the error names adViewp.
      AdView adViewp = ViewBindings.findChildViewById(rootView, id);
      if (adViewp == null) {
        break missingId;
      }

      id = R.id.alarm_list_img;
      // A view of a different class under alarm_list_img throws ClassCastException on this
      // assignment, not the missing-view exception below.
      TextView alarmListImg = ViewBindings.findChildViewById(rootView, id);
      if (alarmListImg == null) {
        break missingId;
      }

      id = R.id.bottomAppBar;
      LinearLayout bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.bottom_player_min;
      // bottom_player_min must be a CoordinatorLayout or subclass to satisfy this declared type.
      CoordinatorLayout bottomPlayerMin = ViewBindings.findChildViewById(rootView, id);
      if (bottomPlayerMin == null) {
        break missingId;
      }

      id = R.id.btn_close_mini_player;
      ImageView btnCloseMiniPlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseMiniPlayer == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnEmail;
      ImageView btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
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

      id = R.id.fabs;
      // fabs must be an ExtendedFloatingActionButton. A plain floating action button under this ID
      // would not satisfy the type.
      ExtendedFloatingActionButton fabs = ViewBindings.findChildViewById(rootView, id);
      if (fabs == null) {
        break missingId;
      }

      id = R.id.fav_txt;
      TextView favTxt = ViewBindings.findChildViewById(rootView, id);
      if (favTxt == null) {
        break missingId;
      }

      id = R.id.img_open_player;
      ImageView imgOpenPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenPlayer == null) {
        break missingId;
      }

      id = R.id.localRadioStation;
      // localRadioStation must be a NestedScrollView.
      NestedScrollView localRadioStation = ViewBindings.findChildViewById(rootView, id);
      if (localRadioStation == null) {
        break missingId;
      }

      // The lookup helper searches only below rootView, so the root's own ID would never be found;
      // the root is cast instead. id is left unchanged, so a failure here is a ClassCastException,
      // not the missing-view message.
      LinearLayout mainFrame = (LinearLayout) rootView;

      id = R.id.mainRecyclerview;
      RecyclerView mainRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerview == null) {
        break missingId;
      }

      id = R.id.marguee_title;
      LinearLayout margueeTitle = ViewBindings.findChildViewById(rootView, id);
      if (margueeTitle == null) {
        break missingId;
      }

      id = R.id.shareapp;
      TextView shareapp = ViewBindings.findChildViewById(rootView, id);
      if (shareapp == null) {
        break missingId;
      }

      id = R.id.startAppBanner;
      // startAppBanner is looked up as a LinearLayout, while startAppBanner1 on the next lookup
      // must be a Banner. Changing either widget class in the layout must be matched here.
      LinearLayout startAppBanner = ViewBindings.findChildViewById(rootView, id);
      if (startAppBanner == null) {
        break missingId;
      }

      id = R.id.startAppBanner1;
      Banner startAppBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (startAppBanner1 == null) {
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

      id = R.id.station_title_names;
      TextView stationTitleNames = ViewBindings.findChildViewById(rootView, id);
      if (stationTitleNames == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      // swipeLayout must be a SwipeRefreshLayout.
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.top_txt;
      TextView topTxt = ViewBindings.findChildViewById(rootView, id);
      if (topTxt == null) {
        break missingId;
      }

      id = R.id.txt_maqueee;
      TextView txtMaqueee = ViewBindings.findChildViewById(rootView, id);
      if (txtMaqueee == null) {
        break missingId;
      }

      id = R.id.txt_recent;
      TextView txtRecent = ViewBindings.findChildViewById(rootView, id);
      if (txtRecent == null) {
        break missingId;
      }

      id = R.id.txt_top_location;
      TextView txtTopLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtTopLocation == null) {
        break missingId;
      }

      id = R.id.txt_top_rating;
      TextView txtTopRating = ViewBindings.findChildViewById(rootView, id);
      if (txtTopRating == null) {
        break missingId;
      }

      id = R.id.txt_top_share;
      TextView txtTopShare = ViewBindings.findChildViewById(rootView, id);
      if (txtTopShare == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. The root is passed
      // twice: cast again as rootView and already held as mainFrame.
      return new FragmentDashboardBinding((LinearLayout) rootView, adViewp, alarmListImg,
          bottomAppBar, bottomPlayerMin, btnCloseMiniPlayer, btnEdit, btnEmail, btnPlayRadio,
          btnStopRadio, btnTimer, fabs, favTxt, imgOpenPlayer, localRadioStation, mainFrame,
          mainRecyclerview, margueeTitle, shareapp, startAppBanner, startAppBanner1, stationLoading,
          stationLogo, stationTitleNames, swipeLayout, topTxt, txtMaqueee, txtRecent,
          txtTopLocation, txtTopRating, txtTopShare);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // identifies the first view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.dorrelix.adomararadio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.startapp.sdk.ads.banner.Banner;
import com.dorrelix.adomararadio.R;

/** Implementation of {@link ViewBinding} for {@code fragment_recent.xml} layout file. */
public final class FragmentRecentBinding implements ViewBinding {
  /** Root view of {@code fragment_recent.xml} file. */
  @NonNull
  private final ConstraintLayout rootView;

  /** View reference for {@code adViewr} id. */
  @NonNull
  public final AdView adViewr;

  /** View reference for {@code adViewrr} id. */
  @NonNull
  public final AdView adViewrr;

  /** View reference for {@code bottomAppBar} id. */
  @NonNull
  public final CoordinatorLayout bottomAppBar;

  /** View reference for {@code favouriteRecyclerview} id. */
  @NonNull
  public final RecyclerView favouriteRecyclerview;

  /** View reference for {@code mimiplayer} id. */
  @NonNull
  public final LinearLayout mimiplayer;

  /**
   * View reference for the startAppBanner id.
   */
  @NonNull
  public final Banner startAppBanner;

  /**
   * View reference for the startAppBanner1 id, bound here as a Banner.
   */
  @NonNull
  public final Banner startAppBanner1;

  /** View reference for {@code txt_no_fav_streaing} id. */
  @NonNull
  public final TextView txtNoFavStreaing;

  /**
   * Private so that only bind creates instances, after each of the eight views is found non-null.
   */
  private FragmentRecentBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adViewr,
      @NonNull AdView adViewrr, @NonNull CoordinatorLayout bottomAppBar,
      @NonNull RecyclerView favouriteRecyclerview, @NonNull LinearLayout mimiplayer,
      @NonNull Banner startAppBanner, @NonNull Banner startAppBanner1,
      @NonNull TextView txtNoFavStreaing) {
    this.rootView = rootView;
    this.adViewr = adViewr;
    this.adViewrr = adViewrr;
    this.bottomAppBar = bottomAppBar;
    this.favouriteRecyclerview = favouriteRecyclerview;
    this.mimiplayer = mimiplayer;
    this.startAppBanner = startAppBanner;
    this.startAppBanner1 = startAppBanner1;
    this.txtNoFavStreaing = txtNoFavStreaing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout, matching the cast applied in bind.
    return rootView;
  }

  /** Inflates {@link FragmentRecentBinding} for {@code fragment_recent.xml} without a parent. */
  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes produce no parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link FragmentRecentBinding} for {@code fragment_recent.xml} and adds the root view
   * to {@code parent} when {@code attachToParent} is {@code true}.
   */
  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToRoot is false so bind gets the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_recent, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of fragment_recent. It is cast to ConstraintLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  public static FragmentRecentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The ids favouriteRecyclerview and txt_no_fav_streaing also appear in
    // FragmentFavouriteBinding. Each binding searches only under its own root, so the shared names
    // do not mix.
    missingId: {
      id = R.id.adViewr;
      AdView adViewr = ViewBindings.findChildViewById(rootView, id);
      if (adViewr == null) {
        break missingId;
      }

      id = R.id.adViewrr;
      AdView adViewrr = ViewBindings.findChildViewById(rootView, id);
      if (adViewrr == null) {
        break missingId;
      }

      id = R.id.bottomAppBar;
      CoordinatorLayout bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.favouriteRecyclerview;
      RecyclerView favouriteRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (favouriteRecyclerview == null) {
        break missingId;
      }

      id = R.id.mimiplayer;
      LinearLayout mimiplayer = ViewBindings.findChildViewById(rootView, id);
      if (mimiplayer == null) {
        break missingId;
      }

      id = R.id.startAppBanner;
      Banner startAppBanner = ViewBindings.findChildViewById(rootView, id);
      if (startAppBanner == null) {
        break missingId;
      }

      id = R.id.startAppBanner1;
      Banner startAppBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (startAppBanner1 == null) {
        break missingId;
      }

      id = R.id.txt_no_fav_streaing;
      TextView txtNoFavStreaing = ViewBindings.findChildViewById(rootView, id);
      if (txtNoFavStreaing == null) {
        break missingId;
      }

      // Reached only when all eight views were found.
      return new FragmentRecentBinding((ConstraintLayout) rootView, adViewr, adViewrr, bottomAppBar,
          favouriteRecyclerview, mimiplayer, startAppBanner, startAppBanner1, txtNoFavStreaing);
    }
    // Resolves the last id tried to its name. An id not defined in these resources throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

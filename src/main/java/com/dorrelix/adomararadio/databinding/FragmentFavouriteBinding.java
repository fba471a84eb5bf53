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

/** Implementation of {@link ViewBinding} for {@code fragment_favourite.xml} layout file. */
public final class FragmentFavouriteBinding implements ViewBinding {
  /** Root view of {@code fragment_favourite.xml} file. */
  @NonNull
  private final ConstraintLayout rootView;

  /** View reference for {@code adViewf} id. */
  @NonNull
  public final AdView adViewf;

  /** View reference for {@code adViewff} id. */
  @NonNull
  public final AdView adViewff;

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
   * View reference for the startAppBanner1 id. Here it is a Banner, while FragmentPlayerBinding
   * binds the same id name as a LinearLayout.
   */
  @NonNull
  public final Banner startAppBanner1;

  /** View reference for {@code txt_no_fav_streaing} id. */
  @NonNull
  public final TextView txtNoFavStreaing;

  /**
   * Private so that instances come only from bind, which passes each view in only after checking
   * it is non-null.
   */
  private FragmentFavouriteBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adViewf,
      @NonNull AdView adViewff, @NonNull CoordinatorLayout bottomAppBar,
      @NonNull RecyclerView favouriteRecyclerview, @NonNull LinearLayout mimiplayer,
      @NonNull Banner startAppBanner, @NonNull Banner startAppBanner1,
      @NonNull TextView txtNoFavStreaing) {
    this.rootView = rootView;
    this.adViewf = adViewf;
    this.adViewff = adViewff;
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
    // Typed as ConstraintLayout because bind casts the root to that type.
    return rootView;
  }

  /** Inflates {@link FragmentFavouriteBinding} for {@code fragment_favourite.xml} without a parent. */
  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no parent to build layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link FragmentFavouriteBinding} for {@code fragment_favourite.xml} and adds the root
   * view to {@code parent} when {@code attachToParent} is {@code true}.
   */
  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is done
    // separately so that bind always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_favourite, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be the root of fragment_favourite. It is cast to ConstraintLayout, so any other
   * root type throws ClassCastException.
   */
  @NonNull
  public static FragmentFavouriteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in this order and stop at the first missing view. When the block is left by
    // break, id therefore holds the id that failed.
    missingId: {
      id = R.id.adViewf;
      AdView adViewf = ViewBindings.findChildViewById(rootView, id);
      if (adViewf == null) {
        break missingId;
      }

      id = R.id.adViewff;
      AdView adViewff = ViewBindings.findChildViewById(rootView, id);
      if (adViewff == null) {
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

      // Reached only after all eight views were found.
      return new FragmentFavouriteBinding((ConstraintLayout) rootView, adViewf, adViewff,
          bottomAppBar, favouriteRecyclerview, mimiplayer, startAppBanner, startAppBanner1,
          txtNoFavStreaing);
    }
    // Turns the id into its full resource name for the message. An id unknown to these resources
    // makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

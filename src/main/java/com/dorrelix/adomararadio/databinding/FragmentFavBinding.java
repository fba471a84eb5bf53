/*
 * Inflates or wraps the favourites layout: a ConstraintLayout root with two AdView slots, two
 * Banner slots, a RecyclerView and a TextView. Both inflate overloads end in bind. bind resolves
 * the six children by ID in order and throws, naming the first absent one, so a returned binding
 * always has every field set.
 */
package com.dorrelix.adomararadio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.startapp.sdk.ads.banner.Banner;
import com.dorrelix.adomararadio.R;

public final class FragmentFavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * adViewf and adViewff are distinct AdView instances under separate IDs, and both must exist in
   * the layout for bind to succeed.
   */
  @NonNull
  public final AdView adViewf;

  @NonNull
  public final AdView adViewff;

  @NonNull
  public final RecyclerView favouriteRecyclerview;

  /**
   * Here startAppBanner is itself a Banner, whereas the dashboard binding types a view of the same
   * name as a LinearLayout.
   */
  @NonNull
  public final Banner startAppBanner;

  @NonNull
  public final Banner startAppBanner1;

  @NonNull
  public final TextView txtNoFavStreaing;

  private FragmentFavBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adViewf,
      @NonNull AdView adViewff, @NonNull RecyclerView favouriteRecyclerview,
      @NonNull Banner startAppBanner, @NonNull Banner startAppBanner1,
      @NonNull TextView txtNoFavStreaing) {
    this.rootView = rootView;
    this.adViewf = adViewf;
    this.adViewff = adViewff;
    this.favouriteRecyclerview = favouriteRecyclerview;
    this.startAppBanner = startAppBanner;
    this.startAppBanner1 = startAppBanner1;
    this.txtNoFavStreaing = txtNoFavStreaing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; attachment is the separate addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup, so after a break it holds the first missing ID. For
    // example, if favouriteRecyclerview is absent, id is R.id.favouriteRecyclerview and the two
    // Banner lookups never run.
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

      id = R.id.favouriteRecyclerview;
      RecyclerView favouriteRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (favouriteRecyclerview == null) {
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

      // The root is only cast; a root that is not a ConstraintLayout throws ClassCastException
      // here after all six lookups succeeded.
      return new FragmentFavBinding((ConstraintLayout) rootView, adViewf, adViewff,
          favouriteRecyclerview, startAppBanner, startAppBanner1, txtNoFavStreaing);
    }
    // Turns the failed numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

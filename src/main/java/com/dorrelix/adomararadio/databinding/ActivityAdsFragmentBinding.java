/*
 * Holds references into the activity_ads_fragment layout: its LinearLayout root and the
 * RelativeLayout adsContainers inside it. An instance comes from inflate, which inflates and then
 * calls bind, or from bind on a view that already exists. The references are final and never
 * change once built.
 */
package com.dorrelix.adomararadio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrelix.adomararadio.R;

public final class ActivityAdsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adsContainers;

  private ActivityAdsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adsContainers) {
    this.rootView = rootView;
    this.adsContainers = adsContainers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind runs before any attachment. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ads_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdsFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.ads_containers;
      // If no view with this id is found, control skips to the throw below instead of building the
      // object.
      RelativeLayout adsContainers = ViewBindings.findChildViewById(rootView, id);
      if (adsContainers == null) {
        break missingId;
      }

      // Building the object requires the inflated root to be a LinearLayout.
      return new ActivityAdsFragmentBinding((LinearLayout) rootView, adsContainers);
    }
    // Turns the failing id into its resource name, for example
    // com.dorrelix.adomararadio:id/ads_containers, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

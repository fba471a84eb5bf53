/*
 * Wraps the activity_main_recyclerview_applovin layout: a LinearLayout root whose one required
 * child is the FrameLayout startIoCardView. inflate builds the tree and calls bind, which looks
 * the child up by id and returns the wrapper or throws a NullPointerException with its resource
 * name.
 */
package com.dorrelix.adomararadio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrelix.adomararadio.R;

public final class ActivityMainRecyclerviewApplovinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a FrameLayout; bind requires it, so a returned binding never holds null here.
   */
  @NonNull
  public final FrameLayout startIoCardView;

  private ActivityMainRecyclerviewApplovinBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout startIoCardView) {
    this.rootView = rootView;
    this.startIoCardView = startIoCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainRecyclerviewApplovinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainRecyclerviewApplovinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here; the view is added below only on request, and a null
    // parent then fails in addView.
    View root = inflater.inflate(R.layout.activity_main_recyclerview_applovin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainRecyclerviewApplovinBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error path below.
    int id;
    missingId: {
      id = R.id.startIo_cardView;
      FrameLayout startIoCardView = ViewBindings.findChildViewById(rootView, id);
      if (startIoCardView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityMainRecyclerviewApplovinBinding((LinearLayout) rootView, startIoCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

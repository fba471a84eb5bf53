/*
 * Wraps the activity_location_page layout, a LinearLayout root holding a RecyclerView and a
 * ProgressBar. inflate builds the view tree and passes it to bind, which looks both children up by
 * id in a fixed order. It builds the wrapper only when both are found; otherwise it throws a
 * NullPointerException naming the first missing view.
 */
package com.dorrelix.adomararadio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrelix.adomararadio.R;

public final class ActivityLocationPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView locactionRecyclerview;

  @NonNull
  public final ProgressBar locactionRecyclerviewProgress;

  private ActivityLocationPageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView locactionRecyclerview,
      @NonNull ProgressBar locactionRecyclerviewProgress) {
    this.rootView = rootView;
    this.locactionRecyclerview = locactionRecyclerview;
    this.locactionRecyclerviewProgress = locactionRecyclerviewProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent, if any, only lends layout params; with attachToParent true
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_location_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error path below.
    int id;
    missingId: {
      id = R.id.locaction_recyclerview;
      RecyclerView locactionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (locactionRecyclerview == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so after a break it still holds the id that failed;
      // with both views missing, the message names locaction_recyclerview.
      id = R.id.locaction_recyclerview_progress;
      ProgressBar locactionRecyclerviewProgress = ViewBindings.findChildViewById(rootView, id);
      if (locactionRecyclerviewProgress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new ActivityLocationPageBinding((LinearLayout) rootView, locactionRecyclerview,
          locactionRecyclerviewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

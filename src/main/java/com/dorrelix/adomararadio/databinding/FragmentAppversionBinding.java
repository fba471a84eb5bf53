/*
 * Inflates or wraps the app-version layout, whose root is a FrameLayout holding a Button, an
 * ImageView and a TextView. Both inflate overloads end in bind. bind resolves the three children
 * by ID in order and either returns a fully populated holder or throws, naming the first absent
 * ID.
 */
package com.dorrelix.adomararadio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrelix.adomararadio.R;

public final class FragmentAppversionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonUpdateApp;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView;

  private FragmentAppversionBinding(@NonNull FrameLayout rootView, @NonNull Button buttonUpdateApp,
      @NonNull ImageView imageView3, @NonNull TextView textView) {
    this.rootView = rootView;
    this.buttonUpdateApp = buttonUpdateApp;
    this.imageView3 = imageView3;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachment happens afterwards with
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_appversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppversionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still names the missing view. For
    // example, if buttonUpdateApp exists but imageView3 does not, the block is left with id equal
    // to R.id.imageView3.
    missingId: {
      id = R.id.buttonUpdateApp;
      Button buttonUpdateApp = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdateApp == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root itself is only cast, never searched for; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentAppversionBinding((FrameLayout) rootView, buttonUpdateApp, imageView3,
          textView);
    }
    // Converts the failed numeric ID into its resource name so the exception message identifies
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

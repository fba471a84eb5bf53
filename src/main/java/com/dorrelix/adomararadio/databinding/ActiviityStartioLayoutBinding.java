/*
 * Wraps the inflated activiity_startio_layout view tree. inflate builds the tree and passes it to
 * bind, which looks up the one required TemplateView and stores it next to the LinearLayout root.
 * Callers then read getRoot() or myTemplatedd, and neither reference changes after construction.
 */
package com.dorrelix.adomararadio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.dorrelix.adomararadio.R;

public final class ActiviityStartioLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TemplateView myTemplatedd;

  private ActiviityStartioLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TemplateView myTemplatedd) {
    this.rootView = rootView;
    this.myTemplatedd = myTemplatedd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiviityStartioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiviityStartioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attach is always false here. Attaching
    // happens in addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activiity_startio_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiviityStartioLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.my_templatedd;
      TemplateView myTemplatedd = ViewBindings.findChildViewById(rootView, id);
      if (myTemplatedd == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActiviityStartioLayoutBinding((LinearLayout) rootView, myTemplatedd);
    }
    // getResourceName gives a full name such as com.dorrelix.adomararadio:id/my_templatedd, so the
    // exception names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

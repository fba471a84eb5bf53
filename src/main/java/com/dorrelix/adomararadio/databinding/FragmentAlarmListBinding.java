/*
 * Inflates or wraps the alarm-list layout and holds typed references to its root ConstraintLayout
 * and eight child views. Both inflate overloads end in bind. bind looks up each child by resource
 * ID in a fixed order. It then either builds the holder through the private constructor or throws,
 * naming the first ID that was not found. The fields are final and set once, so views swapped into
 * the hierarchy later are not reflected here.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrelix.adomararadio.R;

public final class FragmentAlarmListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnGreenPlay;

  @NonNull
  public final CardView btnPlay;

  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final RecyclerView favrecyclerView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout thisWrappeer;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRemoveAlarm;

  private FragmentAlarmListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnGreenPlay, @NonNull CardView btnPlay,
      @NonNull ImageView favouriteIcon, @NonNull RecyclerView favrecyclerView,
      @NonNull ImageView imageView2, @NonNull LinearLayout thisWrappeer, @NonNull TextView txtName,
      @NonNull TextView txtRemoveAlarm) {
    this.rootView = rootView;
    this.btnGreenPlay = btnGreenPlay;
    this.btnPlay = btnPlay;
    this.favouriteIcon = favouriteIcon;
    this.favrecyclerView = favrecyclerView;
    this.imageView2 = imageView2;
    this.thisWrappeer = thisWrappeer;
    this.txtName = txtName;
    this.txtRemoveAlarm = txtRemoveAlarm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so the returned root is the layout's own root, not the parent. A null
    // parent is allowed only when attachToParent is false, since true calls parent.addView.
    View root = inflater.inflate(R.layout.fragment_alarm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so breaking out of this labeled block
    // leaves id holding the first ID that was not found. The checks stop at the first miss; for
    // example, if btnGreenPlay is found but btn_play is not, id is R.id.btn_play on exit.
    missingId: {
      id = R.id.btnGreenPlay;
      ConstraintLayout btnGreenPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnGreenPlay == null) {
        break missingId;
      }

      id = R.id.btn_play;
      CardView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.favouriteIcon;
      ImageView favouriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favouriteIcon == null) {
        break missingId;
      }

      id = R.id.favrecyclerView;
      RecyclerView favrecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favrecyclerView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.thisWrappeer;
      LinearLayout thisWrappeer = ViewBindings.findChildViewById(rootView, id);
      if (thisWrappeer == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_remove_alarm;
      TextView txtRemoveAlarm = ViewBindings.findChildViewById(rootView, id);
      if (txtRemoveAlarm == null) {
        break missingId;
      }

      // The root is not looked up, only cast. A passed view that is not a ConstraintLayout fails
      // here with ClassCastException, after every child lookup succeeded.
      return new FragmentAlarmListBinding((ConstraintLayout) rootView, btnGreenPlay, btnPlay,
          favouriteIcon, favrecyclerView, imageView2, thisWrappeer, txtName, txtRemoveAlarm);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

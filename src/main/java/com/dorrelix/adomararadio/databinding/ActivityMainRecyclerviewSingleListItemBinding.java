/*
 * Declares the views and the one bindable item of the activity_main_recyclerview_single_list_item
 * row. The inflate and bind factories route through ViewDataBinding, which creates the concrete
 * binding for that layout, such as ActivityMainRecyclerviewSingleListItemBindingImpl. That binding
 * fills the twelve view fields once in the constructor and keeps the MainRadioListData in
 * mMySingleListBinding. Views are read straight from the fields, while the item goes in through
 * setMySingleListBinding, which the subclass implements to schedule a text refresh.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.adomararadio.R;
import com.dorrelix.adomararadio.entities.MainRadioListData;

public abstract class ActivityMainRecyclerviewSingleListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnGreenPlay;

  @NonNull
  public final CardView btnGreenPlayfav;

  @NonNull
  public final ImageView btnPlayWrapper;

  @NonNull
  public final ImageView favouriteIcon;

  /**
   * Field names do not follow view types: imageView2 is a LinearLayout and imageView4 a TextView,
   * so go by the declared types.
   */
  @NonNull
  public final LinearLayout imageView2;

  @NonNull
  public final TextView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout playBtnwrapper;

  @NonNull
  public final LinearLayout thisWrappeer;

  @NonNull
  public final TextView txtNames;

  @NonNull
  public final TextView txtRemoveAlarm;

  @NonNull
  public final ImageView yellowStar;

  /**
   * Null until a setter stores an item; the getter returns it as is.
   */
  @Bindable
  protected MainRadioListData mMySingleListBinding;

  /**
   * The view parameters arrive already cast by the subclass in exactly this order, so reordering
   * them breaks every subclass call.
   */
  protected ActivityMainRecyclerviewSingleListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnGreenPlay, CardView btnGreenPlayfav,
      ImageView btnPlayWrapper, ImageView favouriteIcon, LinearLayout imageView2,
      TextView imageView4, ImageView imageView5, LinearLayout playBtnwrapper,
      LinearLayout thisWrappeer, TextView txtNames, TextView txtRemoveAlarm, ImageView yellowStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGreenPlay = btnGreenPlay;
    this.btnGreenPlayfav = btnGreenPlayfav;
    this.btnPlayWrapper = btnPlayWrapper;
    this.favouriteIcon = favouriteIcon;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.playBtnwrapper = playBtnwrapper;
    this.thisWrappeer = thisWrappeer;
    this.txtNames = txtNames;
    this.txtRemoveAlarm = txtRemoveAlarm;
    this.yellowStar = yellowStar;
  }

  /**
   * The implementation shown stores the item, raises a dirty flag and requests a rebind.
   */
  public abstract void setMySingleListBinding(@Nullable MainRadioListData mySingleListBinding);

  @Nullable
  public MainRadioListData getMySingleListBinding() {
    return mMySingleListBinding;
  }

  @NonNull
  public static ActivityMainRecyclerviewSingleListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainRecyclerviewSingleListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot true the view
    // is added to root.
    return ViewDataBinding.<ActivityMainRecyclerviewSingleListItemBinding>inflateInternal(inflater, R.layout.activity_main_recyclerview_single_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainRecyclerviewSingleListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainRecyclerviewSingleListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the row view has no parent-derived layout params.
    return ViewDataBinding.<ActivityMainRecyclerviewSingleListItemBinding>inflateInternal(inflater, R.layout.activity_main_recyclerview_single_list_item, null, false, component);
  }

  @NonNull
  public static ActivityMainRecyclerviewSingleListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainRecyclerviewSingleListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from
    // activity_main_recyclerview_single_list_item.
    return (ActivityMainRecyclerviewSingleListItemBinding)bind(component, view, R.layout.activity_main_recyclerview_single_list_item);
  }
}

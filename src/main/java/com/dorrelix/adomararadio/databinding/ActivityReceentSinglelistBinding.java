/*
 * Declares the views and the bindable item of the activity_receent_singlelist layout. The inflate
 * and bind factories go through ViewDataBinding, which creates the concrete binding for that
 * layout; that binding passes nine views in constructor order. The MainRadioListData is kept in
 * mMySingleListBinding and set through the abstract setMySingleListBinding. Unlike the main row,
 * this one has txtBit and txtLocation and no txtNames.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.adomararadio.R;
import com.dorrelix.adomararadio.entities.MainRadioListData;

public abstract class ActivityReceentSinglelistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnGreenPlay;

  @NonNull
  public final ImageView btnRemoveFav;

  @NonNull
  public final CardView cardV;

  /**
   * Here imageView2 is an ImageView, while the main row binding declares a field of that name as a
   * LinearLayout.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout thisWrappeer;

  @NonNull
  public final TextView txtBit;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final ImageView yellowStar;

  /**
   * Null until an item is stored; the getter returns it unchanged.
   */
  @Bindable
  protected MainRadioListData mMySingleListBinding;

  /**
   * The subclass passes views already cast, in this parameter order, and each one is stored in the
   * field of the same name.
   */
  protected ActivityReceentSinglelistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnGreenPlay, ImageView btnRemoveFav, CardView cardV,
      ImageView imageView2, LinearLayout thisWrappeer, TextView txtBit, TextView txtLocation,
      TextView txtName, ImageView yellowStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGreenPlay = btnGreenPlay;
    this.btnRemoveFav = btnRemoveFav;
    this.cardV = cardV;
    this.imageView2 = imageView2;
    this.thisWrappeer = thisWrappeer;
    this.txtBit = txtBit;
    this.txtLocation = txtLocation;
    this.txtName = txtName;
    this.yellowStar = yellowStar;
  }

  /**
   * Subclasses implement this to store the item in mMySingleListBinding.
   */
  public abstract void setMySingleListBinding(@Nullable MainRadioListData mySingleListBinding);

  @Nullable
  public MainRadioListData getMySingleListBinding() {
    return mMySingleListBinding;
  }

  @NonNull
  public static ActivityReceentSinglelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the app's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceentSinglelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_receent_singlelist and returns its binding, attaching to root when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityReceentSinglelistBinding>inflateInternal(inflater, R.layout.activity_receent_singlelist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceentSinglelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceentSinglelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached and without a parent, so no parent-derived layout params.
    return ViewDataBinding.<ActivityReceentSinglelistBinding>inflateInternal(inflater, R.layout.activity_receent_singlelist, null, false, component);
  }

  @NonNull
  public static ActivityReceentSinglelistBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceentSinglelistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_receent_singlelist.
    return (ActivityReceentSinglelistBinding)bind(component, view, R.layout.activity_receent_singlelist);
  }
}

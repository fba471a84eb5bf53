/*
 * Abstract data-binding base for the activity_favourite_single_list_item layout. It exposes eight
 * views: a CardView, ImageViews, a LinearLayout and TextViews. It also keeps the MainRadioListData
 * item bound to them. Each inflate and bind overload passes this layout id to ViewDataBinding, and
 * overloads without a component use DataBindingUtil's default. A subclass must implement
 * setListRadio to store the item and update the views.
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

public abstract class ActivityFavouriteSingleListItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnFavPlay;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout thisWrappeer;

  @NonNull
  public final TextView txtBit;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRemoveAlarm;

  @NonNull
  public final ImageView yellowStar;

  @Bindable
  protected MainRadioListData mListRadio;

  protected ActivityFavouriteSingleListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnFavPlay, ImageView deleteBtn, ImageView imageView2,
      LinearLayout thisWrappeer, TextView txtBit, TextView txtName, TextView txtRemoveAlarm,
      ImageView yellowStar) {
    // The superclass keeps the component and root. _localFieldCount sets how many observable
    // fields the subclass can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavPlay = btnFavPlay;
    this.deleteBtn = deleteBtn;
    this.imageView2 = imageView2;
    this.thisWrappeer = thisWrappeer;
    this.txtBit = txtBit;
    this.txtName = txtName;
    this.txtRemoveAlarm = txtRemoveAlarm;
    this.yellowStar = yellowStar;
  }

  /**
   * Implementations are expected to store the item in mListRadio. Null is permitted by the
   * annotation.
   */
  public abstract void setListRadio(@Nullable MainRadioListData ListRadio);

  @Nullable
  public MainRadioListData getListRadio() {
    // Returns only the stored value and triggers no binding.
    return mListRadio;
  }

  @NonNull
  public static ActivityFavouriteSingleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks the default component; attachToRoot decides whether the root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavouriteSingleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout through ViewDataBinding. The explicit type argument casts the result to
    // this class.
    return ViewDataBinding.<ActivityFavouriteSingleListItemBinding>inflateInternal(inflater, R.layout.activity_favourite_single_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavouriteSingleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavouriteSingleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attach false.
    return ViewDataBinding.<ActivityFavouriteSingleListItemBinding>inflateInternal(inflater, R.layout.activity_favourite_single_list_item, null, false, component);
  }

  public static ActivityFavouriteSingleListItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavouriteSingleListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout. A binding for any other layout fails the cast with
    // ClassCastException.
    return (ActivityFavouriteSingleListItemBinding)bind(component, view, R.layout.activity_favourite_single_list_item);
  }
}

/*
 * Abstract data-binding base for the activity_favourite_list_item layout. It holds six view
 * references and the FavRadioListData item shown in them. Every inflate and bind overload ends up
 * in ViewDataBinding.inflateInternal or bind with this layout id, using DataBindingUtil's default
 * component when none is given. Subclasses implement setMyFavbinding, which stores the item and
 * schedules the views to be refreshed from it.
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
import com.dorrelix.adomararadio.entities.FavRadioListData;

public abstract class ActivityFavouriteListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnGreenPlayfav;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView imageView5;

  @NonNull
  public final TextView txtBit;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtName;

  @Bindable
  protected FavRadioListData mMyFavbinding;

  protected ActivityFavouriteListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnGreenPlayfav, ImageView imageView, CardView imageView5,
      TextView txtBit, TextView txtLocation, TextView txtName) {
    // _localFieldCount is the number of observable fields the subclass tracks. The shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGreenPlayfav = btnGreenPlayfav;
    this.imageView = imageView;
    this.imageView5 = imageView5;
    this.txtBit = txtBit;
    this.txtLocation = txtLocation;
    this.txtName = txtName;
  }

  /**
   * Implementations store the item in mMyFavbinding and schedule a rebind. A null item is allowed.
   */
  public abstract void setMyFavbinding(@Nullable FavRadioListData MyFavbinding);

  @Nullable
  public FavRadioListData getMyFavbinding() {
    // Returns the last item set, or null if none has been set.
    return mMyFavbinding;
  }

  @NonNull
  public static ActivityFavouriteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Whether the result is attached depends on attachToRoot and root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavouriteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, cast to this type through the
    // explicit type argument.
    return ViewDataBinding.<ActivityFavouriteListItemBinding>inflateInternal(inflater, R.layout.activity_favourite_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavouriteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavouriteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attaching.
    return ViewDataBinding.<ActivityFavouriteListItemBinding>inflateInternal(inflater, R.layout.activity_favourite_list_item, null, false, component);
  }

  public static ActivityFavouriteListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavouriteListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of activity_favourite_list_item. Another layout's
    // binding would throw ClassCastException.
    return (ActivityFavouriteListItemBinding)bind(component, view, R.layout.activity_favourite_list_item);
  }
}

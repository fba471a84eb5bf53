/*
 * Declares the view fields and the bound RecentRadioListData of the activity_single_list_item
 * layout, along with the static ways to get a binding for it. Every inflate and bind overload ends
 * in ViewDataBinding calls with R.layout.activity_single_list_item, and those calls build the
 * concrete subclass. The subclass fills these final fields through the protected constructor.
 * Callers set the station through setMySingleListBinding and read it back through the getter.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.adomararadio.R;
import com.dorrelix.adomararadio.entities.RecentRadioListData;

/**
 * Data binding base for activity_single_list_item, the recent row inside the dashboard; the
 * generated Impl subclass fills the views and renders mMySingleListBinding's name.
 */
public abstract class ActivitySingleListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnGreenPlayRecent;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView txtByte;

  @NonNull
  public final TextView txtName;

  @Bindable
  protected RecentRadioListData mMySingleListBinding;

  /**
   * The fields are final and assigned only here, so a binding keeps the same four views for its
   * whole life.
   */
  protected ActivitySingleListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnGreenPlayRecent, ImageView imageView2,
      TextView txtByte, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGreenPlayRecent = btnGreenPlayRecent;
    this.imageView2 = imageView2;
    this.txtByte = txtByte;
    this.txtName = txtName;
  }

  public abstract void setMySingleListBinding(@Nullable RecentRadioListData mySingleListBinding);

  /**
   * Returns the station set last, or null if none has been set.
   */
  @Nullable
  public RecentRadioListData getMySingleListBinding() {
    return mMySingleListBinding;
  }

  @NonNull
  public static ActivitySingleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app's default component; the overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySingleListItemBinding>inflateInternal(inflater, R.layout.activity_single_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must add the root
    // to a container.
    return ViewDataBinding.<ActivitySingleListItemBinding>inflateInternal(inflater, R.layout.activity_single_list_item, null, false, component);
  }

  public static ActivitySingleListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingleListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_single_list_item.
    return (ActivitySingleListItemBinding)bind(component, view, R.layout.activity_single_list_item);
  }
}

/*
 * Declares the five view fields and the bound MainRadioListData of the
 * activity_suggested_listed_items layout, along with the static factories that build a binding for
 * it. The inflate and bind overloads all reach ViewDataBinding with
 * R.layout.activity_suggested_listed_items, and that call creates the concrete subclass. The
 * subclass fills the final fields through the protected constructor and implements the abstract
 * setter. The getter returns whatever was set last.
 */
package com.dorrelix.adomararadio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.adomararadio.R;
import com.dorrelix.adomararadio.entities.MainRadioListData;

/**
 * Data binding base for activity_suggested_listed_items; the generated Impl subclass fills the
 * views and renders mMySuggestionBinding's name.
 */
public abstract class ActivitySuggestedListedItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnPlayWrapper;

  @NonNull
  public final ImageView imgLargeBanner;

  @NonNull
  public final ImageView suggestionSmallImg;

  @NonNull
  public final TextView txtBits;

  @NonNull
  public final TextView txtName;

  @Bindable
  protected MainRadioListData mMySuggestionBinding;

  /**
   * Each view is assigned once here and cannot be replaced afterwards.
   */
  protected ActivitySuggestedListedItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnPlayWrapper, ImageView imgLargeBanner,
      ImageView suggestionSmallImg, TextView txtBits, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlayWrapper = btnPlayWrapper;
    this.imgLargeBanner = imgLargeBanner;
    this.suggestionSmallImg = suggestionSmallImg;
    this.txtBits = txtBits;
    this.txtName = txtName;
  }

  /**
   * The subclass stores the station, marks it dirty and schedules the text update.
   */
  public abstract void setMySuggestionBinding(@Nullable MainRadioListData mySuggestionBinding);

  /**
   * Returns null until a station is set, and null again if null was set.
   */
  @Nullable
  public MainRadioListData getMySuggestionBinding() {
    return mMySuggestionBinding;
  }

  @NonNull
  public static ActivitySuggestedListedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, since passing a component yourself is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestedListedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuggestedListedItemsBinding>inflateInternal(inflater, R.layout.activity_suggested_listed_items, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuggestedListedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestedListedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the root unattached for the caller to place.
    return ViewDataBinding.<ActivitySuggestedListedItemsBinding>inflateInternal(inflater, R.layout.activity_suggested_listed_items, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static ActivitySuggestedListedItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuggestedListedItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast presumes the view came from activity_suggested_listed_items.
    return (ActivitySuggestedListedItemsBinding)bind(component, view, R.layout.activity_suggested_listed_items);
  }
}

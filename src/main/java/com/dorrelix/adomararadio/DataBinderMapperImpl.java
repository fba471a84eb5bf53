/*
 * Turns an inflated layout's root view into its generated binding object for six item layouts, and
 * answers the data-binding runtime's reverse lookups. getDataBinder maps a layout resource id to a
 * small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against one exact expected string before constructing the matching binding class. getLayoutId
 * goes the other way, from tag string to layout id, and convertBrIdToString turns a BR variable id
 * into its name; both read nested holder classes whose tables are filled once, on first access.
 */
package com.dorrelix.adomararadio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.adomararadio.databinding.ActivityFavouriteListItemBindingImpl;
import com.dorrelix.adomararadio.databinding.ActivityFavouriteSingleListItemBindingImpl;
import com.dorrelix.adomararadio.databinding.ActivityMainRecyclerviewSingleListItemBindingImpl;
import com.dorrelix.adomararadio.databinding.ActivityReceentSinglelistBindingImpl;
import com.dorrelix.adomararadio.databinding.ActivitySingleListItemBindingImpl;
import com.dorrelix.adomararadio.databinding.ActivitySuggestedListedItemsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYFAVOURITELISTITEM = 1;

  private static final int LAYOUT_ACTIVITYFAVOURITESINGLELISTITEM = 2;

  private static final int LAYOUT_ACTIVITYMAINRECYCLERVIEWSINGLELISTITEM = 3;

  private static final int LAYOUT_ACTIVITYRECEENTSINGLELIST = 4;

  private static final int LAYOUT_ACTIVITYSINGLELISTITEM = 5;

  private static final int LAYOUT_ACTIVITYSUGGESTEDLISTEDITEMS = 6;

  /**
   * SparseIntArray.get returns 0 for an absent key, so the local constants start at 1 and 0 means
   * the layout is not one of these six.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favourite_list_item, LAYOUT_ACTIVITYFAVOURITELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favourite_single_list_item, LAYOUT_ACTIVITYFAVOURITESINGLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_recyclerview_single_list_item, LAYOUT_ACTIVITYMAINRECYCLERVIEWSINGLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receent_singlelist, LAYOUT_ACTIVITYRECEENTSINGLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_list_item, LAYOUT_ACTIVITYSINGLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggested_listed_items, LAYOUT_ACTIVITYSUGGESTEDLISTEDITEMS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layout ids missing from the table skip the tag check entirely and reach the final return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag throws rather than returning null, because the tag is the only check that
      // the view really came from the expected layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.activity_single_list_item maps to 5, and only the tag
      // layout/activity_single_list_item_0 yields an ActivitySingleListItemBindingImpl; any other
      // tag throws IllegalArgumentException quoting the value received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFAVOURITELISTITEM: {
          if ("layout/activity_favourite_list_item_0".equals(tag)) {
            return new ActivityFavouriteListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favourite_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVOURITESINGLELISTITEM: {
          if ("layout/activity_favourite_single_list_item_0".equals(tag)) {
            return new ActivityFavouriteSingleListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favourite_single_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINRECYCLERVIEWSINGLELISTITEM: {
          if ("layout/activity_main_recyclerview_single_list_item_0".equals(tag)) {
            return new ActivityMainRecyclerviewSingleListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_recyclerview_single_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEENTSINGLELIST: {
          if ("layout/activity_receent_singlelist_0".equals(tag)) {
            return new ActivityReceentSinglelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receent_singlelist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLELISTITEM: {
          if ("layout/activity_single_list_item_0".equals(tag)) {
            return new ActivitySingleListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTEDLISTEDITEMS: {
          if ("layout/activity_suggested_listed_items_0".equals(tag)) {
            return new ActivitySuggestedListedItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggested_listed_items is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant: no layout here is handled this way, so apart from the tag check throwing,
   * it returns null for every input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This guard runs before views[0] is read, so a null or empty array returns null instead of
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a known layout whose first view has no tag still
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: layout/activity_single_list_item_0 returns
   * R.layout.activity_single_list_item, while a null or unknown tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map result is unboxed only when it is non-null, since unboxing a null Integer would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 4, so unknown ids give null rather than
    // an error.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a one-element list holding the data-binding library's base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built only when first used; keys 0 to 4 must stay in step with the
   * BR constants.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "listRadio");
      sKeys.put(2, "myFavbinding");
      sKeys.put(3, "mySingleListBinding");
      sKeys.put(4, "mySuggestionBinding");
    }
  }

  /**
   * Keys are exactly the tag strings getDataBinder accepts. Adding a layout means updating this
   * table, the local constants, the lookup array and the switch together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_favourite_list_item_0", R.layout.activity_favourite_list_item);
      sKeys.put("layout/activity_favourite_single_list_item_0", R.layout.activity_favourite_single_list_item);
      sKeys.put("layout/activity_main_recyclerview_single_list_item_0", R.layout.activity_main_recyclerview_single_list_item);
      sKeys.put("layout/activity_receent_singlelist_0", R.layout.activity_receent_singlelist);
      sKeys.put("layout/activity_single_list_item_0", R.layout.activity_single_list_item);
      sKeys.put("layout/activity_suggested_listed_items_0", R.layout.activity_suggested_listed_items);
    }
  }
}

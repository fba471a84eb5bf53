/*
 * Fills the favourite list item's three TextViews from a FavRadioListData. setMyFavbinding stores
 * the item, marks a dirty bit and requests a rebind. executeBindings later reads and clears the
 * dirty bits under a lock, then pushes the name, location and "Bits: " text into the views.
 * mDirtyFlags is the state shared between the setters, invalidateAll, hasPendingBindings and
 * executeBindings, and every access to it is synchronized on this.
 */
package com.dorrelix.adomararadio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.adomararadio.BR;
import com.dorrelix.adomararadio.R;

public class ActivityFavouriteListItemBindingImpl extends ActivityFavouriteListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 and 5 are found by view id. Slots 0 to 3 are not listed here, so mapBindings
        // places them by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView5, 4);
        sViewsWithIds.put(R.id.imageView, 5);
    }

    public ActivityFavouriteListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: index 0 is the root, 1 to 3 are the text views, and
        // 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFavouriteListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order maps to the super parameters: 0 is btnGreenPlayfav, 5 is imageView, 4 is
        // imageView5, 1 is txtBit, 3 is txtLocation and 2 is txtName. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags on these four views were used by mapBindings to find them. They are reset to
        // null once the views are held in fields.
        this.btnGreenPlayfav.setTag(null);
        this.txtBit.setTag(null);
        this.txtLocation.setTag(null);
        this.txtName.setTag(null);

        setRootTag(root);
        // Sets the initial dirty state so the first executeBindings writes all text views, even
        // before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value with flag 1 (0x2). That bit alone is enough to pass
                // the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending while any dirty bit is set. executeBindings clears them all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // myFavbinding is the only variable accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BR.myFavbinding == variableId) {
            setMyFavbinding((com.dorrelix.adomararadio.entities.FavRadioListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyFavbinding(@Nullable com.dorrelix.adomararadio.entities.FavRadioListData MyFavbinding) {
        // The field is written before the dirty bit is set, so a rebind triggered by the bit sees
        // the new item.
        this.mMyFavbinding = MyFavbinding;
        synchronized(this) {
            // Sets flag 0 (0x1) and keeps any bits already pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the bindable myFavbinding property changed.
        notifyPropertyChanged(BR.myFavbinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a set that arrives
            // during this pass marks a fresh bit for the next pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myFavbindingName = null;
        java.lang.String myFavbindingBit = null;
        java.lang.String myFavbindingLocation = null;
        com.dorrelix.adomararadio.entities.FavRadioListData myFavbinding = mMyFavbinding;

        // 0x3 covers both flags, so either a new item or invalidateAll refreshes all three views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the three strings stay null. Concatenation then makes the bit
                // text the literal "Bits: null". A bit value of "128" becomes "Bits: 128".
                if (myFavbinding != null) {
                    // read myFavbinding.name
                    myFavbindingName = myFavbinding.getName();
                    // read myFavbinding.bit
                    myFavbindingBit = myFavbinding.getBit();
                    // read myFavbinding.location
                    myFavbindingLocation = myFavbinding.getLocation();
                }


                // read ("Bits: ") + (myFavbinding.bit)
                myFavbindingBit = ("Bits: ") + (myFavbindingBit);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Goes through TextViewBindingAdapter.setText rather than calling TextView.setText
            // directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBit, myFavbindingBit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLocation, myFavbindingLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, myFavbindingName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myFavbinding
        flag 1 (0x2L): null
    flag mapping end*/
}

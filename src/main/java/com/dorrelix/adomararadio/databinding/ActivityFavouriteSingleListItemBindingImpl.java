/*
 * Binds one MainRadioListData to a favourite row: the name goes into txtName, "Bits:" plus the bit
 * value into txtBit and "Location: " plus the location into txtRemoveAlarm. Setting the item
 * through setListRadio or setVariable raises a dirty flag and requests a rebind. executeBindings
 * later takes and clears the flags under the object's lock and writes all three texts. The
 * constructor ends with invalidateAll so that the first pass writes text even before any item is
 * set.
 */
package com.dorrelix.adomararadio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelix.adomararadio.BR;
import com.dorrelix.adomararadio.R;

/**
 * The dirty flags are shared by the setter, invalidateAll, hasPendingBindings and executeBindings;
 * mListRadio is inherited from the superclass.
 */
public class ActivityFavouriteSingleListItemBindingImpl extends ActivityFavouriteSingleListItemBinding  {

    /**
     * No included layouts, so mapBindings has nothing to resolve from sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views without binding expressions to slots 4 to 7 of the bindings array; slots 0 to
        // 3 hold the four views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 4);
        sViewsWithIds.put(R.id.thisWrappeer, 5);
        sViewsWithIds.put(R.id.deleteBtn, 6);
        sViewsWithIds.put(R.id.yellow_star, 7);
    }

    public ActivityFavouriteSingleListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each index 0 to 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFavouriteSingleListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle; a slot holding a different view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the tags that located these views during mapping; setRootTag then ties this
        // binding to the root view.
        this.btnFavPlay.setTag(null);
        this.txtBit.setTag(null);
        this.txtName.setTag(null);
        this.txtRemoveAlarm.setTag(null);
        setRootTag(root);
        // Sets flag 1 so the first executeBindings writes all three texts even if no item is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, because flag 1 alone already triggers a full pass
                // under the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value that stands until
            // the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // listRadio is the only variable this layout accepts; any other id returns false so the
        // caller can tell it was not used.
        if (BR.listRadio == variableId) {
            setListRadio((com.dorrelix.adomararadio.entities.MainRadioListData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListRadio(@Nullable com.dorrelix.adomararadio.entities.MainRadioListData ListRadio) {
        // The field is written before the lock is taken; only the flag update is guarded.
        this.mListRadio = ListRadio;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first, then executeBindings is scheduled.
        notifyPropertyChanged(BR.listRadio);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setListRadio landing during this
            // pass sets the flag again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listRadioLocation = null;
        java.lang.String listRadioBit = null;
        com.dorrelix.adomararadio.entities.MainRadioListData listRadio = mListRadio;
        java.lang.String listRadioName = null;
        java.lang.String javaLangStringLocationListRadioLocation = null;
        java.lang.String javaLangStringBitsListRadioBit = null;

        // 0x3 covers flag 0 (item set) and flag 1 (invalidateAll), so either cause recomputes
        // every text.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the fields null, and Java concatenation then gives "Location:
                // null" and "Bits:null"; with bit "128" the text is "Bits:128", with no space
                // after the colon.
                if (listRadio != null) {
                    // read listRadio.location
                    listRadioLocation = listRadio.getLocation();
                    // read listRadio.name
                    listRadioName = listRadio.getName();
                    // read listRadio.bit
                    listRadioBit = listRadio.getBit();
                }


                // read ("Location: ") + (listRadio.location)
                javaLangStringLocationListRadioLocation = ("Location: ") + (listRadioLocation);


                // read ("Bits:") + (listRadio.bit)
                javaLangStringBitsListRadioBit = ("Bits:") + (listRadioBit);
        }
        // Same mask as above, so the texts are written exactly when they were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBit, javaLangStringBitsListRadioBit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, listRadioName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRemoveAlarm, javaLangStringLocationListRadioLocation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listRadio
        flag 1 (0x2L): null
    flag mapping end*/
}

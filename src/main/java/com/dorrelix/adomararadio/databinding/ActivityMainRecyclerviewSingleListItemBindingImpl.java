/*
 * Concrete binding for the main list row: it maps the layout's views into a thirteen-slot array,
 * keeps the row's root LinearLayout privately, and writes the item's name into txtNames and its
 * location into txtRemoveAlarm. Setting the item raises dirty flag 0 and requests a rebind, while
 * invalidateAll raises flag 1. executeBindings takes and clears the flags under the lock and
 * writes both texts when either flag is set. No label is added, so a null item yields null texts.
 */
package com.dorrelix.adomararadio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelix.adomararadio.BR;
import com.dorrelix.adomararadio.R;

public class ActivityMainRecyclerviewSingleListItemBindingImpl extends ActivityMainRecyclerviewSingleListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ten views without binding expressions map to slots 3 to 12; slot 0 is the root, and
        // slots 1 and 2 are the two text views found through their layout tags.
        sViewsWithIds.put(R.id.btnGreenPlay, 3);
        sViewsWithIds.put(R.id.imageView2, 4);
        sViewsWithIds.put(R.id.btnGreenPlayfav, 5);
        sViewsWithIds.put(R.id.imageView5, 6);
        sViewsWithIds.put(R.id.thisWrappeer, 7);
        sViewsWithIds.put(R.id.imageView4, 8);
        sViewsWithIds.put(R.id.playBtnwrapper, 9);
        sViewsWithIds.put(R.id.btnPlayWrapper, 10);
        sViewsWithIds.put(R.id.favouriteIcon, 11);
        sViewsWithIds.put(R.id.yellow_star, 12);
    }
    /**
     * The root view from slot 0; it has no public field, so only this class holds it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainRecyclerviewSingleListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one past the highest index 12 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMainRecyclerviewSingleListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields; the casts follow the superclass parameter order, e.g. slot
        // 10 becomes btnPlayWrapper and slot 11 favouriteIcon.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the three tagged views have their tags cleared; setRootTag then ties this binding
        // to root.
        this.mboundView0.setTag(null);
        this.txtNames.setTag(null);
        this.txtRemoveAlarm.setTag(null);
        setRootTag(root);
        // Flag 1 guarantees the first pass runs and sets both texts, null ones included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: flag 1 alone triggers a full pass under the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any flag bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout's variable is mySingleListBinding, not listRadio as in the favourite row; the
        // ids come from the shared BR constants and differ between layouts.
        if (BR.mySingleListBinding == variableId) {
            setMySingleListBinding((com.dorrelix.adomararadio.entities.MainRadioListData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMySingleListBinding(@Nullable com.dorrelix.adomararadio.entities.MainRadioListData MySingleListBinding) {
        // The field is written outside the lock; only the flag update is guarded.
        this.mMySingleListBinding = MySingleListBinding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.mySingleListBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, this never reports a change; only the setter
        // triggers rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a set arriving mid-pass
            // raises the flag again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mySingleListBindingLocation = null;
        java.lang.String mySingleListBindingName = null;
        com.dorrelix.adomararadio.entities.MainRadioListData mySingleListBinding = mMySingleListBinding;

        // 0x3 matches flag 0 (0x1, item set) or flag 1 (0x2, invalidateAll); after construction
        // the flags are 0x2, and 0x2 & 0x3 is nonzero, so the texts are written even with no item.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, and null is what the views receive.
                if (mySingleListBinding != null) {
                    // read mySingleListBinding.Location
                    mySingleListBindingLocation = mySingleListBinding.getLocation();
                    // read mySingleListBinding.Name
                    mySingleListBindingName = mySingleListBinding.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNames, mySingleListBindingName);
            // The location goes into txtRemoveAlarm with no label, unlike the favourite row's
            // "Location: " prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRemoveAlarm, mySingleListBindingLocation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mySingleListBinding
        flag 1 (0x2L): null
    flag mapping end*/
}

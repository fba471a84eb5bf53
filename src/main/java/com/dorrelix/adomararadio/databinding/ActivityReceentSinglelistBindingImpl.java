/*
 * Binds one station row of a list layout to a MainRadioListData, writing the station's name and
 * location into two text views. The other seven views reach the caller only as fields.
 * setMySingleListBinding and invalidateAll set bits in the mDirtyFlags mask and ask for a rebind.
 * A later pass through executeBindings takes and clears those bits under the object's lock, then
 * pushes the text. The mask is the state shared between the code that sets the data and the code
 * that binds it.
 */
package com.dorrelix.adomararadio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.adomararadio.BR;
import com.dorrelix.adomararadio.R;

/**
 * The bindings array holds ten views: 0 is the root, 1 and 2 the tagged name and location, and 3
 * to 9 come from the id map below.
 */
public class ActivityReceentSinglelistBindingImpl extends ActivityReceentSinglelistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings uses this map to put each id's view into the given slot of the bindings
        // array; for example, R.id.btnGreenPlay goes into bindings[8], which the constructor then
        // casts to a LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardV, 3);
        sViewsWithIds.put(R.id.thisWrappeer, 4);
        sViewsWithIds.put(R.id.imageView2, 5);
        sViewsWithIds.put(R.id.txt_bit, 6);
        sViewsWithIds.put(R.id.yellow_star, 7);
        sViewsWithIds.put(R.id.btnGreenPlay, 8);
        sViewsWithIds.put(R.id.btnRemoveFav, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReceentSinglelistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills an array of 10 slots, which must
        // be larger than the highest slot index used (9).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityReceentSinglelistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange handling none.
        // Each cast takes the slot the id map gave that view, so a view whose type no longer
        // matches throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root, name and location views were found through their tags, and those tags are
        // cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.txtLocation.setTag(null);
        this.txtName.setTag(null);
        // Storing this binding on the root lets a later lookup of the root's binding return this
        // same instance.
        setRootTag(root);
        // Everything is marked dirty so the first pass fills both texts even when no station has
        // been set yet; in that case they get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, which loses nothing because
                // executeBindings treats 0x1 and 0x2 alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.mySingleListBinding. A value of another type
        // throws ClassCastException at the cast, while null is accepted.
        boolean variableSet = true;
        // BR.mySingleListBinding
        if (BR.mySingleListBinding == variableId) {
            setMySingleListBinding((com.dorrelix.adomararadio.entities.MainRadioListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMySingleListBinding(@Nullable com.dorrelix.adomararadio.entities.MainRadioListData MySingleListBinding) {
        // The field is written before the flag is set under the lock, so the pass that sees bit
        // 0x1 also sees the new station.
        this.mMySingleListBinding = MySingleListBinding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this property are told first; requestRebind then schedules executeBindings
        // instead of binding at once.
        notifyPropertyChanged(BR.mySingleListBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared in one locked step, so a change that arrives during
            // the pass sets new bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mySingleListBindingName = null;
        java.lang.String mySingleListBindingLocation = null;
        // The field is read once, so both getters read the same object even if the setter runs
        // meanwhile.
        com.dorrelix.adomararadio.entities.MainRadioListData mySingleListBinding = mMySingleListBinding;

        // For example, after setMySingleListBinding the bits are 0x1, and 0x1 & 0x3 = 1; after
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Either way the texts refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no station bound, both strings stay null and both views are given null
                // text.
                if (mySingleListBinding != null) {
                    // read mySingleListBinding.name
                    mySingleListBindingName = mySingleListBinding.getName();
                    // read mySingleListBinding.location
                    mySingleListBindingLocation = mySingleListBinding.getLocation();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLocation, mySingleListBindingLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, mySingleListBindingName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mySingleListBinding
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds one suggestion row to a MainRadioListData and writes the station's name into txtName. The
 * two banner images, the play image and the bits text are passed up as fields and are not touched
 * by data. The setter and invalidateAll flag the row dirty and request a rebind. executeBindings
 * then takes the flags under the lock and sets the text.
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
 * The bindings array holds six views: 0 is the root and 1 the tagged name, and 2 to 5 come from
 * the id map below.
 */
public class ActivitySuggestedListedItemsBindingImpl extends ActivitySuggestedListedItemsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, img_large_banner goes into slot 2, and the constructor casts that slot to
        // ImageView as the imgLargeBanner argument.
        sViewsWithIds.put(R.id.img_large_banner, 2);
        sViewsWithIds.put(R.id.suggestion_small_img, 3);
        sViewsWithIds.put(R.id.txt_bits, 4);
        sViewsWithIds.put(R.id.btnPlayWrapper, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySuggestedListedItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots must cover the highest index used, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySuggestedListedItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order: 5 btnPlayWrapper, 2 imgLargeBanner, 3
        // suggestionSmallImg, 4 txtBits, 1 txtName. The 0 says no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags of the root and the name view were only needed to find them, so they are
        // cleared.
        this.mboundView0.setTag(null);
        this.txtName.setTag(null);
        // Storing this binding on the root lets a later lookup of the root's binding find this
        // instance.
        setRootTag(root);
        // Forces a first pass, so txtName is written even before any station is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the mask instead of adding to it is fine, because 0x1 and 0x2 cause
                // the same refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask, including the starting all-ones value, means bindings are still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Answers false for ids other than BR.mySuggestionBinding. A wrongly typed value throws at
        // the cast, and null clears the station.
        boolean variableSet = true;
        // BR.mySuggestionBinding
        if (BR.mySuggestionBinding == variableId) {
            setMySuggestionBinding((com.dorrelix.adomararadio.entities.MainRadioListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMySuggestionBinding(@Nullable com.dorrelix.adomararadio.entities.MainRadioListData MySuggestionBinding) {
        // The value is stored before bit 0x1 is set inside the lock, so the next pass reads it.
        this.mMySuggestionBinding = MySuggestionBinding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about the change, then the text update is scheduled rather than done
        // here.
        notifyPropertyChanged(BR.mySuggestionBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask in one locked step keeps changes made during the pass
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mySuggestionBindingName = null;
        // One read of the field keeps the null check and getName on the same object.
        com.dorrelix.adomararadio.entities.MainRadioListData mySuggestionBinding = mMySuggestionBinding;

        // For example, the setter leaves 0x1, and 0x1 & 0x3 = 1; invalidateAll leaves 0x2, and 0x2
        // & 0x3 = 2. Both refresh the name.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no station the name stays null.
                if (mySuggestionBinding != null) {
                    // read mySuggestionBinding.name
                    mySuggestionBindingName = mySuggestionBinding.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the name text is bound; the images and txtBits are left to the caller.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, mySuggestionBindingName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mySuggestionBinding
        flag 1 (0x2L): null
    flag mapping end*/
}

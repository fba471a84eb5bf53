/*
 * Binds one recent-station row to a RecentRadioListData and writes only the station's name into
 * txtName. The image, the byte text and the play button are handed to the base class as plain
 * fields. The setter and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings later swaps the bits out under the lock and updates the text.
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
 * The bindings array holds five views: 0 is the root and 1 the tagged name, and 2 to 4 come from
 * the id map below.
 */
public class ActivitySingleListItemBindingImpl extends ActivitySingleListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, imageView2 lands in slot 2, and the constructor passes that slot as the
        // second view argument.
        sViewsWithIds.put(R.id.imageView2, 2);
        sViewsWithIds.put(R.id.txt_byte, 3);
        sViewsWithIds.put(R.id.btnGreenPlayRecent, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySingleListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots, one more than the highest index used (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySingleListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order: slot 4 btnGreenPlayRecent, slot 2
        // imageView2, slot 3 txtByte, slot 1 txtName. The 0 says no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the tags have located the root and the name view, they are cleared.
        this.mboundView0.setTag(null);
        this.txtName.setTag(null);
        // Storing this binding on the root lets a later lookup of the root's binding return this
        // instance.
        setRootTag(root);
        // The first pass runs even with no station set, in which case the name is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting rather than OR-ing is harmless because both bits lead to the same
                // refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask means a pass is still due, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id gives false. A non-RecentRadioListData value fails the cast, and
        // null is stored as no station.
        boolean variableSet = true;
        // BR.mySingleListBinding
        if (BR.mySingleListBinding == variableId) {
            setMySingleListBinding((com.dorrelix.adomararadio.entities.RecentRadioListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMySingleListBinding(@Nullable com.dorrelix.adomararadio.entities.RecentRadioListData MySingleListBinding) {
        // The station is stored before the bit is set inside the lock, so the bind pass that
        // clears 0x1 reads the new value.
        this.mMySingleListBinding = MySingleListBinding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind defers the actual work to executeBindings.
        notifyPropertyChanged(BR.mySingleListBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask together keeps any change that arrives mid-pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mySingleListBindingName = null;
        // The single read makes the null check and the getName call act on the same object.
        com.dorrelix.adomararadio.entities.RecentRadioListData mySingleListBinding = mMySingleListBinding;

        // For example, after invalidateAll the mask is 0x2, and 0x2 & 0x3 = 2, which is nonzero,
        // so the name refreshes; 0x1 from the setter gives 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no station the name stays null.
                if (mySingleListBinding != null) {
                    // read mySingleListBinding.name
                    mySingleListBindingName = mySingleListBinding.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only txtName is driven by data; txtByte and the other views keep whatever the layout
            // or the caller gives them.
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

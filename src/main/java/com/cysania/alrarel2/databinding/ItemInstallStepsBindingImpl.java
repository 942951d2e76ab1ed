/*
 * Implements the data binding for item_install_steps, a layout with two TextViews and no bound
 * variables. The public constructor maps the layout's id-bearing views into a three-slot array and
 * passes the two TextViews to the base class. It then tags the root and marks the binding dirty.
 * After that, mDirtyFlags, guarded by this object's lock, is the only state this class keeps.
 */
package com.cysania.alrarel2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cysania.alrarel2.R;

/**
 * Written like the kept LayoutMenuItemViewBindingImpl: the layout has no variables and no observed
 * fields, so executing bindings only clears the dirty flags.
 */
public class ItemInstallStepsBindingImpl extends ItemInstallStepsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the mapped array is the root, so the two views with ids take slots 1 and 2,
        // which is why mapBindings is asked for 3 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order, 1);
        sViewsWithIds.put(R.id.stepTitle, 2);
    }

    public ItemInstallStepsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemInstallStepsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 sets the single dirty bit, and requestRebind schedules
                // executeBindings, which sets it back to 0.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * This initializer runs right after the super call and before the rest of the constructor,
     * whose invalidateAll replaces it with 1, so hasPendingBindings stays true until the first
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for layout_menu_item_view that declares no variables and observes no fields; it
 * only locates views and tracks whether a rebind is pending. The public constructor maps the
 * inflated tree into a 16-slot array using the id table built in the static block, and the private
 * constructor casts those slots into the parent's fields. A single long of dirty flags starts with
 * all bits set, drops to 1 on invalidateAll and returns to 0 on executeBindings, which writes
 * nothing to the views.
 */
package com.cysania.alrarel2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cysania.alrarel2.R;

public class LayoutMenuItemViewBindingImpl extends LayoutMenuItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 has no id entry, and the
        // private constructor reads it as the CardView eSimLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerView, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.arrowView, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.red_title, 6);
        sViewsWithIds.put(R.id.red_val, 7);
        sViewsWithIds.put(R.id.green_title, 8);
        sViewsWithIds.put(R.id.green_val, 9);
        sViewsWithIds.put(R.id.blue_title, 10);
        sViewsWithIds.put(R.id.blue_val, 11);
        sViewsWithIds.put(R.id.textView11, 12);
        sViewsWithIds.put(R.id.alpha_val, 13);
        sViewsWithIds.put(R.id.textView9, 14);
        sViewsWithIds.put(R.id.matrix_val, 15);
    }

    public LayoutMenuItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: one per id in the table (1 to 15) plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutMenuItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then casts each slot to the type the parent constructor
        // expects. For example, slot 13, registered for R.id.alpha_val, becomes alphaVal.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the card's tag, then setRootTag attaches this binding to the root, and
        // invalidateAll schedules the first pass.
        this.eSimLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending; 1 is the only flag value this class
                // sets.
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
            // Nothing is stored; true is returned for any variable id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change here ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view receives a value from here.
            mDirtyFlags = 0L;
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll call lowers the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

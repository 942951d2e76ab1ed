// Stand-in for the thoughtbot expandable check recycler view's adapter (served by no registry here;
// its plain expandablerecyclerview is served and used): an expandable adapter whose child rows hold a
// Checkable that a tap toggles, reported to the child click listener.
package com.thoughtbot.expandablecheckrecyclerview;

import android.view.ViewGroup;

import com.thoughtbot.expandablecheckrecyclerview.listeners.OnCheckChildClickListener;
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup;
import com.thoughtbot.expandablecheckrecyclerview.viewholders.CheckableChildViewHolder;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

/**
 * Sends the base adapter's child callbacks to the check-child methods and casts every group to
 * CheckedExpandableGroup, so each group given to the constructor must be one.
 */
public abstract class CheckableChildRecyclerViewAdapter<GVH extends GroupViewHolder, CCVH extends CheckableChildViewHolder>
        extends ExpandableRecyclerViewAdapter<GVH, CCVH> {

    /**
     * Until a listener is set, a tap only toggles the row.
     */
    private OnCheckChildClickListener childClickListener;

    public CheckableChildRecyclerViewAdapter(List<? extends CheckedExpandableGroup> groups) {
        super(groups);
    }

    public abstract CCVH onCreateCheckChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindCheckChildViewHolder(CCVH holder, int flatPosition, CheckedExpandableGroup group, int childIndex);

    @Override
    public CCVH onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return onCreateCheckChildViewHolder(parent, viewType);
    }

    @Override
    public void onBindChildViewHolder(CCVH holder, int flatPosition, ExpandableGroup group, int childIndex) {
        CheckedExpandableGroup checkedGroup = (CheckedExpandableGroup) group;
        // The click listener is set again at each bind and replaces the one from the holder's
        // earlier row, so the group and childIndex it reports belong to the row now shown.
        holder.itemView.setOnClickListener(v -> {
            // The toggle happens before the report, so the listener receives the new checked
            // state.
            holder.getCheckable().toggle();
            if (childClickListener != null) {
                childClickListener.onCheckChildClick(v, holder.getCheckable().isChecked(), checkedGroup, childIndex);
            }
        });
        // The subclass binds after the listener is set, so it can still replace it.
        onBindCheckChildViewHolder(holder, flatPosition, checkedGroup, childIndex);
    }

    public void setChildClickListener(OnCheckChildClickListener listener) {
        childClickListener = listener;
    }
}

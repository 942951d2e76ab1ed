// Stand-in for com.intrusoft.sectionedrecyclerview.SectionRecyclerViewAdapter (SectionedRecyclerView
// library, served by no registry here): lists each section's header row followed by its child rows.
package com.intrusoft.sectionedrecyclerview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class SectionRecyclerViewAdapter<S extends Section<C>, C, SVH extends RecyclerView.ViewHolder, CVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_SECTION = 0;
    private static final int VIEW_TYPE_CHILD = 1;

    private final List<S> sections;

    public SectionRecyclerViewAdapter(Context context, List<S> sections) {
        this.sections = sections;
    }

    public abstract SVH onCreateSectionViewHolder(ViewGroup sectionViewGroup, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup childViewGroup, int viewType);

    public abstract void onBindSectionViewHolder(SVH sectionViewHolder, int sectionPosition, S section);

    public abstract void onBindChildViewHolder(CVH childViewHolder, int sectionPosition, int childPosition, C child);

    @Override
    public int getItemCount() {
        int count = 0;
        for (S section : sections) count += 1 + children(section).size();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? VIEW_TYPE_SECTION : VIEW_TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == VIEW_TYPE_SECTION ? onCreateSectionViewHolder(parent, viewType) : onCreateChildViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        S section = sections.get(at[0]);
        if (at[1] < 0) onBindSectionViewHolder((SVH) holder, at[0], section);
        else onBindChildViewHolder((CVH) holder, at[0], at[1], children(section).get(at[1]));
    }

    /** {section index, child index or -1 for the header} of an adapter position. */
    private int[] locate(int position) {
        for (int i = 0; i < sections.size(); i++) {
            int size = children(sections.get(i)).size();
            if (position <= size) return new int[] {i, position - 1};
            position -= 1 + size;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    private List<C> children(S section) {
        List<C> children = section.getChildItems();
        return children == null ? java.util.Collections.emptyList() : children;
    }
}

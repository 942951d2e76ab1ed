// Stand-in for the thoughtbot expandable check recycler view's child row (served by no registry here):
// a row that holds a Checkable.
package com.thoughtbot.expandablecheckrecyclerview.viewholders;

import android.view.View;
import android.widget.Checkable;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public abstract class CheckableChildViewHolder extends ChildViewHolder {

    public CheckableChildViewHolder(View itemView) {
        super(itemView);
    }

    public abstract Checkable getCheckable();
}

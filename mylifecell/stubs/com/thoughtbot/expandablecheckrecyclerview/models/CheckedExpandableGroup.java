// Stand-in for the thoughtbot expandable check recycler view's group of checkable children (served by
// no registry here).
package com.thoughtbot.expandablecheckrecyclerview.models;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public abstract class CheckedExpandableGroup extends ExpandableGroup {

    public CheckedExpandableGroup(String title, List items) {
        super(title, items);
    }
}

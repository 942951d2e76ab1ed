// Stand-in for the thoughtbot expandable check recycler view's group whose children are checked
// independently (served by no registry here).
package com.thoughtbot.expandablecheckrecyclerview.models;

import java.util.List;

public class MultiCheckExpandableGroup extends CheckedExpandableGroup {

    public MultiCheckExpandableGroup(String title, List items) {
        super(title, items);
    }
}

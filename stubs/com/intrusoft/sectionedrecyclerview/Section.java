// Stand-in for com.intrusoft.sectionedrecyclerview.Section (SectionedRecyclerView library, served
// by no registry here): a section header with its child items.
package com.intrusoft.sectionedrecyclerview;

import java.util.List;

public interface Section<C> {
    List<C> getChildItems();
}

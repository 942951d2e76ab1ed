// Stand-in for the thoughtbot expandable check recycler view's child click listener (served by no
// registry here).
package com.thoughtbot.expandablecheckrecyclerview.listeners;

import android.view.View;

import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup;

public interface OnCheckChildClickListener {
    void onCheckChildClick(View v, boolean checked, CheckedExpandableGroup group, int childIndex);
}

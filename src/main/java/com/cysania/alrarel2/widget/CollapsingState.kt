/*
 * Lists three states: collapsed, expanded, and a view that is gone.
 */
package com.cysania.alrarel2.widget

enum class CollapsingState {
    COLLAPSE,
    EXPAND,
    VIEW_GONE
}

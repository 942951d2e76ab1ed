/*
 * Wraps an Avatar with a mutable flag marking it as selected.
 */
package com.cysania.alrarel2.ui.multiSim.edit

data class Icon(
    val avatar: Avatar,
    var isSelected: Boolean = false
)

/*
 * Row data: a label, an icon resource loaded with Glide, and a type constant.
 */
package com.cysania.alrarel2.ui.adapter

data class MobileCareItem(val name: String, val icon: Int, val type: Int)

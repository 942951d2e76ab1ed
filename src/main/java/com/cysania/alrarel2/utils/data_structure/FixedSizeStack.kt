/*
 * Keeps up to maxSize recent entries with the newest at index 0; adding to a full stack drops the
 * oldest, and getPrevious reads the entry just below the top.
 */
package com.cysania.alrarel2.utils.data_structure

import android.os.Build

class FixedSizeStack<E>(private val maxSize: Int = 6) {
    private val list = arrayListOf<E>()

    fun add(element: E) {
        if (list.size < maxSize) {
            list.add(0, element)
        } else {
            // Both branches drop the oldest entry; the check keeps removeLast, which exists from
            // API 35, off older devices.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                list.removeLast()
            } else {
                list.removeAt(list.lastIndex)
            }
            list.add(0, element)
        }
    }

    fun contains(element: E): Boolean {
        return list.contains(element)
    }

    fun getAll(): List<E> {
        return list.toList()
    }

    fun getPrevious(): E? {
        return if (list.size >= 2) {
            list[1]
        } else {
            return null
        }
    }

    fun getTop(): E? {
        return list.firstOrNull()
    }
}

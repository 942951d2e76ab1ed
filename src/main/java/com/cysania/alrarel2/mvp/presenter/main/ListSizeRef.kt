/*
 * Returns any list's element count through a Java-static function.
 */
package com.cysania.alrarel2.mvp.presenter.main

internal object ListSizeRef {
    @JvmStatic
    fun get(list: List<Any?>) = list.size
}

/*
 * Extends BaseView with three callbacks that take no arguments, each naming a screen to open.
 */
package com.cysania.alrarel2.mvp.view

import com.cysania.alrarel2.mvp.commons.BaseView

interface MainFragmentView : BaseView {
    fun openSignIn()
    fun openMigration()
    fun openMultiAccount()
}

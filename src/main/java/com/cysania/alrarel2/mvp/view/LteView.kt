/*
 * Extends BaseView with nine callbacks that take no arguments, so an implementer learns only which
 * one was called and gets no data with it.
 */
package com.cysania.alrarel2.mvp.view

import com.cysania.alrarel2.mvp.commons.BaseView

interface LteView: BaseView {
    fun checkMobile()
    fun checkMobile2()
    fun mobileNo()
    fun dataNo()
    fun dataOk()
    fun simNo()

    fun navigateNearest()
    fun navigateShop()
    fun navigateAdvantages()
}

/*
 * Lets a presenter take and release a view and keep a separate attached flag.
 */
package com.cysania.alrarel2.mvp.commons

interface IBaseMvpPresenter<V : BaseView> {

    fun attach(view: V)

    fun isAttached(): Boolean

    fun setAttached(isAttached: Boolean)

    fun detach()
}

/*
 * Interface declaring one callback, openMultiAccount, which takes no arguments and returns
 * nothing.
 */
package com.cysania.alrarel2.mvp.presenter.main

interface MainPresenterView {
    fun openMultiAccount()

}

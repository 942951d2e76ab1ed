package com.cysania.alrarel2.mvp.commons

/**
 * Basic functions for the presenter layer of the MVP pattern.
 */
interface BasePresenter {

    /**
     * Releases the work held by the presenter.
     */
    fun dispose()

    /**
     * Destroys the presenter and detaches its view.
     */
    fun destroy()
}

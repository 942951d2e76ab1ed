/*
 * Holds the presenter's current view: attach stores it, and detach or destroy clear it. Dispose
 * passes cleanup to the subclass's onDispose, and the attached flag is kept apart from the view
 * reference.
 */
package com.cysania.alrarel2.mvp.commons

abstract class BaseMvpPresenter<V : BaseView> : IBaseMvpPresenter<V>, BasePresenter {

    /** Read as `viewState`; getViewState() stays for the callers of that form. */
    var viewState: V? = null
        @JvmName("currentViewState") get
        private set
    /**
     * Starts false because viewState is still null here. Attach and detach leave it alone, so only
     * setAttached changes it.
     */
    private var isAttached: Boolean = viewState != null

    override fun attach(view: V) {
        this.viewState = view
    }

    override fun isAttached(): Boolean = isAttached

    override fun setAttached(isAttached: Boolean) {
        this.isAttached = isAttached
    }

    override fun detach() {
        this.viewState = null
    }

    override fun destroy() {
        detach()
    }

    override fun dispose() {
        onDispose()
    }

    abstract fun onDispose()

    fun getViewState(): V? = viewState
}

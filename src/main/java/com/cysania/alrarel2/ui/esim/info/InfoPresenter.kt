package com.cysania.alrarel2.ui.esim.info

import com.cysania.alrarel2.mvp.commons.BasePresenter

/**
 * Presenter contract for the line-info screen; it adds nothing to BasePresenter.
 */
interface InfoPresenter : BasePresenter

/*
 * Success-screen presenter contract, adding nothing to the shared BasePresenter.
 */
package com.cysania.alrarel2.ui.esim.install

import com.cysania.alrarel2.mvp.commons.BasePresenter

interface SuccessESimPresenter : BasePresenter

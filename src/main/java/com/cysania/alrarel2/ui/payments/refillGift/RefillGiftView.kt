/*
 * Declares the refill gift screen's view contract, adding nothing to BaseView.
 */
package com.cysania.alrarel2.ui.payments.refillGift

import com.cysania.alrarel2.mvp.commons.BaseView

interface RefillGiftView : BaseView

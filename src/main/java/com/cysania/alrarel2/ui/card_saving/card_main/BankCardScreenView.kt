/*
 * Marker view contract for the bank card screen, adding nothing to BaseView.
 */
package com.cysania.alrarel2.ui.card_saving.card_main

import com.cysania.alrarel2.mvp.commons.BaseView

interface BankCardScreenView : BaseView

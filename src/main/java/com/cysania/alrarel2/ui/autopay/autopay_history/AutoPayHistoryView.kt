/*
 * A view contract for the autopay history screen that adds nothing to BaseView.
 */
package com.cysania.alrarel2.ui.autopay.autopay_history

import com.cysania.alrarel2.mvp.commons.BaseView

interface AutoPayHistoryView : BaseView

/*
 * View contract for the autopay page, adding nothing beyond BaseView.
 */
package com.cysania.alrarel2.ui.autopay.autopay_page

import com.cysania.alrarel2.mvp.commons.BaseView

interface AutoPayPageView : BaseView

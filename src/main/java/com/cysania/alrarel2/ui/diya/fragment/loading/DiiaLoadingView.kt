/*
 * Marker view contract for the loading screen, adding nothing to BaseView.
 */
package com.cysania.alrarel2.ui.diya.fragment.loading

import com.cysania.alrarel2.mvp.commons.BaseView

interface DiiaLoadingView : BaseView {
}

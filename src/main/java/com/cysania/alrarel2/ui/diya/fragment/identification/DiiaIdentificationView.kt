/*
 * Marker view contract for this screen, adding nothing to BaseView.
 */
package com.cysania.alrarel2.ui.diya.fragment.identification

import com.cysania.alrarel2.mvp.commons.BaseView

interface DiiaIdentificationView : BaseView

/*
 * View contract for the success screen that adds nothing to BaseView.
 */
package com.cysania.alrarel2.ui.diya.fragment.success

import com.cysania.alrarel2.mvp.commons.BaseView

interface DiiaSuccessView : BaseView {

}

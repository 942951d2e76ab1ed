/*
 * Contract for the language screen, adding nothing to BaseView.
 */
package com.cysania.alrarel2.ui.onboarding.choose_language

import com.cysania.alrarel2.mvp.commons.BaseView

interface ChooseLanguageView: BaseView {
}

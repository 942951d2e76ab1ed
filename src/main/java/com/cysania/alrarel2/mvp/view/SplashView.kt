/*
 * Splash screen contract over BaseView with two navigation targets and an error message.
 */
package com.cysania.alrarel2.mvp.view

import com.cysania.alrarel2.mvp.commons.BaseView

interface SplashView : BaseView {

    fun navigateToHowToUse()

    fun navigateToHomeScreen()

    fun errorMessage(message: String)
}

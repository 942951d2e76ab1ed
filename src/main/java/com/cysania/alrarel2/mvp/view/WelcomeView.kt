/*
 * Welcome screen contract over BaseView that routes to sign-in or main.
 */
package com.cysania.alrarel2.mvp.view

import com.cysania.alrarel2.mvp.commons.BaseView

interface WelcomeView : BaseView  {

    fun showSignInScreen()

    fun showMain()
}

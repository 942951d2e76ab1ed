/*
 * Runs a fifteen-second countdown that sends the attached view to the main screen when it ends,
 * and forwards button actions to the view.
 */
package com.cysania.alrarel2.ui.profile.fragment.secretWord.remindSecretWord

import android.os.CountDownTimer

import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter

import javax.inject.Inject

class RemindSecretWordPresenter @Inject constructor() :
    BaseMvpPresenter<RemindSecretWordView>() {

    companion object {
        private const val REMIND_OTP_TIMER = 15000L
    }

    /**
     * Ticks every second, but only onFinish acts, reaching the view through the nullable
     * viewState.
     */
    private val timer = object : CountDownTimer(REMIND_OTP_TIMER, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            viewState?.navigateToTheMain()
        }
    }

    fun changeSecretWord() {
        viewState?.navigateToChangeSecretWord()
    }

    fun navigateToTheMain() {
        // Cancelled first so onFinish cannot navigate a second time after the manual exit.
        timer.cancel()
        viewState?.navigateToTheMain()
    }

    override fun onDispose() {
        timer.cancel()
    }

    fun startTimer(){
        timer.start()
    }
}

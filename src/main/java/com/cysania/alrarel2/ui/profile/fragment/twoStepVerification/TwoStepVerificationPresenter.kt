/*
 * Presenter that loads and changes two-step verification through SecurityRepository. Each request
 * runs on the io scheduler, delivers its result on the main thread and is held in the shared
 * CompositeDisposable until onDispose. A SharedPreferences flag decides whether a check opens the
 * switcher or the info view. A response code of 0 counts as success; stream errors report -2 to
 * the view.
 */
package com.cysania.alrarel2.ui.profile.fragment.twoStepVerification

import android.content.SharedPreferences
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.mvp.model.network.response.VerificationResponse
import com.cysania.alrarel2.mvp.model.repository.security.SecurityRepository
import com.cysania.alrarel2.utils.extensions.isTwoStepVerificationShowed
import com.cysania.alrarel2.utils.extensions.setTwoStepVerificationShowed
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TwoStepVerificationPresenter @Inject constructor(private val disposables:
    CompositeDisposable, private val sharedPreferences: SharedPreferences, private
    val securityRepository: SecurityRepository) : BaseMvpPresenter<TwoStepVerificationView>() {

  fun checkVerification() {
    disposables.add(securityRepository.checkVerification().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe({
          viewState?.showProgressBar()
        }).subscribe({ it: VerificationResponse ->
          if (it.responseCode == 0) {
            // Once the flag is set, the switcher always shows the server state, whether on or off.
            if (sharedPreferences.isTwoStepVerificationShowed()) {
              viewState?.showSwitcher(it.isActivated)
            }
            else {
              // Before the flag is set, an already active verification shows the switcher and
              // records the flag. An inactive one shows the info view instead.
              if (it.isActivated) {
                viewState?.showSwitcher(it.isActivated)
                sharedPreferences.setTwoStepVerificationShowed(true)
              } else {
                viewState?.showInfo()
              }
            }
          } else {
            // Any non-zero code reports the error and falls back to the info view.
            viewState?.showErrorMessageByResponseCode(it.responseCode)
            viewState?.showInfo()
          }
        },
            {
              viewState?.showErrorMessageByResponseCode(-2)
              viewState?.showInfo()
            }))
  }

  fun changeVerification(isActivated: Boolean, firstTime: Boolean = false) {
    disposables.add(securityRepository.changeVerification(isActivated).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ it: BaseResponse ->
          if (it.responseCode == 0) {
            // The flag is recorded only when firstTime is passed and the change succeeded.
            if (firstTime) sharedPreferences.setTwoStepVerificationShowed(true)
            viewState?.showSwitcher(isActivated, true)
          } else {
            viewState?.showErrorMessageByResponseCode(it.responseCode)
            // On failure the switcher shows the opposite of the request: asking for true
            // redisplays false.
            viewState?.showSwitcher(!isActivated)
          }
        },
            {
              viewState?.showErrorMessageByResponseCode(-2)
              viewState?.showSwitcher(!isActivated)
            }))
  }

  /**
   * Disposing the container ends all pending requests.
   */
  override fun onDispose() = disposables.dispose()
}

/*
 * Drives the Simagotchi registration screen. setupAnimations stores the supplied animations and
 * plays the first registration file. registerOnSimagotchi activates the service on an IO thread
 * and, on success, either starts the intro sequence or opens Simagotchi directly.
 * getNextIntroAnimation then shows one intro file per call until none remain. setupAnimations must
 * run before registration for any intro to play.
 */
package com.cysania.alrarel2.ui.simagotchi.registration

import android.content.SharedPreferences

import com.cysania.alrarel2.domain.entities.AnimationEntity
import com.cysania.alrarel2.domain.entities.ErrorEntity
import com.cysania.alrarel2.domain.entities.FileEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.repositories.ServicesRepository
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SimagotchiRegistrationPresenter @Inject constructor(
    val sharedPreferences: SharedPreferences,
    val servicesRepository: ServicesRepository
) : BaseMvpPresenter<SimagotchiRegistrationView>() {
    /**
     * Position in introAnimationFiles of the file currently shown; starts at 0 and is only ever
     * increased.
     */
    private var introAnimIndex: Int = 0
    /**
     * Null until setupAnimations receives a non-empty list; while null, a successful registration
     * goes straight to showSimagotchi.
     */
    private var animations: List<AnimationEntity>? = null
    private val SIMAGOTCHI_SERVICE_CODE = "S_VAS_SIMAGOTCHI"
    private var introAnimationFiles: List<FileEntity> = mutableListOf()
    /**
     * Holds the activation subscription so onDispose can cancel it if the presenter goes away
     * mid-request.
     */
    private val disposables = CompositeDisposable()

    override fun onDispose() {
        disposables.dispose()
    }

    fun registerOnSimagotchi() {
        val activateService =
            servicesRepository.activateDeactivateService(
                "1",
                SIMAGOTCHI_SERVICE_CODE
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // The request runs on the IO scheduler and delivers on the main thread, where the view
        // calls below are made.
        disposables.add(
            activateService
                .doOnSubscribe {
                    // Show progress bar
                    viewState?.showProgressBar()
                }
                .doFinally {
                    // Hide progress bar
                    viewState?.hideProgressBar()
                }
                .subscribe({
                    when (it) {
                        is Result.Success -> {
                            // Show INTRO version of animation
                            val intro =
                                animations?.firstOrNull { it.case == AnimationEntity.Cases.INTRO.value }
                            // An intro case with an empty file list is treated like no intro,
                            // since indexing it at introAnimIndex would fail.
                            if (intro != null && intro.files.isNotEmpty()) {
                                introAnimationFiles = intro.files
                                viewState?.showIntroAnimation(introAnimationFiles[introAnimIndex])
                            } else {
                                // Open Simagotchi Animation Screen
                                viewState?.showSimagotchi()
                            }
                        }

                        is Result.Error -> {
                            when (val err = it.error) {
                                is ErrorEntity.BusinessLogic -> {
                                    viewState?.showError(err.baseEntity.resultText)
                                }
                                is ErrorEntity.TokenRefresh -> {
                                    // A token-refresh failure logs the user out instead of showing
                                    // a message.
                                    viewState?.showSsoLogout()
                                }
                                else -> {
                                    viewState?.showError(it.error.message)
                                }
                            }
                        }
                    }

                }, {
                    // Stream errors, unlike Result.Error values, are shown as the throwable's
                    // string form.
                    viewState?.showError(it.toString())
                })
        )
    }

    /**
     * Shows the next intro animation file, or opens Simagotchi after the last one.
     * */
    fun getNextIntroAnimation() {
        introAnimIndex += 1
        // With three intro files, the first two calls show files 1 and 2, and the third call
        // reaches 3 and opens Simagotchi.
        if (introAnimIndex == introAnimationFiles.size) {
            viewState?.showSimagotchi()
        } else {
            viewState?.showIntroAnimation(introAnimationFiles[introAnimIndex])
        }
    }

    fun setupAnimations(animations: ArrayList<AnimationEntity>?) {
        animations.toString() // result is discarded
        // Null or empty input keeps any previously stored animations and plays nothing.
        if (!animations.isNullOrEmpty()) {
            this.animations = animations
            val registration =
                animations.firstOrNull { it.case == AnimationEntity.Cases.REGISTRATION.value }
            if (registration != null && registration.files.isNotEmpty()) {
                // Show registration animation from the first file
                viewState?.showRegistrationAnimation(
                    registration.files[0].link,
                    registration.files[0].playTypeEnum
                )
            }
        }
    }
}

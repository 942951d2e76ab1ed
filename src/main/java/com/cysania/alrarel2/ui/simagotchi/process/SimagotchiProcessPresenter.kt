/*
 * Loads the loyalty steps from the repository on an IO thread and hands them to the view on the
 * main thread, with a progress bar shown for the whole request. A successful result is ordered by
 * step number, highest first, and one step is flagged active before the list and that step's index
 * go to the view. Errors go to showError. Subscriptions are kept together so onDispose can cancel
 * any request still running.
 */
package com.cysania.alrarel2.ui.simagotchi.process

import android.content.Context

import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.SimagotchiStepEntity
import com.cysania.alrarel2.domain.repositories.SimagotchiRepository
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SimagotchiProcessPresenter @Inject constructor(
    val context: Context,
    val simagotchiRepository: SimagotchiRepository
) : BaseMvpPresenter<SimagotchiProcessView>() {

    /**
     * Holds every request subscription so that onDispose can cancel them all at once.
     */
    private val disposables = CompositeDisposable()

    fun getSimagotchiProcess() {
        disposables.add(
            simagotchiRepository.getSimagotchiLoyaltySteps()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState?.showProgressBar() }
                .doFinally { viewState?.hideProgressBar() }
                .subscribe({
                    when (it) {
                        is Result.Success -> {
                            // sortedByDescending returns a new list that holds the same entity
                            // objects, so the isActive flag set below changes the repository's
                            // objects.
                            val data = it.data.sortedByDescending { item ->
                                item.stepNumber
                            }
                            // The first completed step becomes the active one; defaults to the last step
                            var activeStepPosition = data.size - 1
                            // Example: steps 1 to 4 become [4, 3, 2, 1]; if only steps 1 and 2 are
                            // done, step 2 at index 2 is flagged and the position is 2.
                            for ((i, item) in data.withIndex()) {
                                if (item.isDone) {
                                    data[i].isActive = true
                                    activeStepPosition = i
                                    break
                                }
                            }
                            // An empty list reaches the view with position -1.
                            viewState?.showSimagotchiProcess(data, activeStepPosition)
                        }
                        is Result.Error -> {
                            viewState?.showError(it.error.message)
                        }
                    }
                }) {
                    // Failures outside Result are printed and shown as an error; doFinally
                    // still hides the progress bar.
                    it.printStackTrace()
                    viewState?.showError(it.toString())
                }
        )
    }

    private fun mockedData(data: List<SimagotchiStepEntity>): List<SimagotchiStepEntity> {
        data[11].isDone = true
        data[11].stepType = SimagotchiStepEntity.StepType.CASHBACK.value
        data[10].isDone = true
        data[10].stepType = SimagotchiStepEntity.StepType.ADDITIONAL_CASHBACK.value
        data[9].isDone = true
        data[9].stepType = SimagotchiStepEntity.StepType.GIFT.value
        data[8].isDone = true
        data[8].stepType = SimagotchiStepEntity.StepType.CASHBACK.value
        data.firstOrNull { item ->
            item.isDone == true
        }?.let {
            it.isActive = true
        }
        return data
    }

    /**
     * After this call, the composite also disposes any subscription added later, so a later
     * getSimagotchiProcess request is cancelled at once.
     */
    override fun onDispose() {
        disposables.dispose()
    }

}

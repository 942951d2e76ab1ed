/*
 * Presenter for the autopay page. It looks up an agent's image URL in a config read once at
 * construction, but only while the repository reports autopay agents as available. It also exposes
 * the stored app language, and disposing it disposes the injected subscription container.
 */
package com.cysania.alrarel2.ui.autopay.autopay_page

import android.content.SharedPreferences
import com.cysania.alrarel2.data.repositories.AutoPayAgentConfig
import com.cysania.alrarel2.domain.repositories.FeatureAbilityRepository
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class AutoPayPagePresenter @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val disposables: CompositeDisposable,
    private val featureAbilityRepository: FeatureAbilityRepository
) : BaseMvpPresenter<AutoPayPageView>() {

    /**
     * Read a single time when the presenter is built, so later repository changes are not seen
     * unless this var is reassigned.
     */
    var autoPayAgentConfig: AutoPayAgentConfig? = featureAbilityRepository.getAutoPayAgentConfig()

    fun getAgentImageUrl(agent: String): String? {
        return if (featureAbilityRepository.isAutoPayAgentAvailable()) {
            // Matches by prefix: the first agent whose name starts the given string wins, so an
            // agent named "AB" matches "AB-7". A null config or no match gives null.
            autoPayAgentConfig?.agents?.find { agent.startsWith(it.name) }?.imageUrl
        } else {
            null
        }
    }

    override fun onDispose() {
        disposables.dispose()
    }

    fun getAppLanguage(): String = sharedPreferences.getAppLanguage()
}

/*
 * Stores one boolean about the collapsing toolbar in a Preferences DataStore. Instances expose it
 * as a Flow, and the companion writes it without needing an instance.
 */
package ua.alrarel.android.utils

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.map

class CollapsingToolbarStateManager(context: Context) {

    // Defaults to true when nothing has been stored yet
    private val toolbarStateFlow = context.applicationContext.getDataStore().data.map { prefs ->
        prefs[COLLAPSING_TOOLBAR_KEY] ?: true
    }

    /**
     * Each collector gets the current stored value and then each later change, with true used
     * while the key is absent.
     */
    fun observeToolbarState() = toolbarStateFlow

    companion object {
        private val COLLAPSING_TOOLBAR_KEY = booleanPreferencesKey(COLLAPSING_TOOLBAR)

        /**
         * Suspends until the edit is applied. It writes isHideToolbar under the same key that the
         * instance flow reads.
         */
        suspend fun saveToolbarState(context: Context, isHideToolbar: Boolean) {
            context.getDataStore().edit { prefs ->
                prefs[COLLAPSING_TOOLBAR_KEY] = isHideToolbar
            }
        }

    }

}

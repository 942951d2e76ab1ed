package ua.alrarel.android.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * One preferences file for the whole process: the delegate keeps a single DataStore per file.
 */
private val Context.baseLibDataStore: DataStore<Preferences> by preferencesDataStore(name = "base_lib_preferences")

fun Context.getDataStore(): DataStore<Preferences> = applicationContext.baseLibDataStore

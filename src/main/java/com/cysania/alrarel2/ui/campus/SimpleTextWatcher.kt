package com.cysania.alrarel2.ui.campus

import com.cysania.alrarel2.utils.LifeTextWatcherAdapter

/**
 * The campus screens' name for [LifeTextWatcherAdapter]: callbacks do nothing until overridden.
 */
open class SimpleTextWatcher : LifeTextWatcherAdapter()

package com.cysania.alrarel2.ui.adapter.all_tariffs

/**
 * Two distinct ids; they must stay different to tell the cases apart.
 */
const val LOCATION = 0
const val TARIFFS = 1

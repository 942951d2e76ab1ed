/*
 * Top-level page index constants, exposed to Java as SimagotchiMainAdapterKt.
 */
@file:JvmName("SimagotchiMainAdapterKt")

package com.cysania.alrarel2.ui.simagotchi.status

const val CONTENT_POSITION = 0

const val PROGRESS_POSITION = 1

package com.cysania.alrarel2.mvp.model.network.response.simagotchi

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The day format the simagotchi requests send (dateFrom, dateTo, currentDate).
 */
fun getSimagotchiDateFromat() = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

/*
 * Helpers that reformat date strings between SimpleDateFormat patterns, produce a timestamp one
 * day ahead or the formatted current time, and compare a date string with now. On API 26 and above
 * they use java.time, and below that Date/Calendar arithmetic.
 */
package com.cysania.alrarel2.utils.extensions

import android.annotation.SuppressLint
import android.os.Build
import androidx.annotation.RequiresApi
import java.text.SimpleDateFormat
import java.time.DateTimeException
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale

@SuppressLint("SimpleDateFormat")
fun String.formatDate(
	patternOutput: String = "dd-MM-yyyy HH:mm:ss",
	patternInput: String = "yyyy-MM-dd'T'HH:mm:ss"
): String {
	// Starts as the receiver, so if parsing throws or yields null the input comes back untouched;
	// for example "abc" returns "abc".
	var result = this
	var date: Date? = null
	try {
		val inputFormat = SimpleDateFormat(patternInput, Locale.getDefault())
		date = inputFormat.parse(this)
	} catch (e: Exception) {
		// unparseable input is returned unchanged
	}
	if (date != null) {
		val outputFormat = SimpleDateFormat(patternOutput, Locale.getDefault())
		result = outputFormat.format(date) ?: result
	}
	return result
}


fun getCurrentDayPlusDay(): String {
	// On API 26+ the result is LocalDateTime.toString (ISO-8601, possibly with fractional
	// seconds), while the fallback formats whole seconds with an explicit pattern.
	return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
		val date: LocalDateTime = LocalDateTime.now()
		val nextDate = date.plusDays(1)
		nextDate.toString()
	} else {
		val currentTime = Calendar.getInstance().time.time
		// 1000 * 60 * 60 * 24 = 86,400,000 ms, which is one day and fits in Int before being added
		// to the Long epoch millis.
		val nextDate = Date(currentTime + (1000 * 60 * 60 * 24))
		val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
		simpleDateFormat.format(nextDate)
	}
}

@SuppressLint("SimpleDateFormat")
fun getDateTime(pattern: String = "dd-MM-yyyy hh:mm:ss"): String {
	// Locale.US keeps ASCII digits whatever the device locale, and hh in the default pattern is
	// the 12-hour clock.
	val simpleDateFormat = SimpleDateFormat(pattern, Locale.US)
	return simpleDateFormat.format(Date(System.currentTimeMillis()))
}

@RequiresApi(Build.VERSION_CODES.O)
fun String.getMillisecondsBetweenDates(): Long? {
	// Positive when the receiver lies in the future and negative when it is past; only
	// DateTimeException becomes null.
	val millisecondsBetweenDates: Long = try {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val endDate = LocalDateTime.parse(this)
			val startDate = java.time.LocalDateTime.now()
			startDate.until(endDate, ChronoUnit.MILLIS)
		} else {
			this.toUnixTime() - (Calendar.getInstance().time.time)
		}
	} catch (e: DateTimeException) {
		return null
	}
	return millisecondsBetweenDates
}

fun String.isDateAfterCurrent(pattern: String = "yyyy-MM-dd'T'HH:mm:ss"): Boolean? {
	return try {
		// Any exception, including a parse failure, yields null, so callers get true, false or
		// unknown.
		this.toUnixTime(pattern) > Calendar.getInstance().time.time
	} catch (e: Exception) {
		null
	}
}

/*
 * Links each pie-chart slice to the code of its parent ChargesGroup and to a color resource, and
 * turns that resource into a color int for a given Context.
 */
package com.cysania.alrarel2.ui.evnoRia.charges

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.cysania.alrarel2.R

enum class ChartItem constructor(val parentGroupCode: Int, @ColorRes private val colorResId: Int) {
    SERVICE_PACKAGE_PAYMENT(ChargesGroup.SERVICE_PACKAGE.code, R.color.tariff_pie_chart_color),
    CALLS(ChargesGroup.CALLS.code, R.color.calls_pie_chart_color),
    INTERNET(ChargesGroup.INTERNET.code, R.color.internet_pie_chart_color),
    SMS(ChargesGroup.SMS.code, R.color.sms_and_mms_pie_chart_color),
    ROAMING(ChargesGroup.ROAMING.code, R.color.roaming_pie_chart_color),
    SERVICES(ChargesGroup.SERVICES.code, R.color.services_pie_chart_color);

    /**
     * Looks up the color through ContextCompat on each call, so the result follows the theme and
     * configuration of the Context passed in.
     */
    fun getColor(context: Context) = ContextCompat.getColor(context, colorResId)
}

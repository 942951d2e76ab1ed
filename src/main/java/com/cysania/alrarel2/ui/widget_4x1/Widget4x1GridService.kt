/*
 * Supplies the rows of a 4x1 home-screen widget's list from balance entries read out of the Intent
 * that bound the service. The system asks onGetViewFactory for a factory. That factory's
 * onDataSetChanged rebuilds its list from the Intent, and getCount and getViewAt then read the
 * list to build one row per entry. Row colours come from the theme of the first entry. The amount
 * text, the unit label and whether an infinity icon replaces the amount depend on each entry's
 * measure, amount and code.
 */
package com.cysania.alrarel2.ui.widget_4x1

import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.cysania.alrarel2.R
import com.cysania.alrarel2.mvp.model.data.BalanceMapModel
import com.cysania.alrarel2.utils.convertBytesToInternetMeasure
import com.cysania.alrarel2.utils.convertMegabytesToInternetMeasure
import com.cysania.alrarel2.utils.convertSecondsToMinutes
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getWidgetBalanceParams
import kotlin.math.roundToInt

class Widget4x1GridService: RemoteViewsService() {

    /**
     * Each factory keeps the application context and the binding Intent, which getViewAt and
     * onDataSetChanged read later.
     */
    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        return AppWidgetListView(applicationContext, intent)
    }

    class AppWidgetListView(private val applicationContext: Context?, private val intent: Intent?) :
        RemoteViewsFactory {

        /**
         * Backing list for every row. Only onDataSetChanged writes it, and getCount, getViewAt and
         * getItemId all read it, so row positions follow list order.
         */
        val balancesItem: MutableList<BalanceMapModel> = mutableListOf()


        override fun onCreate() {

        }

        override fun onDataSetChanged() {
            val appWidgetId = intent?.dataString!!.replace("/", "")
            // Clearing before adding replaces the list instead of appending to it, so repeated
            // refreshes do not duplicate rows.
            balancesItem.clear()
            val balance = intent.getWidgetBalanceParams()
            balancesItem.addAll(balance)
        }

        override fun onDestroy() {

        }

        override fun getCount(): Int {
            return balancesItem.size
        }

        /**
         * Builds one row. It inflates the dark item layout and sets colours from the first entry's
         * theme. It then chooses a branch by the entry's measure, compared case-insensitively,
         * which sets the amount text and the unit label and decides whether the infinity icon
         * replaces the amount.
         */
        override fun getViewAt(position: Int): RemoteViews? {

            val widgetBalanceItem = RemoteViews(
                applicationContext?.packageName,
                R.layout.item_list_balances_widget_dark
            )

            // An empty fill-in Intent makes the whole row container clickable; its extras are
            // merged into the collection's pending-intent template when tapped.
            widgetBalanceItem.setOnClickFillInIntent(R.id.rl_container, Intent())

            // With no entries, the bare layout is returned with no colours or text set.
            if (balancesItem.isNotEmpty()){
                // The theme is taken from entry 0 for every row, so all rows share one colour
                // scheme. Any value other than "dark" or "light" gets the light colours and the
                // dark infinity icon.
                when(balancesItem[0].theme){
                    "dark" -> {
                        widgetBalanceItem.setTextColor(
                            R.id.tvAmount,
                            applicationContext!!.resources.getColor(R.color.trans_white_value)
                        )

                        widgetBalanceItem.setTextColor(
                            R.id.tvCurrency,
                            applicationContext!!.resources.getColor(R.color.dark_grey_currency)
                        )
                        widgetBalanceItem.setImageViewResource(R.id.ivInfinity, R.drawable.ic_widget_unlim_light)

                    }
                    "light" -> {
                        widgetBalanceItem.setTextColor(
                            R.id.tvAmount,
                            applicationContext!!.resources.getColor(R.color.amount_light_theme)
                        )

                        widgetBalanceItem.setTextColor(
                            R.id.tvCurrency,
                            applicationContext!!.resources.getColor(R.color.currenncy_light_theme)
                        )
                        widgetBalanceItem.setImageViewResource(R.id.ivInfinity, R.drawable.ic_widget_unlim_dark)

                    }
                    else -> {
                        widgetBalanceItem.setTextColor(
                            R.id.tvAmount,
                            applicationContext!!.resources.getColor(R.color.amount_light_theme)
                        )

                        widgetBalanceItem.setTextColor(
                            R.id.tvCurrency,
                            applicationContext!!.resources.getColor(R.color.currenncy_light_theme)
                        )
                        widgetBalanceItem.setImageViewResource(R.id.ivInfinity, R.drawable.ic_widget_unlim_dark)
                    }
                }


                // The stored app language picks the three labels below. Anything other than uk or
                // ru falls back to the English labels, and uk and ru share the same Cyrillic
                // labels.
                val language = PreferenceManager.getDefaultSharedPreferences(applicationContext).getAppLanguage()

                val currency = when(language){
                    "en" -> "UAH"
                    "uk" -> "грн"
                    "ru" -> "грн"
                    else -> "UAH"
                }

                val bonus = when(language){
                    "en" -> "bns"
                    "uk" -> "бнс"
                    "ru" -> "бнс"
                    else -> "bns"
                }

                val minutes = when(language){
                    "en" -> "MIN"
                    "uk" -> "хв"
                    "ru" -> "хв"
                    else -> "MIN"
                }


                // Unlike the theme, the measure and amount come from the entry at this row's own
                // position.
                val balance = balancesItem[position]

                // Amounts at or above these thresholds are shown as unlimited (infinity icon)
                if (balance.measure.equals("Bytes", true)){
                    // The result is a pair: first goes to the amount view and second to the unit
                    // label.
                    val bytes = convertBytesToInternetMeasure(balance.amount, applicationContext)

                    // The comparison is inclusive, so exactly 500,000,000,000 bytes already shows
                    // the icon.
                    if (balance.amount!!.toDouble() >= 5E11){
                        widgetBalanceItem.setViewVisibility(R.id.ivInfinity, View.VISIBLE)
                        widgetBalanceItem.setViewVisibility(R.id.tvAmount, View.GONE)

                    }else{
                        widgetBalanceItem.setViewVisibility(R.id.ivInfinity, View.GONE)
                        widgetBalanceItem.setViewVisibility(R.id.tvAmount, View.VISIBLE)
                        widgetBalanceItem.setTextViewText(R.id.tvAmount, bytes.first)

                    }

                    // The unit label is set in both cases, even when the icon hides the amount.
                    widgetBalanceItem.setTextViewText(R.id.tvCurrency, bytes.second)

                    return widgetBalanceItem

                }else if (balance.measure.equals("Megabytes",true)){

                    // The limit is 5E11 / 1048576 ≈ 476837.16 MB, so an amount of 476837 MB still
                    // shows the number and 476838 MB shows the icon.
                    val megabytes = convertMegabytesToInternetMeasure(balance.amount, applicationContext)
                    // The same byte limit as the Bytes branch, compared against the megabyte
                    // amount in bytes.
                    if (balance.amount.toDouble() * 1024 * 1024 >= 5E11){
                        widgetBalanceItem.setViewVisibility(R.id.ivInfinity, View.VISIBLE)
                        widgetBalanceItem.setViewVisibility(R.id.tvAmount, View.GONE)

                    }else{
                        widgetBalanceItem.setViewVisibility(R.id.ivInfinity, View.GONE)
                        widgetBalanceItem.setViewVisibility(R.id.tvAmount, View.VISIBLE)

                        widgetBalanceItem.setTextViewText(R.id.tvAmount, megabytes.first)


                    }
                    widgetBalanceItem.setTextViewText(R.id.tvCurrency, megabytes.second)

                    return widgetBalanceItem

                }else if (balance.measure.equals("Seconds",true)){

                    // The limit of 480000 seconds equals 8000 minutes. Below it, only the first
                    // part of the converted value is shown, and the label is always the localized
                    // minutes word.
                    if (balance.amount!!.toDouble() >= 480000.0){
                        widgetBalanceItem.setViewVisibility(R.id.ivInfinity, View.VISIBLE)
                        widgetBalanceItem.setViewVisibility(R.id.tvAmount, View.GONE)

                    }else{
                        widgetBalanceItem.setViewVisibility(R.id.ivInfinity, View.GONE)
                        widgetBalanceItem.setViewVisibility(R.id.tvAmount, View.VISIBLE)
                        widgetBalanceItem.setTextViewText(R.id.tvAmount, convertSecondsToMinutes(balance.amount ?: "0").first)

                    }

                    widgetBalanceItem.setTextViewText(R.id.tvCurrency, minutes)

                    return widgetBalanceItem

                } else if (balance.measure.equals("Minutes", true)){


                    // The 480000-second limit expressed in minutes.
                    if (balance.amount!!.toDouble() >= 480000.0 / 60){
                        // For example, 7999 minutes shows the amount string unchanged, and 8000
                        // shows the icon.
                        widgetBalanceItem.setViewVisibility(R.id.ivInfinity, View.VISIBLE)
                        widgetBalanceItem.setViewVisibility(R.id.tvAmount, View.GONE)

                    }else{
                        widgetBalanceItem.setViewVisibility(R.id.ivInfinity, View.GONE)
                        widgetBalanceItem.setViewVisibility(R.id.tvAmount, View.VISIBLE)
                        widgetBalanceItem.setTextViewText(R.id.tvAmount, balance.amount)
                    }
                    widgetBalanceItem.setTextViewText(R.id.tvCurrency, minutes)

                    return widgetBalanceItem

                }else if (balance.measure.equals("SMS", true)){

                    widgetBalanceItem.setViewVisibility(R.id.ivInfinity, View.GONE)
                    widgetBalanceItem.setViewVisibility(R.id.tvAmount, View.VISIBLE)
                    // The amount is rounded to a whole number, so "12.6" shows as 13. The label is
                    // the measure string exactly as received.
                    widgetBalanceItem.setTextViewText(R.id.tvAmount, balance.amount?.let { it.toDouble().roundToInt() }.toString())
                    widgetBalanceItem.setTextViewText(R.id.tvCurrency, balance.measure)

                    return widgetBalanceItem
                }else if (balance.measure.equals("MMS", true)){

                    widgetBalanceItem.setViewVisibility(R.id.ivInfinity, View.GONE)
                    widgetBalanceItem.setViewVisibility(R.id.tvAmount, View.VISIBLE)
                    // Same display as SMS: a rounded amount labelled with the received measure
                    // string.
                    widgetBalanceItem.setTextViewText(R.id.tvAmount, balance.amount?.let { it.toDouble().roundToInt() }.toString())
                    widgetBalanceItem.setTextViewText(R.id.tvCurrency, balance.measure)

                    return widgetBalanceItem
                } else if (balance.measure.equals("UAH", true)){
                    // Bonus entries share the UAH measure but are told apart by code. They show
                    // the raw amount with the bonus label and skip the decimals rule below.
                    if (balance.code.equals("Line_Bonus",true)){
                        widgetBalanceItem.setViewVisibility(R.id.ivInfinity, View.GONE)
                        widgetBalanceItem.setViewVisibility(R.id.tvAmount, View.VISIBLE)
                        widgetBalanceItem.setTextViewText(R.id.tvAmount, balance.amount)
                        widgetBalanceItem.setTextViewText(R.id.tvCurrency, bonus)

                        return widgetBalanceItem
                    }
                    // Large amounts are shown without decimals
                    if (balance.amount.toDouble() > 999.99){
                        widgetBalanceItem.setViewVisibility(R.id.ivInfinity, View.GONE)
                        widgetBalanceItem.setViewVisibility(R.id.tvAmount, View.VISIBLE)
                        // For example, 1234.56 is shown as 1235. Since 999.99 is not above the
                        // limit, it keeps its raw string.
                        widgetBalanceItem.setTextViewText(R.id.tvAmount, String.format("%.0f", balance.amount.toDouble()))
                        widgetBalanceItem.setTextViewText(R.id.tvCurrency, currency)

                        return widgetBalanceItem
                    }

                    widgetBalanceItem.setViewVisibility(R.id.ivInfinity, View.GONE)
                    widgetBalanceItem.setViewVisibility(R.id.tvAmount, View.VISIBLE)

                    // Amounts up to 999.99 are shown exactly as received, with whatever decimals
                    // the string has.
                    widgetBalanceItem.setTextViewText(R.id.tvAmount, balance.amount)
                    widgetBalanceItem.setTextViewText(R.id.tvCurrency, currency)

                    return widgetBalanceItem

                } else {
                    // Any other measure shows the raw amount, with the measure text itself as the
                    // label.
                    widgetBalanceItem.setViewVisibility(R.id.ivInfinity, View.GONE)
                    widgetBalanceItem.setViewVisibility(R.id.tvAmount, View.VISIBLE)
                    widgetBalanceItem.setTextViewText(R.id.tvAmount, balance.amount)
                    widgetBalanceItem.setTextViewText(R.id.tvCurrency, balance.measure)

                    return widgetBalanceItem
                }
            }

            // Reached only when the list is empty, because every branch above returns.
            return widgetBalanceItem
        }

        override fun getLoadingView(): RemoteViews? {
            // Returning null lets the system use its default loading view.
            return null
        }

        override fun getViewTypeCount(): Int {
            // Every row uses the same layout, so one view type is enough.
            return 1
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Ids are positions, so they refer to the same entry only while the list order does not
         * change between refreshes.
         */
        override fun hasStableIds(): Boolean {
            return true
        }

    }
}

/*
 * Supplies the rows of a 3x1 app widget's balance list through a RemoteViewsService. Each factory
 * keeps the intent that bound it, and onDataSetChanged reloads the balance entries from that
 * intent into a shared list. getCount and getViewAt then read that list. getViewAt builds each row
 * in turn: it colours the row from the first entry's theme, picks unit labels from the stored app
 * language, and formats the amount according to the entry's measure. For data and minute amounts
 * at or above a limit, an infinity icon replaces the number.
 */
package com.cysania.alrarel2.ui.widget_3x1

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import com.cysania.alrarel2.R
import com.cysania.alrarel2.mvp.commons.MAX_VALUE_INTERNET
import com.cysania.alrarel2.mvp.commons.MAX_VALUE_MIN
import com.cysania.alrarel2.mvp.model.data.BalanceMapModel
import com.cysania.alrarel2.utils.convertBytesToInternetMeasure
import com.cysania.alrarel2.utils.convertMegabytesToInternetMeasure
import com.cysania.alrarel2.utils.convertSecondsToMinutes
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getWidgetBalanceParams

import kotlin.math.roundToInt

/**
 * The widget host binds to this service to get the factory that fills the widget's list.
 */
class Widget3x1GridService : RemoteViewsService() {

    /**
     * Each bind makes a new factory tied to the intent that asked for it, so that intent decides
     * which balances the factory shows.
     */
    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        return AppWidgetListView(applicationContext, intent)
    }

    /**
     * The context is nullable, but getViewAt dereferences it with !!, so it must be present
     * whenever rows are rendered.
     */
    class AppWidgetListView(private val applicationContext: Context?, private val intent: Intent?) : RemoteViewsFactory{

        /**
         * getCount and getViewAt read this list; only onDataSetChanged changes what it holds.
         */
        val balancesItem = mutableListOf<BalanceMapModel>()

        override fun onCreate() {
        }

        override fun onDataSetChanged() {
            // Throws if the intent or its data string is null; every "/" is removed from the text.
            val simSlot = intent?.dataString!!.replace("/","")

            // Clearing before adding makes each refresh replace the rows instead of appending to
            // them, while entries repeated in the intent stay repeated.
            balancesItem.apply {
                clear()
                addAll(intent.getWidgetBalanceParams())
            }
        }

        override fun onDestroy() {

        }

        /**
         * The host asks getViewAt only for positions below this count.
         */
        override fun getCount(): Int {
           return balancesItem.size
        }

        @SuppressLint("SetTextI18n")
        override fun getViewAt(position: Int): RemoteViews? {

            // Every row starts from the dark item layout and is recoloured below; the empty
            // fill-in intent lets a click on the container fire the collection's click template
            // unchanged.
            var views: RemoteViews? = RemoteViews(applicationContext?.packageName, R.layout.item_list_balances_widget_dark)
            views!!.setOnClickFillInIntent(R.id.rl_container, Intent())

            // With an empty list, the bare layout comes back with no colours or text set.
            if (balancesItem.isNotEmpty()){
                //Theme
                if (balancesItem[0].theme == "dark"){
                    // Only the first entry's theme is read, so it colours every row; any value
                    // other than "dark" or "light" falls to the same colours as "light".
                    views.setTextColor(R.id.tvAmount, applicationContext!!.resources.getColor(R.color.trans_white_value))
                    views.setTextColor(R.id.tvCurrency, applicationContext.resources.getColor(R.color.dark_grey_currency))
                    views.setImageViewResource(R.id.ivInfinity, R.drawable.ic_widget_unlim_light)
                }
                else if (balancesItem[0].theme == "light"){
                    views.setTextColor(R.id.tvAmount, applicationContext!!.resources.getColor(R.color.amount_light_theme))
                    views.setTextColor(R.id.tvCurrency, applicationContext.resources.getColor(R.color.currenncy_light_theme))
                    views.setImageViewResource(R.id.ivInfinity, R.drawable.ic_widget_unlim_dark)
                }
                else {
                    views.setTextColor(R.id.tvAmount, applicationContext!!.resources.getColor(R.color.amount_light_theme))
                    views.setTextColor(R.id.tvCurrency, applicationContext.resources.getColor(R.color.currenncy_light_theme))
                    views.setImageViewResource(R.id.ivInfinity, R.drawable.ic_widget_unlim_dark)
                }

                // Preferences are read again for each row, so a language change shows up on the
                // next render.
                val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)

                //Locale
                val appLanguage = sharedPreferences.getAppLanguage()
                // "uk" and "ru" share one label, and any other language code gets the Latin label;
                // the two when blocks below follow the same rule.
                val measureUAH = when (appLanguage) {
                    "uk" -> {
                        "грн"
                    }
                    "ru" -> {
                        "грн"
                    }
                    else -> {
                        "UAH"
                    }
                }
                val measureBytes = when (appLanguage) {
                    "uk" -> {
                        "бнс"
                    }
                    "ru" -> {
                        "бнс"
                    }
                    else -> {
                        "bns"
                    }
                }
                val measureMinutes = when (appLanguage) {
                    "uk" -> {
                        "хв"
                    }
                    "ru" -> {
                        "хв"
                    }
                    else -> {
                        "MIN"
                    }
                }

                // Assumes position is below balancesItem.size, which holds while the host asks
                // only for positions below getCount.
                val item = balancesItem[position]

                // Measures are matched ignoring case and the first match wins; each branch sets
                // the visibility of both the icon and the number so they never show together.
                when {
                    (item.measure.equals("Bytes", ignoreCase = true)) -> {
                        val byteToInternetMeasure = convertBytesToInternetMeasure(item.amount, applicationContext!!)

                        // At or above the limit, the icon hides the number but the unit label from
                        // the converter is still shown.
                        if (item.amount.toDouble() >= MAX_VALUE_INTERNET){
                            views.setViewVisibility(R.id.ivInfinity, View.VISIBLE)
                            views.setViewVisibility(R.id.tvAmount, View.GONE)
                        } else {
                            views.setViewVisibility(R.id.ivInfinity, View.GONE)
                            views.setViewVisibility(R.id.tvAmount, View.VISIBLE)
                            views.setTextViewText(R.id.tvAmount, byteToInternetMeasure.first)
                        }
                        views.setTextViewText(R.id.tvCurrency, byteToInternetMeasure.second)
                        return views
                    }
                    (item.measure.equals("Megabytes", ignoreCase = true)) -> {
                        // Example: an amount of "2" is checked as 2 × 1024 × 1024 = 2,097,152
                        // against the limit.
                        val megabytesToInternetMeasure = convertMegabytesToInternetMeasure(item.amount, applicationContext!!)

                        // The same byte threshold, compared against the megabyte amount in bytes.
                        if (item.amount.toDouble() * 1024 * 1024 >= MAX_VALUE_INTERNET){
                            views.setViewVisibility(R.id.ivInfinity, View.VISIBLE)
                            views.setViewVisibility(R.id.tvAmount, View.GONE)
                        } else {
                            views.setViewVisibility(R.id.ivInfinity, View.GONE)
                            views.setViewVisibility(R.id.tvAmount, View.VISIBLE)
                            views.setTextViewText(R.id.tvAmount, megabytesToInternetMeasure.first)
                        }
                        views.setTextViewText(R.id.tvCurrency, megabytesToInternetMeasure.second)

                        return views
                    }
                    (item.measure.equals("Seconds", ignoreCase = true)) -> {
                        // Seconds are compared with MAX_VALUE_MIN as they stand; only the first
                        // part of the converted pair is shown, with the language's minute label
                        // beside it.
                        if (item.amount.toDouble() >= MAX_VALUE_MIN){
                            views.setViewVisibility(R.id.ivInfinity, View.VISIBLE)
                            views.setViewVisibility(R.id.tvAmount, View.GONE)
                        } else {
                            views.setViewVisibility(R.id.ivInfinity, View.GONE)
                            views.setViewVisibility(R.id.tvAmount, View.VISIBLE)
                            views.setTextViewText(R.id.tvAmount,convertSecondsToMinutes(item.amount ?: "0").first)
                        }
                        views.setTextViewText(R.id.tvCurrency, measureMinutes)
                        return views
                    }
                    (item.measure.equals("Minutes", ignoreCase = true)) -> {
                        // Dividing by 60 puts the limit in minutes, so this branch uses the same
                        // cut-off as the seconds branch.
                        if (item.amount.toDouble() >= MAX_VALUE_MIN / 60){
                            views.setViewVisibility(R.id.ivInfinity, View.VISIBLE)
                            views.setViewVisibility(R.id.tvAmount, View.GONE)
                        } else {
                            views.setViewVisibility(R.id.ivInfinity, View.GONE)
                            views.setViewVisibility(R.id.tvAmount, View.VISIBLE)
                            // The minute amount is shown exactly as received, without rounding.
                            views.setTextViewText(R.id.tvAmount, item.amount)
                        }
                        views.setTextViewText(R.id.tvCurrency, measureMinutes)

                        return views
                    }
                    (item.measure.equals("SMS", ignoreCase = true)) -> {
                        views.setViewVisibility(R.id.ivInfinity, View.GONE)
                        views.setViewVisibility(R.id.tvAmount, View.VISIBLE)

                        // Rounded to the nearest whole number, e.g. "12.6" shows as "13"; the
                        // measure text itself serves as the label.
                        views.setTextViewText(R.id.tvAmount, item.amount?.toDouble()?.roundToInt().toString())
                        views.setTextViewText(R.id.tvCurrency, item.measure)
                        return views
                    }
                    (item.measure.equals("MMS", ignoreCase = true)) -> {
                        views.setViewVisibility(R.id.ivInfinity, View.GONE)
                        views.setViewVisibility(R.id.tvAmount, View.VISIBLE)

                        // Same rounding as SMS, e.g. "4.4" shows as "4".
                        views.setTextViewText(R.id.tvAmount, item.amount?.toDouble()?.roundToInt().toString())
                        views.setTextViewText(R.id.tvCurrency, item.measure)
                        return views
                    }
                    (item.measure.equals("UAH", ignoreCase = true)) -> {
                        //Line_Bonus
                        if (item.code.equals("Line_Bonus", ignoreCase = true)){
                            views.setViewVisibility(R.id.ivInfinity, View.GONE)
                            views.setViewVisibility(R.id.tvAmount, View.VISIBLE)

                            views.setTextViewText(R.id.tvAmount, item.amount)
                            views.setTextViewText(R.id.tvCurrency, measureBytes)
                            return views
                        }
                        else if (item.amount.toDouble() > 999.99) {
                            views.setViewVisibility(R.id.ivInfinity, View.GONE)
                            views.setViewVisibility(R.id.tvAmount, View.VISIBLE)

                            views.setTextViewText(R.id.tvAmount, String.format("%.0f", item.amount.toDouble()))
                            views.setTextViewText(R.id.tvCurrency, measureUAH)
                            return views
                        } else {
                            views.setViewVisibility(R.id.ivInfinity, View.GONE)
                            views.setViewVisibility(R.id.tvAmount, View.VISIBLE)

                            views.setTextViewText(R.id.tvAmount, item.amount)
                            views.setTextViewText(R.id.tvCurrency, measureUAH)
                            return views
                        }
                    }
                    else -> {
                        // Any unknown measure shows its raw amount with the measure text as the
                        // label.
                        views.setViewVisibility(R.id.ivInfinity, View.GONE)
                        views.setViewVisibility(R.id.tvAmount, View.VISIBLE)

                        views.setTextViewText(R.id.tvAmount, item.amount)
                        views.setTextViewText(R.id.tvCurrency, item.measure)
                        return views
                    }
                }
            }

            // Reached only when the list is empty.
            return views
        }

        override fun getLoadingView(): RemoteViews? {
            // Returning null leaves the host to show its default loading view.
            return  null
        }

        override fun getViewTypeCount(): Int {
            // All rows share one layout, so a single view type is enough.
            return 1
        }

        override fun getItemId(position: Int): Long {
            // Ids follow position, so an id marks a slot in the list rather than a particular
            // balance entry.
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            return true
        }

    }
}

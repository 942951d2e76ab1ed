/*
 * Supplies the rows of a 2x1 home-screen widget's collection view. The service returns a factory.
 * When its data set changes, the factory reloads balance entries from the intent it was created
 * with, then builds one RemoteViews row per entry. Each row takes its text colours and infinity
 * icon from the first entry's theme, and its unit labels from the saved app language. It then
 * shows either a formatted amount or the infinity icon, chosen by the entry's measure and a limit
 * set for that measure. getCount reports zero until onDataSetChanged has filled the list.
 */
package com.cysania.alrarel2.ui.widget_2x1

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
import com.cysania.alrarel2.utils.extensions.removeDecimal
import kotlin.math.roundToInt

class Widget2x1GridService : RemoteViewsService() {
    /**
     * A new factory is made on each call, keeping the application context and the binding intent.
     * Its list starts empty.
     */
    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        return AppWidgetListView(applicationContext, intent)
    }

    class AppWidgetListView(
        private val applicationContext: Context?, private val intent: Intent?
    ) : RemoteViewsFactory {

        /**
         * Only onDataSetChanged fills this list. getCount and getViewAt read it, and the entry at
         * index 0 also decides the theme for every row.
         */
        val balancesItem: MutableList<BalanceMapModel> = ArrayList()

        override fun onCreate() {

        }

        override fun getCount(): Int {
            return this.balancesItem.size
        }

        /**
         * Theme and language are read again for each row. If the list is empty, the row is
         * returned with only the click fill-in set.
         */
        override fun getViewAt(position: Int): RemoteViews? {
            // Every row uses the dark item layout whatever the theme. The theme only changes text
            // colours and the infinity drawable below.
            val rv = RemoteViews(
                applicationContext?.packageName,
                R.layout.item_list_balances_widget_dark
            )
            // The empty fill-in intent adds no extras, so a tap on rl_container carries nothing
            // that tells one row from another.
            val fillInIntent = Intent()
            rv.setOnClickFillInIntent(R.id.rl_container, fillInIntent)

            if (this.balancesItem.isNotEmpty()) {
                //Config Theme
                when (this.balancesItem[0].theme) {
                    "dark" -> {
                        // In the dark theme the light infinity drawable is used, so the icon
                        // contrasts with the background.
                        rv.setTextColor(
                            R.id.tvAmount, applicationContext!!.resources.getColor(
                                R.color.trans_white_value
                            )
                        )
                        rv.setTextColor(
                            R.id.tvCurrency, applicationContext.resources.getColor(
                                R.color.dark_grey_currency
                            )
                        )
                        rv.setImageViewResource(R.id.ivInfinity, R.drawable.ic_widget_unlim_light)
                    }
                    "light" -> {
                        rv.setTextColor(
                            R.id.tvAmount, applicationContext!!.resources.getColor(
                                R.color.amount_light_theme
                            )
                        )
                        rv.setTextColor(
                            R.id.tvCurrency, applicationContext.resources.getColor(
                                R.color.currenncy_light_theme
                            )
                        )
                        rv.setImageViewResource(R.id.ivInfinity, R.drawable.ic_widget_unlim_dark)
                    }
                    else -> {
                        // Any theme value other than dark or light gets the same colours and icon
                        // as light.
                        rv.setTextColor(
                            R.id.tvAmount, applicationContext!!.resources.getColor(
                                R.color.amount_light_theme
                            )
                        )
                        rv.setTextColor(
                            R.id.tvCurrency, applicationContext.resources.getColor(
                                R.color.currenncy_light_theme
                            )
                        )
                        rv.setImageViewResource(R.id.ivInfinity, R.drawable.ic_widget_unlim_dark)
                    }
                }
//------------------------------------------------------------------------------//
                //Config Language Support
                val preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext!!)
                // Only "uk" and "ru" change the labels below, and both get the same ones. Any
                // other language keeps the English defaults.
                val lang = preferences.getAppLanguage()

                var uah = "UAH"
                var secMinute = "MIN"
                var bonus = "bns"
                when (lang) {
                    "uk" -> {
                        uah = "грн"
                        secMinute = "хв"
                        bonus = "бнс"
                    }
                    "ru" -> {
                        uah = "грн"
                        secMinute = "хв"
                        bonus = "бнс"
                    }
                }
//------------------------------------------------------------------------------//
                val balanceItem = this.balancesItem[position]
                // Measures are matched without regard to case, so "bytes" and "BYTES" both take
                // this branch.
                if (balanceItem.measure.equals("Bytes", true)) {
                    //Bytes
                    val convertedData =
                        convertBytesToInternetMeasure(balanceItem.amount, applicationContext)
                    // 500000000000 bytes or more is shown as unlimited. For example, 6e11 shows
                    // the infinity icon and hides tvAmount, while the unit label is still set from
                    // convertedData.second.
                    if (balanceItem.amount.toDouble() >= 500000000000.0) {
                        rv.apply {
                            setViewVisibility(R.id.ivInfinity, View.VISIBLE)
                            setViewVisibility(R.id.tvAmount, View.GONE)
                        }
                    } else {
                        rv.apply {
                            setViewVisibility(R.id.ivInfinity, View.GONE)
                            setViewVisibility(R.id.tvAmount, View.VISIBLE)
                            setTextViewText(R.id.tvAmount, convertedData.first)
                        }
                    }
                    rv.setTextViewText(R.id.tvCurrency, convertedData.second)
                } else if (balanceItem.measure.equals("Megabytes", true)) {
                    //Megabytes
                    val convertedData =
                        convertMegabytesToInternetMeasure(balanceItem.amount, applicationContext)



                    // This is the same byte threshold as the Bytes branch, compared against the
                    // megabyte amount converted to bytes.
                    if (balanceItem.amount.toDouble() * 1024.0 * 1024.0 >= 500000000000.0) {
                        // For example, 476838 MB is 500000882688 bytes and shows the infinity
                        // icon, while 476837 MB is 499999834112 bytes and shows its converted
                        // amount.
                        rv.apply {
                            setViewVisibility(R.id.ivInfinity, View.VISIBLE)
                            setViewVisibility(R.id.tvAmount, View.GONE)
                        }
                    } else {
                        rv.apply {
                            setViewVisibility(R.id.ivInfinity, View.GONE)
                            setViewVisibility(R.id.tvAmount, View.VISIBLE)
                            setTextViewText(R.id.tvAmount, convertedData.first)
                        }
                    }
                    rv.setTextViewText(R.id.tvCurrency, convertedData.second)
                } else if (balanceItem.measure.equals("Seconds", true)) {
                    //Seconds
                    if (balanceItem.amount.toDouble() >= 480000.0) {
                        // 480000 seconds (8000 minutes) or more counts as unlimited. Below that,
                        // the amount is converted to minutes, and only then is the conversion run.
                        rv.apply {
                            setViewVisibility(R.id.ivInfinity, View.VISIBLE)
                            setViewVisibility(R.id.tvAmount, View.GONE)
                        }
                    } else {
                        val convertedData = convertSecondsToMinutes(balanceItem.amount)
                        rv.apply {
                            setViewVisibility(R.id.ivInfinity, View.GONE)
                            setViewVisibility(R.id.tvAmount, View.VISIBLE)
                            setTextViewText(R.id.tvAmount, convertedData.first.removeDecimal())
                        }
                    }
                    // The minutes label is set whether or not the amount is hidden.
                    rv.setTextViewText(R.id.tvCurrency, secMinute)
                } else if (balanceItem.measure.equals("Minutes", true)) {
                    //Minutes
                    if (balanceItem.amount.toDouble() >= 480000.0 / 60) {
                        // 480000.0 / 60 is 8000, the Seconds limit in minutes. So 8000 minutes
                        // shows the infinity icon and 7999 shows its amount.
                        rv.apply {
                            setViewVisibility(R.id.ivInfinity, View.VISIBLE)
                            setViewVisibility(R.id.tvAmount, View.GONE)
                        }
                    } else {
                        rv.apply {
                            setViewVisibility(R.id.ivInfinity, View.GONE)
                            setViewVisibility(R.id.tvAmount, View.VISIBLE)
                            setTextViewText(R.id.tvAmount, balanceItem.amount.removeDecimal())
                        }
                    }
                    rv.setTextViewText(R.id.tvCurrency, secMinute)
                } else if (balanceItem.measure.equals("SMS", true)) {
                    //SMS
                    rv.apply {
                        setViewVisibility(R.id.ivInfinity, View.GONE)
                        setViewVisibility(R.id.tvAmount, View.VISIBLE)
                        setTextViewText(R.id.tvAmount, balanceItem.amount.toDouble().roundToInt().toString())
                    }
                    // The unit label is the raw measure string, keeping whatever case the data
                    // has.
                    rv.setTextViewText(R.id.tvCurrency, balanceItem.measure)
                } else if (balanceItem.measure.equals("MMS", true)) {
                    //MMS
                    rv.apply {
                        setViewVisibility(R.id.ivInfinity, View.GONE)
                        setViewVisibility(R.id.tvAmount, View.VISIBLE)
                        setTextViewText(R.id.tvAmount, balanceItem.amount.toDouble().roundToInt().toString())
                    }
                    rv.setTextViewText(R.id.tvCurrency, balanceItem.measure)
                } else if (balanceItem.measure.equals("UAH", true)) {
                    //UAH
                    if (balanceItem.code.equals("Line_Bonus", true)) {
                        // The Line_Bonus code is checked before the amount, so a bonus above
                        // 999.99 still uses removeDecimal and gets the bonus label.
                        rv.apply {
                            setViewVisibility(R.id.ivInfinity, View.GONE)
                            setViewVisibility(R.id.tvAmount, View.VISIBLE)
                            setTextViewText(R.id.tvAmount, balanceItem.amount.removeDecimal())
                            setTextViewText(R.id.tvCurrency, bonus)
                        }
                    } else if (balanceItem.amount.toDouble() > 999.99) {
                        // Above 999.99, "%.0f" rounds to whole units in the default locale, so
                        // 1234.56 shows as 1235. Exactly 999.99 falls to the else branch.
                        rv.apply {
                            setViewVisibility(R.id.ivInfinity, View.GONE)
                            setViewVisibility(R.id.tvAmount, View.VISIBLE)
                            setTextViewText(
                                R.id.tvAmount, (String.format(
                                        "%.0f", balanceItem.amount.toDouble()
                                    )).removeDecimal()
                            )
                            setTextViewText(R.id.tvCurrency, uah)
                        }
                    } else {
                        rv.apply {
                            setViewVisibility(R.id.ivInfinity, View.GONE)
                            setViewVisibility(R.id.tvAmount, View.VISIBLE)
                            setTextViewText(R.id.tvAmount, balanceItem.amount.removeDecimal())
                            setTextViewText(R.id.tvCurrency, uah)
                        }
                    }

                } else {
                    //Other
                    rv.apply {
                        // A measure not matched above shows its amount, with the raw measure
                        // string as the unit label.
                        setViewVisibility(R.id.ivInfinity, View.GONE)
                        setViewVisibility(R.id.tvAmount, View.VISIBLE)
                        setTextViewText(R.id.tvAmount, balanceItem.amount.removeDecimal())
                        setTextViewText(R.id.tvCurrency, balanceItem.measure)
                    }
                }
//------------------------------------------------------------------------------//
            }
            // With an empty list this row has no texts, colours or visibilities set, so the
            // layout's defaults show.
            return rv
        }

        override fun onDataSetChanged() {
            // The intent must carry data, or !! throws here.
            val appWidgetId = intent?.dataString!!
            appWidgetId.replace("/", "")
            // Clearing and then adding replaces the whole list. If getWidgetBalanceParams returns
            // null, !! throws after the clear and the list stays empty.
            this.balancesItem.clear()
            this.balancesItem.addAll(intent.getWidgetBalanceParams()!!)
        }

        override fun onDestroy() {

        }

        override fun getItemId(position: Int): Long {
            // The position is the id. hasStableIds returns true, so the host treats each position
            // as the same item across refreshes.
            return position.toLong()
        }

        override fun getLoadingView(): RemoteViews? {
            // Returning null lets the widget host show its default loading view.
            return null
        }

        override fun getViewTypeCount(): Int {
            // One view type, because getViewAt always inflates the same item layout.
            return 1
        }

        override fun hasStableIds(): Boolean {
            return true
        }
    }
}

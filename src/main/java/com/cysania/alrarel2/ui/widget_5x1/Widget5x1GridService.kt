/*
 * Supplies the rows of the 5x1 balance widget's list: the service gives the host a factory, which
 * on each data change clears and refills balancesItem from the intent it was bound with, then
 * builds one RemoteViews row per item. Each row takes its theme colours from the first item and
 * its unit labels from the app language setting. It shows either an amount or an infinity icon,
 * depending on the item's measure and size. Rows are keyed by position, so the order of the list
 * read from the intent decides the item ids.
 */
package com.cysania.alrarel2.ui.widget_5x1

import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import com.cysania.alrarel2.R
import com.cysania.alrarel2.mvp.commons.MAX_VALUE_MIN
import com.cysania.alrarel2.mvp.model.data.BalanceMapModel
import com.cysania.alrarel2.utils.convertBytesToGb
import com.cysania.alrarel2.utils.convertSecondsToMinutes
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getWidgetBalanceParams

import kotlin.math.roundToInt

/**
 * The widget host binds to this service, and each binding gets a factory built from the
 * application context and the binding intent, from which the factory later reads its data.
 */
class Widget5x1GridService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        return AppWidgetListView(applicationContext, intent)
    }

    /**
     * The intent is kept as a val, so every refresh rereads the same intent this factory was
     * created with.
     */
    class AppWidgetListView(
        private val applicationContext: Context?, private val intent: Intent?
    ) : RemoteViewsFactory {
        /**
         * Written only in onDataSetChanged; getCount and getViewAt read it, so its size is the
         * number of rows the host asks for.
         */
        val balancesItem = mutableListOf<BalanceMapModel>()
        override fun onCreate() {}
        override fun onDataSetChanged() {
            //идентификатор виджета, который был получен в  getViewFactory метод
            val widgetId = intent?.dataString!!.replace(
                "/", ""
            )
            // Clearing first stops a refresh from appending to the rows of the previous one; the
            // !! on dataString above throws if the intent carries no data.
            balancesItem.clear()
            balancesItem.addAll(intent.getWidgetBalanceParams())
        }

        override fun onDestroy() {
        }

        override fun getCount(): Int {
            return  balancesItem.size
        }

        /**
         * Builds the row at position, looking up the theme and the language again for each row;
         * when the list is empty, the returned view carries only the click fill-in.
         */
        override fun getViewAt(position: Int): RemoteViews? {
            val view = RemoteViews(
                applicationContext?.packageName, R.layout.item_list_balances_widget_dark
            )
            val onClickIntent = Intent()
            // The empty fill-in intent lets a click on rl_container fire whatever pending intent
            // template the host has set for the list.
            view.setOnClickFillInIntent(R.id.rl_container, onClickIntent)
                if (balancesItem.isNotEmpty()) {
                    // The first item's theme styles every row: "dark" uses light text and the
                    // light infinity icon, while "light" and any other value both use the
                    // light-theme colours and the dark icon.
                    when (balancesItem[0].theme) {
                        "dark" -> {
                            view.setTextColor(R.id.tvAmount,applicationContext!!.resources.getColor(R.color.trans_white_value))
                            view.setTextColor(R.id.tvCurrency,applicationContext.resources.getColor(R.color.dark_grey_currency))
                            view.setImageViewResource(R.id.ivInfinity,R.drawable.ic_widget_unlim_light)
                        }
                        "light" -> {
                            view.setTextColor(R.id.tvAmount,applicationContext!!.resources.getColor(R.color.amount_light_theme))
                            view.setTextColor(R.id.tvCurrency,applicationContext.resources.getColor(R.color.currenncy_light_theme))
                            view.setImageViewResource(R.id.ivInfinity,R.drawable.ic_widget_unlim_dark)
                        }
                        else -> {
                            view.setTextColor(R.id.tvAmount,applicationContext!!.resources.getColor(R.color.amount_light_theme))
                            view.setTextColor(R.id.tvCurrency,applicationContext.resources.getColor(R.color.currenncy_light_theme))
                            view.setImageViewResource(R.id.ivInfinity,R.drawable.ic_widget_unlim_dark)
                        }
                    }



                    val sharedPrefs =
                        PreferenceManager.getDefaultSharedPreferences(applicationContext)
                    var gb = "GB"
                    var minute = "MIN"
                    var uah = "UAH"
                    var balance = "bns"

                    // Only "en", "uk" and "ru" are matched, and any other language keeps the
                    // English labels set above; SMS, MMS and unknown measures use the measure text
                    // itself as the label instead.
                    when(sharedPrefs.getAppLanguage()){
                        "en" -> {
                            gb = "GB"
                            minute = "MIN"
                            uah = "UAH"
                            balance = "bns"
                        }
                        "uk","ru" -> {
                            gb = "ГБ"
                            minute = "хв"
                            uah = "грн"
                            balance = "бнс"
                        }
                    }

                    val currentBalance = balancesItem[position]
                    // Bytes at or above 500_000_000_000 show the infinity icon in place of the
                    // number; below that, the first part of convertBytesToGb's result is the
                    // amount, and the label is gb in both cases.
                    if (currentBalance.measure.equals("Bytes", true)) {
                        if (currentBalance.amount!!.toDouble() >= 500_000_000_000) {
                            view.setViewVisibility(R.id.ivInfinity, View.VISIBLE)
                            view.setViewVisibility(R.id.tvAmount, View.GONE)
                        } else {
                            view.setViewVisibility(R.id.ivInfinity, View.GONE)
                            view.setViewVisibility(R.id.tvAmount, View.VISIBLE)
                            view.setTextViewText(
                                R.id.tvAmount, convertBytesToGb(currentBalance.amount!!).first
                            )
                        }
                        view.setTextViewText(R.id.tvCurrency, gb)
                    } else if (currentBalance.measure.equals("Megabytes", true)) {
                        // Megabytes are taken to bytes for the Bytes branch's limit and conversion.
                        if (currentBalance.amount!!.toDouble() * 1024 * 1024 >= 500_000_000_000) {
                            view.setViewVisibility(R.id.ivInfinity, View.VISIBLE)
                            view.setViewVisibility(R.id.tvAmount, View.GONE)
                        } else {
                            view.setViewVisibility(R.id.ivInfinity, View.GONE)
                            view.setViewVisibility(R.id.tvAmount, View.VISIBLE)
                            // Example: an amount of "1" becomes 1048576.0 bytes and is passed as
                            // the string "1048576.0"; an amount of 476838 multiplies to more than
                            // 500_000_000_000 and shows the icon instead.
                            view.setTextViewText(R.id.tvAmount,
                                convertBytesToGb((currentBalance.amount!!.toDouble() * 1024 * 1024).toString()).first)
                        }
                        view.setTextViewText(R.id.tvCurrency, gb)
                    } else if (currentBalance.measure.equals("Seconds", true)) {
                        // Seconds are compared with MAX_VALUE_MIN directly and Minutes with
                        // MAX_VALUE_MIN / 60; below the limit, seconds go through
                        // convertSecondsToMinutes, and a null amount is treated as "0" there.
                        if (currentBalance.amount!!.toDouble() >= MAX_VALUE_MIN) {
                            view.setViewVisibility(R.id.ivInfinity, View.VISIBLE)
                            view.setViewVisibility(R.id.tvAmount, View.GONE)
                        } else {
                            view.setViewVisibility(R.id.ivInfinity, View.GONE)
                            view.setViewVisibility(R.id.tvAmount, View.VISIBLE)
                            view.setTextViewText(
                                R.id.tvAmount,
                                convertSecondsToMinutes(currentBalance.amount ?: "0").first
                            )
                        }
                        view.setTextViewText(R.id.tvCurrency, minute)
                    } else if (currentBalance.measure.equals("Minutes", true)) {
                        if (currentBalance.amount!!.toDouble() >= MAX_VALUE_MIN / 60) {
                            view.setViewVisibility(R.id.ivInfinity, View.VISIBLE)
                            view.setViewVisibility(R.id.tvAmount, View.GONE)
                        } else {
                            view.setViewVisibility(R.id.ivInfinity, View.GONE)
                            view.setViewVisibility(R.id.tvAmount, View.VISIBLE)
                            // Minutes are shown as the raw amount string, with no conversion or
                            // rounding.
                            view.setTextViewText(R.id.tvAmount, currentBalance.amount)
                        }
                        view.setTextViewText(R.id.tvCurrency, minute)
                    } else if (currentBalance.measure.equals("SMS", true)) {
                        view.setViewVisibility(R.id.ivInfinity, View.GONE)
                        view.setViewVisibility(R.id.tvAmount, View.VISIBLE)
                        // Counts are rounded to a whole number, so "3.6" shows as "4"; the label
                        // is the measure as received, not translated.
                        view.setTextViewText(R.id.tvAmount,
                            currentBalance.amount?.toDouble()?.roundToInt().toString())
                        view.setTextViewText(R.id.tvCurrency, currentBalance.measure)
                    } else if (currentBalance.measure.equals("MMS", true)) {
                        view.setViewVisibility(R.id.ivInfinity, View.GONE)
                        view.setViewVisibility(R.id.tvAmount, View.VISIBLE)
                        view.setTextViewText(R.id.tvAmount,
                            currentBalance.amount?.toDouble()?.roundToInt().toString())
                        view.setTextViewText(R.id.tvCurrency, currentBalance.measure)
                    } else if (currentBalance.measure.equals("UAH", true)) {
                        // Line_Bonus items keep the UAH measure, but they show the raw amount with
                        // the bonus label in place of the currency.
                        if (currentBalance.code.equals("Line_Bonus", true)) {
                            view.setViewVisibility(R.id.ivInfinity, View.GONE)
                            view.setViewVisibility(R.id.tvAmount, View.VISIBLE)
                            view.setTextViewText(R.id.tvAmount, currentBalance.amount)
                            view.setTextViewText(R.id.tvCurrency, balance)
                        } else {
                            // Amounts above 999.99 drop their decimals, so "1234.4" shows as
                            // "1234"; smaller amounts show the raw string as received.
                            if (currentBalance.amount!!.toDouble() > 999.99) {
                                view.setViewVisibility(R.id.ivInfinity, View.GONE)
                                view.setViewVisibility(R.id.tvAmount, View.VISIBLE)
                                view.setTextViewText(
                                    R.id.tvAmount, "%.0f".format(currentBalance.amount!!.toDouble())
                                )
                                view.setTextViewText(R.id.tvCurrency, uah)
                            } else {
                                view.setViewVisibility(R.id.ivInfinity, View.GONE)
                                view.setViewVisibility(R.id.tvAmount, View.VISIBLE)
                                view.setTextViewText(R.id.tvAmount, currentBalance.amount)
                                view.setTextViewText(R.id.tvCurrency, uah)
                            }
                        }
                    } else {
                        // Any other measure shows the raw amount with the measure itself as the
                        // label and no icon.
                        view.setViewVisibility(R.id.ivInfinity, View.GONE)
                        view.setViewVisibility(R.id.tvAmount, View.VISIBLE)
                        view.setTextViewText(R.id.tvAmount, currentBalance.amount)
                        view.setTextViewText(R.id.tvCurrency, currentBalance.measure)
                    }
            }
            return view
        }

        /**
         * Returning null lets the host use its default loading view while rows are being built.
         */
        override fun getLoadingView(): RemoteViews? {
            return null
        }

        /**
         * Every row is inflated from the same layout, so there is one view type.
         */
        override fun getViewTypeCount(): Int {
            return 1
        }

        /**
         * Ids are positions and are declared stable, so the host treats the item at a given
         * position as the same item across refreshes.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            return true
        }
    }
}

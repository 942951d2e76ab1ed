/*
 * Supplies the rows of a widget collection view, each showing a balance amount (or an infinity
 * icon once the amount reaches a limit) beside a unit label. The service gives each request a
 * factory built around the request intent. On every data-set change the factory reloads its
 * balance list from that intent, then renders each row as RemoteViews. Colours come from the first
 * balance's theme, and the currency, bonus and minute labels come from the app language stored in
 * default shared preferences.
 */
package com.cysania.alrarel2.ui.widget_1x1

import android.content.Context
import android.content.Intent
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
import com.cysania.alrarel2.utils.extensions.removeDecimal

import kotlin.math.roundToInt

class Widget1x1GridService : RemoteViewsService(){


    /**
     * A new factory is built on each call and keeps the binding intent, so its rows are always
     * read from that intent.
     */
    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        return AppWidgetListView(applicationContext,intent)
    }
    /**
     * balancesItem is the only state, and the host calls onDataSetChanged before getCount and
     * getViewAt, so rows reflect the latest reload.
     */
    class AppWidgetListView(private val applicationContext: Context?,private val intent: Intent?) : RemoteViewsFactory {
        /**
         * Replaced wholesale on each reload; when it is empty getCount returns 0 and no rows are
         * drawn.
         */
        val balancesItem:MutableList<BalanceMapModel> = mutableListOf()
        override fun onCreate() {

        }

        override fun onDataSetChanged() {

            // The non-null assertion makes the reload throw a NullPointerException when the intent
            // or its data string is missing.
            val idWidgetTemplate = intent?.dataString!!.replace("/","")
            // Clearing before adding stops items from an earlier reload from being duplicated.
            balancesItem.apply {
                clear()
                addAll(intent.getWidgetBalanceParams()  	)
            }

        }

        override fun onDestroy() {

        }

        override fun getCount(): Int = balancesItem.size

        override fun getViewAt(position: Int): RemoteViews? {
            // A fresh RemoteViews is inflated for each row, so everything the row shows must be
            // set in this call.
            val rv = RemoteViews(applicationContext?.packageName, R.layout.item_list_balances_widget_dark)
            // An empty fill-in intent adds no per-row extras, so a click on any row uses the
            // collection's pending intent template as it is.
            rv.setOnClickFillInIntent(R.id.rl_container, Intent())
            if (balancesItem.isNotEmpty()){
                // The first item's theme styles every row; any value other than dark or light
                // falls back to the light-theme colours.
                when(balancesItem[0].theme){
                    "dark"->{
                        rv.setTextColor(R.id.tvAmount,applicationContext!!.resources.getColor(R.color.trans_white_value))
                        rv.setTextColor(R.id.tvCurrency,applicationContext.resources.getColor(R.color.dark_grey_currency))
                        rv.setImageViewResource(R.id.ivInfinity,R.drawable.ic_widget_unlim_light)
                    }
                    "light"->{
                        rv.setTextColor(R.id.tvAmount,applicationContext!!.resources.getColor(R.color.amount_light_theme))
                        rv.setTextColor(R.id.tvCurrency,applicationContext.resources.getColor(R.color.currenncy_light_theme))
                        rv.setImageViewResource(R.id.ivInfinity,R.drawable.ic_widget_unlim_dark)
                    }
                    else->{
                        rv.setTextColor(R.id.tvAmount,applicationContext!!.resources.getColor(R.color.amount_light_theme))
                        rv.setTextColor(R.id.tvCurrency,applicationContext!!.resources.getColor(R.color.currenncy_light_theme))
                        rv.setImageViewResource(R.id.ivInfinity,R.drawable.ic_widget_unlim_dark)
                    }
                }
                // Labels start as the English strings, so an unknown language leaves them
                // unchanged; ru and uk set the same localized labels.
                val prefs=PreferenceManager.getDefaultSharedPreferences(applicationContext)
                var UAH = "UAH"
                var BNS = "bns"
                var MIN = "MIN"

                when(prefs.getAppLanguage()){
                    "en" -> {
                        UAH = "UAH"
                        BNS = "bns"
                        MIN = "MIN"
                    }
                    "ru" -> {
                        UAH = "грн"
                        BNS = "бнс"
                        MIN = "хв"
                    }
                    "uk" -> {
                        UAH = "грн"
                        BNS = "бнс"
                        MIN = "хв"
                    }
                }
                val data = balancesItem[position]
                when{
                    data.measure.equals("Bytes",true) -> {
                        // The converter returns a pair of display amount and unit label, so the
                        // unit still shows when the infinity icon replaces the amount.
                        val calculatedData = convertBytesToInternetMeasure(data.amount,applicationContext)
                        if (data.amount.toDouble() >= MAX_VALUE_INTERNET){
                            rv.setViewVisibility(R.id.ivInfinity,View.VISIBLE)
                            rv.setViewVisibility(R.id.tvAmount,View.GONE)

                        }else{
                            rv.setViewVisibility(R.id.ivInfinity,View.GONE)
                            rv.setViewVisibility(R.id.tvAmount,View.VISIBLE)
                            rv.setTextViewText(R.id.tvAmount,calculatedData.first)
                        }
                        rv.setTextViewText(R.id.tvCurrency,calculatedData.second)
                        return rv
                    }
                    data.measure.equals("Megabytes",true) -> {
                        val calculatedData = convertMegabytesToInternetMeasure(data.amount,applicationContext)
                        // Megabytes are scaled to bytes before the comparison with the Bytes
                        // branch's limit; for example, "2" becomes 2 × 1024 × 1024 = 2097152.
                        if (data.amount.toDouble() * 1024 * 1024 >= MAX_VALUE_INTERNET){
                            rv.setViewVisibility(R.id.ivInfinity,View.VISIBLE)
                            rv.setViewVisibility(R.id.tvAmount,View.GONE)

                        }else{
                            rv.setViewVisibility(R.id.ivInfinity,View.GONE)
                            rv.setViewVisibility(R.id.tvAmount,View.VISIBLE)
                            rv.setTextViewText(R.id.tvAmount,calculatedData.first)
                        }
                        rv.setTextViewText(R.id.tvCurrency,calculatedData.second)
                        return rv
                    }
                    data.measure.equals("Seconds",true) -> {
                        // Seconds are compared with MAX_VALUE_MIN directly, while the text shown
                        // is the first element of the seconds-to-minutes conversion.
                        if (data.amount.toDouble()>= MAX_VALUE_MIN){
                            rv.setViewVisibility(R.id.ivInfinity,View.VISIBLE)
                            rv.setViewVisibility(R.id.tvAmount,View.GONE)

                        }else{
                            rv.setViewVisibility(R.id.ivInfinity,View.GONE)
                            rv.setViewVisibility(R.id.tvAmount,View.VISIBLE)
                            rv.setTextViewText(R.id.tvAmount,
                                convertSecondsToMinutes(data.amount).first
                            )
                        }
                        rv.setTextViewText(R.id.tvCurrency,MIN)
                        return rv
                    }
                    data.measure.equals("Minutes",true) -> {
                        // A minutes amount is checked against one sixtieth of the limit used for
                        // seconds; below it, the raw amount string is shown as it is.
                        if (data.amount.toDouble()>= MAX_VALUE_MIN / 60){
                            rv.setViewVisibility(R.id.ivInfinity,View.VISIBLE)
                            rv.setViewVisibility(R.id.tvAmount,View.GONE)

                        }else{
                            rv.setViewVisibility(R.id.ivInfinity,View.GONE)
                            rv.setViewVisibility(R.id.tvAmount,View.VISIBLE)
                            rv.setTextViewText(R.id.tvAmount, data.amount)
                        }
                        rv.setTextViewText(R.id.tvCurrency,MIN)
                        return rv
                    }
                    // SMS counts are rounded to whole numbers (for example, "12.6" shows as 13),
                    // and the measure itself is the label.
                    data.measure.equals("SMS",true) -> {
                        rv.setViewVisibility(R.id.ivInfinity,View.GONE)
                        rv.setViewVisibility(R.id.tvAmount,View.VISIBLE)
                        rv.setTextViewText(R.id.tvAmount,data.amount.toDouble().roundToInt().toString())
                        rv.setTextViewText(R.id.tvCurrency,data.measure)
                        return rv
                    }
                    data.measure.equals("MMS",true) -> {
                        rv.setViewVisibility(R.id.ivInfinity,View.GONE)
                        rv.setViewVisibility(R.id.tvAmount,View.VISIBLE)
                        rv.setTextViewText(R.id.tvAmount,data.amount.toDouble().roundToInt().toString())
                        rv.setTextViewText(R.id.tvCurrency,data.measure)
                        return rv
                    }
                    // UAH balances get the bonus label when their code is Line_Bonus, and the
                    // localized currency label otherwise.
                    data.measure.equals("UAH",true) -> {
                        if (data.code.equals("Line_Bonus",true)){
                            rv.setViewVisibility(R.id.ivInfinity,View.GONE)
                            rv.setViewVisibility(R.id.tvAmount,View.VISIBLE)
                            rv.setTextViewText(R.id.tvAmount,data.amount.removeDecimal())
                            rv.setTextViewText(R.id.tvCurrency,BNS)
                            return rv
                        }else{

                            // Above 999.99 the amount is first formatted with no fraction digits
                            // (for example, 1234.56 becomes "1235") before removeDecimal runs; at
                            // or below 999.99, removeDecimal gets the raw string.
                            if (data.amount.toDouble()> 999.99){
                                rv.setViewVisibility(R.id.ivInfinity,View.GONE)
                                rv.setViewVisibility(R.id.tvAmount,View.VISIBLE)
                                rv.setTextViewText(R.id.tvAmount,(java.lang.String.format("%.0f",data.amount.toDouble())).removeDecimal())
                                rv.setTextViewText(R.id.tvCurrency,UAH)
                                return rv
                            }else{
                                rv.setViewVisibility(R.id.ivInfinity,View.GONE)
                                rv.setViewVisibility(R.id.tvAmount,View.VISIBLE)
                                rv.setTextViewText(R.id.tvAmount,data.amount.removeDecimal())
                                rv.setTextViewText(R.id.tvCurrency,UAH)
                                return rv
                            }
                        }
                    }
                    else -> {
                        rv.setViewVisibility(R.id.ivInfinity,View.GONE)
                        rv.setViewVisibility(R.id.tvAmount,View.VISIBLE)
                        rv.setTextViewText(R.id.tvAmount,data.amount.removeDecimal())
                        rv.setTextViewText(R.id.tvCurrency,data.measure)
                        return rv
                    }
                }
            }


            // Reached only when the list is empty, because every measure branch returns early.
            return rv

        }

        /**
         * Returning null lets the host show its default loading view.
         */
        override fun getLoadingView(): RemoteViews? {
            return null

        }

        /**
         * Every row uses the same dark item layout, so one view type is enough.
         */
        override fun getViewTypeCount(): Int {

            return 1

        }

        /**
         * The position serves as the id, and hasStableIds reports these ids as stable.
         */
        override fun getItemId(position: Int): Long {

            return position.toLong()

        }

        override fun hasStableIds(): Boolean {
            return true
        }


    }



}

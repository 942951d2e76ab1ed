/*
 * Lists accounts with radio buttons for choosing the phone number a widget uses, and reports the
 * chosen account to the presenter through activatedButton. Each row compares its phone number with
 * getCurrentNumber; on a match, binding checks its radio button, stores it in selectedRadioButton
 * and calls activatedButton. A tap on a row stores its number in chosenNumber, unchecks the
 * previously selected button and checks the new one. These two fields are the state shared between
 * binds and taps that keeps one row selected.
 */
package com.cysania.alrarel2.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.mvp.presenter.widget.WidgetAccountSelectionPresenter
import com.cysania.alrarel2.utils.extensions.getAttrColor
import com.cysania.alrarel2.utils.extensions.getLastWidgetLine
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber

class WidgetAccountSelectionAdapter(
    val mContext: Context,
    private var accountList: List<MultiAccountEntity>,
    private val presenter: WidgetAccountSelectionPresenter,
    private val selectNumber: String,
    private val widgetId: Int,
    private val name: String?,
    private val isToken: Boolean
) :
    RecyclerView.Adapter<WidgetAccountSelectionAdapter.ViewHolder>() {
    /**
     * Set both when a matching row binds and when a row is tapped; a tap unchecks the button held
     * here before replacing it.
     */
    var selectedRadioButton: RadioButton? = null
    /**
     * Stays null until the first tap; once set, it overrides every stored fallback in
     * getCurrentNumber.
     */
    private var chosenNumber: String? = null
    /**
     * Order of choice: the number last tapped in this list, then the explicit selectNumber, then
     * the stored user phone, then the last line
     * saved for widgetId. An empty value falls through to the next, and the last fallback may
     * itself be empty.
     */
    private fun getCurrentNumber(): String {
        return chosenNumber ?: with(presenter.sharedPreferences) {
            selectNumber.takeIf { it.isNotEmpty() }
                ?: getUserPhoneNumber().takeIf { it.isNotEmpty() }
                ?: getLastWidgetLine(widgetId)
        }
    }

    override fun getItemCount() = accountList.size

    /**
     * Swaps in a new account list and rebinds every row, so each row runs the selection check
     * against getCurrentNumber again.
     */
    fun updateItem(position: Int, list: List<MultiAccountEntity>) {
        accountList = list
        notifyDataSetChanged()
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(accountList[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_widget_account_selection,
                parent,
                false
            )
        )
    }

    /**
     * Declared inner so that binding and taps can read and write the adapter's chosenNumber,
     * selectedRadioButton, presenter and isToken.
     */
    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        val content_account = view.findViewById<ConstraintLayout>(R.id.content_account)
        val rbWidgetAccountSelect: RadioButton = view.findViewById(R.id.rbWidgetAccountSelect)
        val tvName: TextView = view.findViewById(R.id.tvName)
        val tvPhone: TextView = view.findViewById(R.id.tvPhone)
        val tvNeedAuth: TextView = view.findViewById(R.id.tvNeedAuth)

        @SuppressLint("ClickableViewAccessibility")
        fun bind(item: MultiAccountEntity) {
            val context = view.context
            with(item) {
                tvName.text = name
                tvPhone.text = phoneNumber
                getCurrentNumber()
                phoneNumber
                // A match checks this row and reports it to the presenter, so the presenter hears
                // about the current account each time its row binds, not only when it is tapped.
                if (phoneNumber == getCurrentNumber()) {
                    selectedRadioButton = rbWidgetAccountSelect
                    selectedRadioButton!!.isChecked = true
                    rbWidgetAccountSelect.isChecked = true
                    rbWidgetAccountSelect.isSelected = true
                    presenter.activatedButton(phoneNumber, name, isNeedAuth)
                    getCurrentNumber()

                } else {
                    // Unchecking here clears state left on a recycled button by an account that
                    // was selected before.
                    rbWidgetAccountSelect.isChecked = false
                    rbWidgetAccountSelect.isSelected = false
                }
                // Colours come from theme attributes resolved through the view's context, so they
                // follow that context's theme.
                tvName.setTextColor(context.getAttrColor(R.styleable.dark_colors_textColor))
                tvPhone.setTextColor(context.getAttrColor(R.styleable.dark_colors_textColor))
                content_account.setBackgroundColor(
                    context.getAttrColor(R.styleable.dark_colors_bg_color)
                )
                // Repeats the match with a guard against an empty number: without a token it only
                // marks the button selected, and with a token it also checks the button and tracks
                // it. For example, when the current number is empty, this block changes nothing.
                if (getCurrentNumber() != "" && getCurrentNumber() == phoneNumber && !isToken) {
                    rbWidgetAccountSelect.isSelected = true
                } else if (getCurrentNumber() != "" && getCurrentNumber() == phoneNumber && isToken) {
                    selectedRadioButton = rbWidgetAccountSelect
                    selectedRadioButton!!.isChecked = true
                    rbWidgetAccountSelect.isChecked = true
                }
                // Taps reach content_account instead, and its listener drives the selection.
                rbWidgetAccountSelect.isClickable = false

                // The needs-auth label shows only for accounts flagged isNeedAuth; GONE removes
                // its space otherwise.
                if (isNeedAuth) {
                    tvNeedAuth.visibility = View.VISIBLE
                } else {
                    tvNeedAuth.visibility = View.GONE
                }

                // Both branches take the same steps, so isNeedAuth only changes the value passed
                // to activatedButton.
                content_account.setOnClickListener {
                    // Storing the tapped number first makes later binds, for example after
                    // updateItem, treat this account as the current one.
                    chosenNumber = phoneNumber
                    if (isNeedAuth) {
                        // The old button is unchecked before the new one is checked, so only one
                        // visible button stays checked.
                        selectedRadioButton?.isChecked = false
                        selectedRadioButton = rbWidgetAccountSelect
                        selectedRadioButton!!.isChecked = true
                        presenter.activatedButton(phoneNumber, name, isNeedAuth)
                    } else {
                        selectedRadioButton?.isChecked = false
                        selectedRadioButton = rbWidgetAccountSelect
                        selectedRadioButton!!.isChecked = true
                        presenter.activatedButton(phoneNumber, name, isNeedAuth)
                    }

                }
            }
        }
    }
}

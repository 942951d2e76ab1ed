/*
 * Shows a single autopay history entry on its own, using the same item layout as the list rows.
 * Here the title is the entry's alias, the date comes from getDateTime, and the sum is formatted
 * with an extra true argument. The layout is inflated once during construction. Content appears
 * only after setItem stores an entry and redraws.
 */
package com.cysania.alrarel2.ui.autopay.autopay_historyview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.preference.PreferenceManager
import com.cysania.alrarel2.databinding.ItemAutopayHistoryBinding
import com.cysania.alrarel2.domain.entities.autopay.AutoPayHistoryEntity
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getDateTime
import com.cysania.alrarel2.utils.extensions.toAmountAppDesign

class AutoPayHistoryItem : FrameLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(attrs, defStyleAttr)
    }

    private lateinit var binding: ItemAutopayHistoryBinding
    private var item: AutoPayHistoryEntity? = null

    private fun initView(attrs: AttributeSet? = null, defStyleAttr: Int = 0) {
        binding = ItemAutopayHistoryBinding.inflate(LayoutInflater.from(context), this, true)
        // item is still null at construction, so this call changes nothing; text appears only
        // after setItem.
        updateView(item)
    }

    @SuppressLint("SetTextI18n")
    private fun updateView(item: AutoPayHistoryEntity?) {
        // A null entry leaves whatever text the views already hold.
        item?.also {
            binding.autopayHistoryTitle.text = it.alias
            val prefs = PreferenceManager.getDefaultSharedPreferences(binding.root.context)
            binding.autopayHistoryDate.text = it.entryDate.getDateTime(prefs.getAppLanguage())
            binding.autopayHistoryPrice.text =
                binding.root.context.toAmountAppDesign(it.sum, true)
        }
    }

    fun setItem(item: AutoPayHistoryEntity?) {
        this.item = item
        updateView(item)
    }
}

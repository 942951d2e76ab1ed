/*
 * Holds the inflated handmade card binding for a tariff list and binds nothing itself.
 */
package com.cysania.alrarel2.ui.adapter.all_tariffs

import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.CardHandmadeBinding

class HandmadeHolder(val binding: CardHandmadeBinding) : RecyclerView.ViewHolder(binding.root)

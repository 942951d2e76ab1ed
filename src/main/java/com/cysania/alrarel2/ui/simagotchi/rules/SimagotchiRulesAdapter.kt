/*
 * Binds a fixed list of rules to RecyclerView rows: each holder wraps one inflated row, and each
 * bind copies one rule's title, description and image resource into that row's views.
 */
package com.cysania.alrarel2.ui.simagotchi.rules

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.ItemRecyclerSimagotchiRulesBinding

class SimagotchiRulesAdapter(private val rules: List<SimagotchiRule>) :
    RecyclerView.Adapter<SimagotchiRulesAdapter.RuleHolder>() {

    /**
     * The parent is passed only for layout parameters; RecyclerView attaches the row itself, so
     * attachToRoot stays false.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RuleHolder(
        ItemRecyclerSimagotchiRulesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: RuleHolder, position: Int) = holder.bind(rules[position])

    override fun getItemCount() = rules.size

    class RuleHolder(private val binding: ItemRecyclerSimagotchiRulesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(rule: SimagotchiRule) {
            binding.title.text = rule.title
            binding.body.text = rule.description
            binding.image.setImageResource(rule.imageRes)
        }
    }
}

/*
 * Shows LoyaltyProgramEntity items as cards, each with a background image loaded through Glide, a
 * title and a description, and passes card taps to itemClick. Each row's height is fixed when the
 * row is created and is derived from the parent's measured width. Rows therefore depend on the
 * RecyclerView having been measured before its holders are created.
 */
package com.cysania.alrarel2.ui.gifts.privilege

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemRecyclerPrivilegeBinding
import com.cysania.alrarel2.mvp.model.data.LoyaltyProgramEntity
import com.cysania.alrarel2.utils.extensions.ctx

class PrivilegeAdapter(
        var data: List<LoyaltyProgramEntity>,
        var itemClick: (LoyaltyProgramEntity) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var context: Context
    /**
     * PrivilegeFragment assigns this from the presenter's injected preferences; it stays null
     * until then.
     */
    var sharedPreferences: SharedPreferences? = null

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EntityHolder).showItem(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // Item height is a fixed fraction of the available width
        val totalMarginSize = context.resources.getDimensionPixelSize(R.dimen.privilege_item_margin)
        // Example: with a parent width of 1080 px and a margin of 40 px, width is 1040 and height
        // is 1040 * 0.71 = 738.4, which toInt truncates to 738.
        val width = parent.measuredWidth - totalMarginSize
        val height = width * 0.71

        val binding = ItemRecyclerPrivilegeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Because inflate was given the parent with attachToParent false, the root already has
        // layout params generated by that parent, so its height can be overwritten here.
        binding.root.layoutParams.height = height.toInt()
        return EntityHolder(binding)
    }

    inner class EntityHolder(var binding: ItemRecyclerPrivilegeBinding) : RecyclerView.ViewHolder(binding.root) {

        fun showItem(item: LoyaltyProgramEntity) {
            setupViewSize(binding.card)
            setImage(item)
            binding.titleView.text = item.name
            binding.descriptionView.text = item.description

            // The listener is set again on every bind, so a recycled card always reports its
            // current item.
            binding.card.setOnClickListener {
                itemClick(item)
            }
        }

        private fun setupViewSize(card: CardView) {
        }

        private fun setImage(item: LoyaltyProgramEntity) {
            // Glide.with(ctx) ties the request to ctx's lifecycle. Loading into the same ImageView
            // cancels that view's earlier request, so a recycled card does not end up showing the
            // previous item's image.
            Glide.with(ctx)
                    .load(item.image)
                    .into(binding.backgroundImage)
        }
    }
}

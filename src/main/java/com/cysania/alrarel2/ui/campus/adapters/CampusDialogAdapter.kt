/*
 * Shows a list of strings and highlights the row whose text equals the stored selection. The
 * adapter holds the selected text and the last position bound with it. Each bind compares the
 * row's text with the selection to pick colors. A tap reports the text, saves it as the new
 * selection, then rebinds the tapped row and the previously highlighted row. This moves the
 * highlight from the old row to the new one.
 */
package com.cysania.alrarel2.ui.campus.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.CampusDialogItemLayoutBinding
import org.jetbrains.anko.colorAttr

class CampusDialogAdapter(
    private var selectedItemText: String,
    private val onItemClick: (String) -> Unit
) : ListAdapter<String, CampusDialogAdapter.CategoryRequest>(DiffUtilCategoryRequest()) {

    /**
     * Starts at -1 and is set during bind to the position of the last row found matching
     * selectedItemText.
     */
    private var previousSelectedItemPosition: Int = -1

    override fun onBindViewHolder(holder: CategoryRequest, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryRequest {
        val binding = CampusDialogItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryRequest(binding)
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    inner class CategoryRequest(var binding: CampusDialogItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun makeSelected(textView: TextView){
            textView.setTextColor(textView.context.colorAttr(R.attr.campus_description_text_color))
            textView.setBackgroundColor(textView.context.colorAttr(R.attr.campus_selected_item_picker_color))
        }

        private fun makeUnselected(textView: TextView) = with(textView){
            setTextColor(textView.context.colorAttr(R.attr.textColor))
            setBackgroundColor(Color.TRANSPARENT)
        }

        fun bind(text: String) {
            binding.itemTextView.text = text

            // The highlight needs an exact string match, so a selection text missing from the list
            // leaves every row unselected.
            if (selectedItemText == binding.itemTextView.text){
                previousSelectedItemPosition = absoluteAdapterPosition
                makeSelected(binding.itemTextView)
            }
            else{
                makeUnselected(binding.itemTextView)
            }

            binding.itemTextView.setOnClickListener {
                onItemClick(text)
                // Set before the notify calls so both rebinds see the new value: the tapped row
                // now matches and turns highlighted, while the old row no longer matches and turns
                // unselected.
                selectedItemText = text
                notifyItemChanged(absoluteAdapterPosition)
                notifyItemChanged(previousSelectedItemPosition)
            }
        }
    }
}

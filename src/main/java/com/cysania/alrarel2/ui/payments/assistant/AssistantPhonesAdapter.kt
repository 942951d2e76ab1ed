/*
 * Renders a list of AssistantItem rows in a RecyclerView and reports taps back through itemClick.
 * onCreateViewHolder inflates one row binding per holder and records the parent's context.
 * onBindViewHolder casts each holder to Holder, which fills the title, icon and description and
 * wires the container's click to the row's item.
 */
package com.cysania.alrarel2.ui.payments.assistant

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.ItemRecyclerAssistantPhoneBinding
import com.cysania.alrarel2.utils.extensions.resolveAttribute

class AssistantPhonesAdapter(
    var data:List<AssistantItem>,
    var itemClick:(item:AssistantItem)->Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    lateinit var context:Context
    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Holder).showItem(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return Holder(ItemRecyclerAssistantPhoneBinding.inflate(LayoutInflater.from(parent.context),parent,false))

    }

    inner class Holder(
        var binding: ItemRecyclerAssistantPhoneBinding
    ):RecyclerView.ViewHolder(binding.root){

        fun showItem(item: AssistantItem) {
            binding.apply {
                title.text = item.phone
                // The icon is stored as a theme attribute, so it is first resolved against the
                // current theme to a drawable resource and only then set on the image.
                icon.setImageResource(root.context.resolveAttribute(item.attrIcon))
                description.text = item.subTitle
                container.setOnClickListener {
                    itemClick.invoke(item)
                }
            }
        }
    }


}

/*
 * Shows a horizontal strip of app icons, each sized from the screen width and opening its app
 * through Links.openApp on tap. While binding, the adapter publishes on RxBus whether the item is
 * at an edge: the first and last positions send EventSTSwipePagerFalse, and any middle position
 * sends EventSTSwipePagerTrue.
 */
package com.cysania.alrarel2.ui.adapter.main.holder.applications

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.cysania.alrarel2.databinding.ItemApplicationsBinding
import com.cysania.alrarel2.domain.deeplinks.Links
import com.cysania.alrarel2.domain.entities.AppEntity
import com.cysania.alrarel2.utils.rxbus.EventSTSwipePagerFalse
import com.cysania.alrarel2.utils.rxbus.EventSTSwipePagerTrue
import com.cysania.alrarel2.utils.rxbus.RxBus

class ApplicationAdapter(val context: Context, val data: List<AppEntity>) :
        RecyclerView.Adapter<ApplicationAdapter.ItemHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // This is checked before position 0, so a one-item list takes this branch. With five
        // items, positions 0 and 4 publish the false event and 1 to 3 publish the true one.
        if (position == data.size - 1) {
            holder.bind(data[position])
            RxBus.publish(EventSTSwipePagerFalse("false"))
        } else if (position == 0) {
            holder.bind(data[position])
            RxBus.publish(EventSTSwipePagerFalse("false"))
        } else {
            holder.bind(data[position])
            RxBus.publish(EventSTSwipePagerTrue("true"))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(ItemApplicationsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
    }

    inner class ItemHolder(val binding: ItemApplicationsBinding) : RecyclerView.ViewHolder(binding.root) {
        // Square icon sized from the screen width minus 140dp, divided by 5.3
        private fun setImageSize(view: ImageView) {
            val padding = 140 * context.resources.displayMetrics.density
            val displayMetrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            // Example: a 1080px-wide screen at density 3 gives a padding of 420px, so (1080 - 420)
            // / 5.3 = 124.5, truncated to 124px per side.
            val width = ((displayMetrics.widthPixels - padding) / 5.3).toInt()
            view.layoutParams.width = width
            view.layoutParams.height = width
        }

        fun bind(item: AppEntity) {
            setImageSize(binding.imgApp)
            binding.imgApp.setImageResource(item.icon)
            binding.imgApp.setOnClickListener { Links.openApp(item.appPackageName, item.link, context) }
        }
    }
}

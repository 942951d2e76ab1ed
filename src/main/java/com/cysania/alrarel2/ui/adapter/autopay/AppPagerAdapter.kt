/*
 * Backs a ViewPager2 with an in-memory list of title/fragment pairs and hands back the stored
 * fragment instances instead of building new ones. Item ids come from each fragment's hashCode,
 * and containsItem scans the same list. This lets the pager tell which pages survive after setData
 * replaces the list or setPage inserts into it, both of which redraw everything.
 */
package com.cysania.alrarel2.ui.adapter.autopay

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class AppPagerAdapter<T: Fragment>(fragment: Fragment): FragmentStateAdapter(fragment) {

    private val pagerList: ArrayList<Pair<String,T>> = ArrayList()

    override fun createFragment(position: Int): Fragment {
        return pagerList[position].second
    }

    override fun getItemCount(): Int = pagerList.size

    override fun getItemId(position: Int): Long = pagerList[position].second.hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = pagerList.any { it.second.hashCode().toLong() == itemId }

    fun getPage (position: Int): T =  pagerList[position].second

    fun getTitle (position: Int): String =  pagerList[position].first

    @SuppressLint("NotifyDataSetChanged")
    fun setData (list: List<Pair<String,T>>){
        pagerList.clear()
        pagerList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The default of -1 appends the page at the end. Any other value inserts the page there and
     * shifts later pages right, so position 0 on a two-page list makes the new page first.
     */
    fun setPage(position: Int = -1, page: Pair<String,T>) {
        val index = if (position == -1) pagerList.size else position
        pagerList.add(index, page)
        notifyDataSetChanged()
    }
}

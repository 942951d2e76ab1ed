/*
 * Binds a "see more" card that sets a placeholder picture. Both the card and its see-all button
 * open AllTariffsNoLoginActivity and log the same analytics event.
 */
package com.cysania.alrarel2.ui.adapter.nologin.holder.tariffs

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.GetMoreTariffsBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.ui.activity.AllTariffsNoLoginActivity

class GetMoreNoLoginViewHolder(val binding: GetMoreTariffsBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        val mContext = binding.root.context
        binding.imgTariffs.setImageResource(R.drawable.default_image_new)
        val intent = Intent(mContext, AllTariffsNoLoginActivity::class.java)
        // One listener, and the intent it launches, is shared by the card and the button. Both are
        // rebuilt on every bind.
        val listener = View.OnClickListener {
            mContext.startActivity(intent)
            AnalyticsHelper.getInstance().logEvent("Tariffs_tab_Unauth_AllTariffs")
        }
        binding.cvTariff.setOnClickListener(listener)
        binding.seeAllBtn.setOnClickListener(listener)
    }
}

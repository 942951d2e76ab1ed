/*
 * Matches notifications by id, then compares them whole. A notification whose fields change keeps
 * its row and is rebound in place instead of being removed and reinserted.
 */
package com.cysania.alrarel2.ui.adapter.account.holder.notifications

import androidx.recyclerview.widget.DiffUtil
import com.cysania.alrarel2.domain.entities.NotificationEntity

class NotificationDiffUtil : DiffUtil.ItemCallback<NotificationEntity>() {
    override fun areItemsTheSame(oldItem: NotificationEntity, newItem: NotificationEntity): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: NotificationEntity, newItem: NotificationEntity): Boolean =
        oldItem == newItem
}

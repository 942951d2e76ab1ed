/*
 * View-type ids shared by ServicesAdapter's getItemViewType and onCreateViewHolder.
 */
package com.cysania.alrarel2.ui.adapter.main.holder.services

const val SERVICE_CARD = 0
const val SEE_ALL_SERVICES_CARD = 1

/*
 * Tab indexes shared by the notifications pager's fragment and title lookups.
 */
package com.cysania.alrarel2.ui.adapter.notifications

const val NOTIFICATION_UNREAD_POSITION = 0
const val NOTIFICATION_READ_POSITION = 1

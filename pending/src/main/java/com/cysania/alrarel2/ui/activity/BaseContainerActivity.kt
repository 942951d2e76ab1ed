package com.cysania.alrarel2.ui.activity

import com.cysania.alrarel2.mvp.commons.BaseActivity

/**
 * Base of the activities that host one fragment in their `container` (MainActivity,
 * NotificationsInfoActivity); written from those callers, which use only BaseActivity's members.
 */
abstract class BaseContainerActivity : BaseActivity()

/*
 * View contract for profile updates, declaring no members beyond BaseView.
 */
package com.cysania.alrarel2.ui.profile.fragment

import com.cysania.alrarel2.mvp.commons.BaseView

interface UpdateProfileView : BaseView

/*
 * Declares no members of its own and only extends BaseView.
 */
package com.cysania.alrarel2.mvp.view

import com.cysania.alrarel2.mvp.commons.BaseView

interface MessageRatingView: BaseView

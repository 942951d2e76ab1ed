/*
 * Declares no members beyond BaseView, so an item view needs only the base contract.
 */
package com.cysania.alrarel2.mvp.view

import com.cysania.alrarel2.mvp.commons.BaseView

interface SimagotchiItemView : BaseView

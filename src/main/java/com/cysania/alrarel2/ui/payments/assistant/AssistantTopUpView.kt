/*
 * Marker view contract for the assistant screen that adds nothing to BaseView.
 */
package com.cysania.alrarel2.ui.payments.assistant

import com.cysania.alrarel2.mvp.commons.BaseView

interface AssistantTopUpView: BaseView {
}

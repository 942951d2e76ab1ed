/*
 * Lists the two navigation callbacks the remind screen's presenter invokes on its view.
 */
package com.cysania.alrarel2.ui.profile.fragment.secretWord.remindSecretWord

import com.cysania.alrarel2.mvp.commons.BaseView

interface RemindSecretWordView : BaseView {
    fun navigateToChangeSecretWord()
    fun navigateToTheMain()
}

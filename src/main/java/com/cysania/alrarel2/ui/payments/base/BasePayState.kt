/*
 * Payment screen state: BaseState plus a mutable, nullable error text.
 */
package com.cysania.alrarel2.ui.payments.base

import ua.alrarel.android.base.BaseState

open class BasePayState : BaseState() {

    var errorText : String? = null

}

/*
 * Declares an interface that extends BaseAction and adds no members of its own.
 */
package com.cysania.alrarel2.ui.rlah

import ua.alrarel.android.base.BaseAction

interface RLAHAction : BaseAction

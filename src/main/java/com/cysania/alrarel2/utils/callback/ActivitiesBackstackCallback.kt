/*
 * Pushes the class name of a resumed activity onto one FixedSizeStack kept in the companion
 * object, which all instances share. The companion's properties read the stack's top, previous
 * entry and size.
 */
package com.cysania.alrarel2.utils.callback

import android.app.Activity

import com.cysania.alrarel2.utils.data_structure.FixedSizeStack

class ActivitiesBackstackCallback : BaseActivityCallbackAdapter {

    override fun onActivityResumed(activity: Activity) {
        stack.add(activity.componentName.className)
    }

    companion object {
        private val stack = FixedSizeStack<String>()
        val currentActivityName: String?
            get() = stack.getTop()
        val previousActivityName: String?
            get() = stack.getPrevious()
        val stackSize: Int
            get() = stack.getAll().size.toInt()
    }
}

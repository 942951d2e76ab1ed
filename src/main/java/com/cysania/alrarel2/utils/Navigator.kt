/*
 * Extension helpers wrap FragmentManager transactions for adding, replacing, hiding and removing
 * fragments in an activity's containers. Each FragmentActivity helper builds its operations inside
 * transact or transactAnimated, which open a transaction, run the given block on it and commit it.
 * Fragments added to a container are tagged with their class name, and a back stack entry is added
 * only by helpers that call addToBackStack.
 */
package com.cysania.alrarel2.utils

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.cysania.alrarel2.R

fun FragmentActivity.addFragmentToActivity(
    @IdRes containerViewId: Int,
    fragment: Fragment,
) {
    supportFragmentManager.transact {
        // No back stack entry is added, so pressing back does not undo this add.
        add(containerViewId, fragment, fragment.javaClass.name)

    }
}


fun FragmentActivity.addFragmentToActivityAnimated(
    @IdRes containerViewId: Int,
    fragment: Fragment,
) {
    supportFragmentManager.transactAnimated {
        add(containerViewId, fragment, fragment.javaClass.name)
        addToBackStack(fragment.id.toString())
    }
}

fun FragmentActivity.getFragmentFromActivity(
    @IdRes containerViewId: Int,
): Fragment? {
    // Only executed transactions are seen; since the helpers here commit asynchronously, a
    // fragment added just before this call may not be found yet.
    return supportFragmentManager.findFragmentById(containerViewId)
}

fun FragmentActivity.isFragmentInActivity(
    @IdRes containerViewId: Int,
): Boolean {
    return supportFragmentManager.findFragmentById(containerViewId) != null
}


fun FragmentActivity.removeFragmentFromBackStack(
    fragment: Fragment,
) {
    supportFragmentManager.transact {
        // Removal is committed without a back stack entry, so back does not restore the fragment.
        remove(fragment)
    }

}


fun FragmentActivity.replaceFragment(
    @IdRes containerViewId: Int,
    fragment: Fragment,
) {
    supportFragmentManager.transact {
        // Replace removes every fragment currently in the container before adding this one.
        replace(containerViewId, fragment, fragment.javaClass.name)
    }
}


fun FragmentActivity.replaceFragmentInActivity(
    @IdRes containerViewId: Int,
    fragment: Fragment,
    addToBackStack: Boolean = false,
    name: String? = null,
) {
    supportFragmentManager.transact {
        replace(containerViewId, fragment, fragment.javaClass.name)
        if (addToBackStack) {
            addToBackStack(name)
        }
    }
}

fun FragmentActivity.replaceFragmentInActivityAnimated(
    @IdRes containerViewId: Int,
    fragment: Fragment,
    addToBackStack: Boolean = false,
    name: String? = null,
) {
    supportFragmentManager.transactAnimated {
        replace(containerViewId, fragment, fragment.javaClass.name)
        if (addToBackStack) {
            addToBackStack(name)
        }

    }
}

fun FragmentManager.transact(action: FragmentTransaction.() -> Unit) {
    // commitAllowingStateLoss lets this run after the activity has saved its state, at the cost
    // that the change can be lost if the activity is later restored from that state; the commit
    // runs asynchronously.
    beginTransaction().apply {
        action()
    }.commitAllowingStateLoss()
}

fun FragmentManager.transactAnimated(action: FragmentTransaction.() -> Unit) {
    // Animations are set before the block runs because they apply only to operations added after
    // the call; the order is enter, exit, pop enter, pop exit.
    beginTransaction()
        .setCustomAnimations(R.anim.slide_in, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out)
        .apply {
            action()
        }.commitAllowingStateLoss()
}


fun FragmentActivity.addFragmentToActivity(
    @IdRes containerViewId: Int,
    oldFragment: Fragment?,
    fragment: Fragment,
    addToBackStack: Boolean = false,
    name: String? = null,
) {
    supportFragmentManager.transact {
        add(containerViewId, fragment, fragment.javaClass.name)
        if (addToBackStack) {
            addToBackStack(name)
        }
        oldFragment?.let {
            // The old fragment is hidden rather than removed, so it keeps its view and state;
            // popping the back stack entry reverses both the add and the hide.
            hide(it)
        }
    }
}

fun FragmentActivity.addFragmentToActivity(
    fragment: Fragment,
    tag: String,
) {
    supportFragmentManager.transact {
        // Added with no container, so the fragment gets no place in the layout and can be looked
        // up only by its tag.
        add(fragment, tag)
    }
}

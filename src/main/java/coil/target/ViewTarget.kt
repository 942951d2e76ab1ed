package coil.target

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.MainThread
import defaults.ViewTargetDefaults

/**
 * A Target bound to a single View, whose lifecycle callbacks default to ViewTargetDefaults.
 */
interface ViewTarget<T : View> : Target {

    val view: T

    /**
     * Must run on the main thread, because the default touches the view.
     */
    @MainThread
    override fun onStart(placeholder: Drawable?) {
        ViewTargetDefaults.onStart(this, placeholder)
    }

    @MainThread
    override fun onError(error: Drawable?) {
        ViewTargetDefaults.onError(this, error)
    }

    @MainThread
    override fun onSuccess(result: Drawable) {
        ViewTargetDefaults.onSuccess(this, result)
    }
}

/*
 * Creates binding objects by reflection. It looks up the static bind or inflate method that each
 * binding class declares and invokes it with a null receiver. The reified overloads read the class
 * from the type parameter. The others take it as a Class, which the extension functions and the
 * cached delegate pass in.
 */
package com.cysania.alrarel2.utils.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class ViewBindingUtil {
    companion object {
        inline fun <reified T : ViewBinding> bind(view: View) =
            T::class.java.getMethod("bind", View::class.java)
                .invoke(null, view) as T

        inline fun <reified T : ViewBinding> inflate(inflater: LayoutInflater) =
            T::class.java.getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, inflater) as T

        fun <T : ViewBinding> bind(view: View, clazz: Class<T>): T =
            clazz.getMethod("bind", View::class.java).invoke(null, view) as T

        fun <T : ViewBinding> inflate(inflater: LayoutInflater, clazz: Class<T>): T =
            clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as T

        /**
         * Here Boolean::class.java is the primitive boolean class, which the lookup needs in order
         * to match the three-argument inflate signature.
         */
        fun <T : ViewBinding> inflate(
            inflater: LayoutInflater,
            root: ViewGroup?,
            attachToRoot: Boolean,
            clazz: Class<T>
        ): T =
            clazz.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
                .invoke(null, inflater, root, attachToRoot) as T
    }
}

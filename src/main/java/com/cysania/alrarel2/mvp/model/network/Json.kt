/*
 * Function annotation kept at runtime, so reflection can detect it on API methods.
 */
package com.cysania.alrarel2.mvp.model.network

@Target(AnnotationTarget.FUNCTION)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class Json

/*
 * Function annotation kept at runtime so reflection can read it, like the Json annotation.
 */
package com.cysania.alrarel2.mvp.model.network

@Target(AnnotationTarget.FUNCTION)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class Xml

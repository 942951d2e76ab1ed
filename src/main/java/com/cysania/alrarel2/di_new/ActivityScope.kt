/*
 * Marks Dagger bindings and components that live once per activity instance.
 */
package com.cysania.alrarel2.di_new

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class ActivityScope

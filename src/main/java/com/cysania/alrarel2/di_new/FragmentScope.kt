/*
 * Marks Dagger bindings and components that live once per fragment-level graph.
 */
package com.cysania.alrarel2.di_new

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class FragmentScope

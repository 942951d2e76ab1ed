/*
 * Declares a Dagger scope annotation, so bindings marked with it are cached once per instance of a
 * component carrying it.
 */
package com.cysania.alrarel2.di

import javax.inject.Scope

@Scope
annotation class PerFragment

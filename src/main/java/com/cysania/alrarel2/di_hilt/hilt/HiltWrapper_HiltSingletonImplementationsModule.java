/*
 * Installs HiltSingletonImplementationsModule's bindings in the application-wide
 * SingletonComponent through an empty module that includes it, with OriginatingElement naming that
 * module as the source.
 */
package com.cysania.alrarel2.di_hilt.hilt;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(includes = HiltSingletonImplementationsModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = HiltSingletonImplementationsModule.class)
public final class HiltWrapper_HiltSingletonImplementationsModule {
}

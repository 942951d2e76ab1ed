/*
 * Installs ActivityRepositoryModule's bindings in ActivityRetainedComponent through an empty
 * module that includes it, with OriginatingElement naming that module as the source.
 */
package com.cysania.alrarel2.di_hilt.hilt;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(includes = ActivityRepositoryModule.class)
@InstallIn(ActivityRetainedComponent.class)
@OriginatingElement(topLevelClass = ActivityRepositoryModule.class)
public final class HiltWrapper_ActivityRepositoryModule {
}

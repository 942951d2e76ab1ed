/*
 * Supplies a java.io.File by passing the Context from contextProvider to
 * OkHttpClientModule.providesFile, failing on a null result. create wires the module and the
 * context provider together. The static providesFile serves callers that already have a Context.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OkHttpClientModule_ProvidesFileFactory implements Factory<File> {
  private final OkHttpClientModule module;

  private final Provider<Context> contextProvider;

  private OkHttpClientModule_ProvidesFileFactory(
      OkHttpClientModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is looked up and the module method is called again on each get; the factory holds
   * no File of its own.
   */
  @Override
  public File get() {
    return providesFile(module, contextProvider.get());
  }

  public static OkHttpClientModule_ProvidesFileFactory create(
      OkHttpClientModule module,
      Provider<Context> contextProvider) {
    return new OkHttpClientModule_ProvidesFileFactory(module, contextProvider);
  }

  public static File providesFile(OkHttpClientModule instance, Context context) {
    // A null File from the module raises a NullPointerException instead of reaching the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesFile(context));
  }
}

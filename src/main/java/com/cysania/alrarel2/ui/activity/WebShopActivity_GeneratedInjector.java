/*
 * Activity-component entry point used by Hilt, whose one method injectWebShopActivity fills the
 * injected fields of a WebShopActivity.
 */
package com.cysania.alrarel2.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebShopActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WebShopActivity_GeneratedInjector {
  void injectWebShopActivity(WebShopActivity webShopActivity);
}

/*
 * Lets TransferEsimActivity be injected. The module installs a subcomponent that uses
 * ActivityModule and contributes its factory to the injector map keyed by
 * TransferEsimActivity.class, the entry a dispatching injector selects for that activity.
 */
package com.cysania.alrarel2.di_new.modules.activityModules;

import com.cysania.alrarel2.di_new.ActivityScope;
import com.cysania.alrarel2.ui.esim.transfer_esim.TransferEsimActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindTransferEsimActivity.TransferEsimActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindTransferEsimActivity {
  private ActivityBuilderModule_BindTransferEsimActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TransferEsimActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TransferEsimActivitySubcomponent.Factory builder);

  /**
   * Objects scoped with ActivityScope live as long as one created subcomponent.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
                   ActivityModule.class,
      }
  )
  public interface TransferEsimActivitySubcomponent extends AndroidInjector<Object> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Object> {
    }
  }
}

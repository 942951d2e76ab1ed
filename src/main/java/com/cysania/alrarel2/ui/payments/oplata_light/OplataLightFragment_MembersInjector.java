/*
 * Sets the presenter field of an OplataLightFragment from a presenter provider. create wraps the
 * provider. injectMembers asks that provider for a presenter on every call and passes it to
 * injectPresenter, which writes the field.
 */
package com.cysania.alrarel2.ui.payments.oplata_light;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OplataLightFragment_MembersInjector implements MembersInjector<OplataLightFragment> {
  private final Provider<OplataLightPresenter> presenterProvider;

  private OplataLightFragment_MembersInjector(Provider<OplataLightPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OplataLightFragment> create(
      Provider<OplataLightPresenter> presenterProvider) {
    return new OplataLightFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OplataLightFragment instance) {
    // A repeated call asks the provider again and overwrites the field with whatever it returns.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.payments.oplata_light.OplataLightFragment.presenter")
  public static void injectPresenter(OplataLightFragment instance, OplataLightPresenter presenter) {
    // This is a direct field write, so presenter must stay visible to this package.
    instance.presenter = presenter;
  }
}

/*
 * Builds ReferralInviteFriendsViewModel from five dependencies: the Application, three referral
 * use cases and SharedPreferences. create stores the providers. Each get() reads every provider
 * and hands the values to newInstance, which calls the constructor, so each call returns a new
 * view model. Whether the dependencies are shared between calls depends only on how the providers
 * are scoped. newInstance can also be called directly with values that are already built.
 */
package com.cysania.alrarel2.ui.compose.referral;

import android.app.Application;
import android.content.SharedPreferences;

import com.cysania.alrarel2.redesign.domain.use_case.referral.InviteFriendsUseCase;
import com.cysania.alrarel2.redesign.domain.use_case.referral.ReferralLinkUseCase;
import com.cysania.alrarel2.redesign.domain.use_case.referral.ReferralParamsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReferralInviteFriendsViewModel_Factory implements Factory<ReferralInviteFriendsViewModel> {
  // The Application provider supplies the constructor's context argument.
  private final Provider<Application> contextProvider;

  private final Provider<ReferralLinkUseCase> referralLinkUseCaseProvider;

  private final Provider<InviteFriendsUseCase> inviteFriendsUseCaseProvider;

  private final Provider<ReferralParamsUseCase> referralParamsUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private ReferralInviteFriendsViewModel_Factory(Provider<Application> contextProvider,
      Provider<ReferralLinkUseCase> referralLinkUseCaseProvider,
      Provider<InviteFriendsUseCase> inviteFriendsUseCaseProvider,
      Provider<ReferralParamsUseCase> referralParamsUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.referralLinkUseCaseProvider = referralLinkUseCaseProvider;
    this.inviteFriendsUseCaseProvider = inviteFriendsUseCaseProvider;
    this.referralParamsUseCaseProvider = referralParamsUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ReferralInviteFriendsViewModel get() {
    // The providers are read in constructor-argument order on each call, and nothing is cached
    // here. Two calls give two view models, each built from whatever the providers return at that
    // time.
    return newInstance(contextProvider.get(), referralLinkUseCaseProvider.get(), inviteFriendsUseCaseProvider.get(), referralParamsUseCaseProvider.get(), sharedPreferencesProvider.get());
  }

  // Only stores the providers and reads none of them, so creating the factory has no effect on the
  // dependencies until get() is called.
  public static ReferralInviteFriendsViewModel_Factory create(
      Provider<Application> contextProvider,
      Provider<ReferralLinkUseCase> referralLinkUseCaseProvider,
      Provider<InviteFriendsUseCase> inviteFriendsUseCaseProvider,
      Provider<ReferralParamsUseCase> referralParamsUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ReferralInviteFriendsViewModel_Factory(contextProvider, referralLinkUseCaseProvider, inviteFriendsUseCaseProvider, referralParamsUseCaseProvider, sharedPreferencesProvider);
  }

  // The values are passed to the constructor unchecked. A null here reaches
  // ReferralInviteFriendsViewModel as it is.
  public static ReferralInviteFriendsViewModel newInstance(Application context,
      ReferralLinkUseCase referralLinkUseCase, InviteFriendsUseCase inviteFriendsUseCase,
      ReferralParamsUseCase referralParamsUseCase, SharedPreferences sharedPreferences) {
    return new ReferralInviteFriendsViewModel(context, referralLinkUseCase, inviteFriendsUseCase, referralParamsUseCase, sharedPreferences);
  }
}

/*
 * Builds the card provider that the home screen's level-up section uses for a pending referral
 * reward, typed as a LevelUpCardProvider of LevelUpCardModel. The constructor stores eight
 * providers, one for each dependency. Each call to get() resolves all eight of them and passes the
 * results to a new ReferralRewardPendingCardProvider. The factory keeps no instance of its own, so
 * whether dependencies are shared between calls depends on the providers passed in.
 */
package com.ralvorio.home.di

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.home.view.levelup.cardproviders.referral.ReferralCardUseCase
import com.ralvorio.home.view.levelup.cardproviders.referral.ReferralRewardPendingCardProvider
import com.ralvorio.lib.referrals.usecase.IsPendingReferredRewardExistUseCase

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

import kotlinx.coroutines.CoroutineDispatcher

class HomeModule_ProvideReferralRewardPendingCardProviderFactory : Factory<LevelUpCardProvider<LevelUpCardModel>> {
  /**
   * Holding each dependency as a Provider means nothing is resolved when the factory is built,
   * only when get() runs.
   */
  @JvmField
  val homeRepositoryProvider: Provider<HomeRepository>

  @JvmField
  val referralConfigVarsProvider: Provider<ReferralConfigVars>

  @JvmField
  val productRepositoryProvider: Provider<ProductRepository>

  @JvmField
  val isPendingReferralRewardExistUseCaseProvider: Provider<IsPendingReferredRewardExistUseCase>

  @JvmField
  val referralCardUseCaseProvider: Provider<ReferralCardUseCase>

  @JvmField
  val isActiveRalvoRioPayrollUseCaseProvider: Provider<IsActiveRalvoRioPayrollUseCase>

  @JvmField
  val ddUpgradeConfigProvider: Provider<DDUpgradeConfigVars>

  /**
   * The dispatcher goes in as the last constructor argument.
   */
  @JvmField
  val dispatcherProvider: Provider<CoroutineDispatcher>

  /**
   * Argument order here matches field order, not the order of the card provider's constructor
   * parameters.
   */
  constructor(
    homeRepositoryProvider: Provider<HomeRepository>,
    referralConfigVarsProvider: Provider<ReferralConfigVars>,
    productRepositoryProvider: Provider<ProductRepository>,
    isPendingReferralRewardExistUseCaseProvider: Provider<IsPendingReferredRewardExistUseCase>,
    referralCardUseCaseProvider: Provider<ReferralCardUseCase>,
    isActiveRalvoRioPayrollUseCaseProvider: Provider<IsActiveRalvoRioPayrollUseCase>,
    ddUpgradeConfigProvider: Provider<DDUpgradeConfigVars>,
    dispatcherProvider: Provider<CoroutineDispatcher>,
  ) {
    this.homeRepositoryProvider = homeRepositoryProvider
    this.referralConfigVarsProvider = referralConfigVarsProvider
    this.productRepositoryProvider = productRepositoryProvider
    this.isPendingReferralRewardExistUseCaseProvider = isPendingReferralRewardExistUseCaseProvider
    this.referralCardUseCaseProvider = referralCardUseCaseProvider
    this.isActiveRalvoRioPayrollUseCaseProvider = isActiveRalvoRioPayrollUseCaseProvider
    this.ddUpgradeConfigProvider = ddUpgradeConfigProvider
    this.dispatcherProvider = dispatcherProvider
  }

  /**
   * Dependencies are resolved in declaration order before anything is built. If any provider
   * throws, no card provider is created.
   */
  override fun get(): LevelUpCardProvider<LevelUpCardModel> {
    val homeRepository = homeRepositoryProvider.get()
    val referralConfigVars = referralConfigVarsProvider.get()
    val productRepository = productRepositoryProvider.get()
    val isPendingReferralRewardExistUseCase = isPendingReferralRewardExistUseCaseProvider.get()
    val referralCardUseCase = referralCardUseCaseProvider.get()
    val isActiveRalvoRioPayrollUseCase = isActiveRalvoRioPayrollUseCaseProvider.get()
    val ddUpgradeConfigVars = ddUpgradeConfigProvider.get()
    val dispatcher = dispatcherProvider.get()
    // The provider takes the product repository before the referral config vars.
    return Preconditions.checkNotNullFromProvides(ReferralRewardPendingCardProvider(homeRepository,
        productRepository, referralConfigVars, isPendingReferralRewardExistUseCase,
        referralCardUseCase, isActiveRalvoRioPayrollUseCase, ddUpgradeConfigVars, dispatcher))
  }
}

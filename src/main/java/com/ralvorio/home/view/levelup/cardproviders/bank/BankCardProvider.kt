/*
 * Builds the bank-balance level-up card by combining home repository events with loadable product
 * enrollment, starting with Empty before either source emits. Each emission from either source
 * runs the combine lambda again, and its checks go in a fixed order. First the feature flag and
 * onboarding, then user and product loading or error, then the hero-tile and enrollment checks,
 * then the bank state. Only after all of these is the balance and sync time formatted into
 * Contents. Refresh and dismiss do nothing, so the card changes only when a source emits.
 */
package com.ralvorio.home.view.levelup.cardproviders.bank

import com.ralvorio.configvars.bash.BashHeroCardEntryPointConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.time.AHDateISO8601Extensions
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.isBankedEwaDomicileAllowed
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserInfoState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.home.usecase.IsBashHeroTileEnabledUseCase
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.home.R
import com.ralvorio.home.data.levelup.bank.BankCardContentModel
import com.ralvorio.home.data.levelup.bank.BankCardModel
import com.ralvorio.home.view.levelup.LevelUpDataModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.ui.util.formatCents
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.toStyleableText
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

class BankCardProvider(
    bankCardMapper: BankCardMapper,
    homeRepository: HomeRepository,
    dataModel: LevelUpDataModel,
    productRepository: ProductRepository,
    private val bashHeroCardEntryPointConfigVars: BashHeroCardEntryPointConfigVars,
    private val isBashHeroTileEnabledUseCase: IsBashHeroTileEnabledUseCase,
    private val onboardingSharedPrefs: OnboardingSharedPrefs
) : LevelUpCardProvider<BankCardModel> {
    override val cardFlow: Flow<BankCardModel> = combine(
        homeRepository.events,
        productRepository.getLoadableProducts()
    ) { dto, productResult ->
        if (!dataModel.isBankCardEnabled || !onboardingSharedPrefs.isOnboardingComplete()) {
            BankCardModel.Hidden
        } else {
            // A missing home state shows an invisible Loading card instead of an error.
            val userHomeState = dto.userHomeState
                ?: return@combine BankCardModel.Loading(isVisible = false)
            // Loading wins over errors, so a loading user state with a failed product result still
            // gives Loading(false).
            if (userHomeState is UserState.Loading || productResult is Loadable.Initial || productResult is Loadable.Loading) {
                BankCardModel.Loading(false)
            } else if (userHomeState is UserState.Error || productResult is Result.Failure) {
                BankCardModel.Error
            } else if (userHomeState is UserState.Data && productResult is Result.Success) {
                val products = userHomeState.data.products
                val enrolledProducts = productResult.data
                // When the hero tile takes over for cash-out users and the config hides the
                // balance tile, this card is hidden.
                if (enrolledProducts.isCashOutEnrolled && isBashHeroTileEnabledUseCase.isEnabled(products) &&
                    bashHeroCardEntryPointConfigVars.isBankBalanceTileHidden
                ) {
                    BankCardModel.Hidden
                } else if (!enrolledProducts.isEnrolledInAny(ProductType.CashOut, ProductType.CashOutLink, ProductType.EarlyPay)) {
                    BankCardModel.Hidden
                } else if (dto.userBankState is UserBankState.Loading) {
                    BankCardModel.Loading(true)
                } else {
                    // This is null when user info is not Data, and it passes through to the
                    // content as null.
                    val hasActiveCardAccount = (dto.userInfoState as? UserInfoState.Data)?.data?.cardHasActiveCardAccount
                    // Any bank state other than Loading or Data, such as an error, gives the Error
                    // card.
                    val bankData = dto.userBankState as? UserBankState.Data ?: return@combine BankCardModel.Error
                    val userState = (dto.userHomeState as? UserState.Data)?.data ?: return@combine BankCardModel.Error
                    val balance = bankData.data.bankBalanceInCents.toInt().formatCents(true).toStyleableText()
                    val syncText = StyleableText.Builder(R.string.bank_balance_card_last_updated_on)
                        .addArgs(
                            with(AHDateISO8601Extensions) {
                                // The elapsed value is in seconds and is scaled to milliseconds.
                                // For example, 90 gives a Date 90,000 ms before now. A null
                                // relative string becomes an empty format argument.
                                Date(System.currentTimeMillis() - (bankData.data.bankBalanceTimeElapsed * 1000))
                                    .relativeTime(Date(), renderTimesAsDays = false)
                            }.orEmpty()
                        )
                        .build()
                    // showBalanceShieldOption is true only for cash-out enrolled users whose
                    // products do not allow banked EWA domicile.
                    BankCardModel.Contents(
                        BankCardContentModel(
                            balance = balance,
                            lastUpdated = syncText,
                            cardHasActiveCardAccount = hasActiveCardAccount,
                            showBalanceShieldOption = enrolledProducts.isCashOutEnrolled && !userState.products.isBankedEwaDomicileAllowed()
                        )
                    )
                }
            } else {
                BankCardModel.Hidden
            }
        }
    }.onStart { emit(BankCardModel.Empty) }

    /**
     * Content comes only from the combined sources, so refresh and dismiss have no work to do.
     */
    override suspend fun refreshContent(enabled: Boolean) {}

    override fun dismiss() {}
}

/*
 * Turns incoming deep links into home-screen navigation events, releasing a link only once the
 * user state is loaded and the link suits the user's enrollment and feature flags. The pending
 * deep link, the debit card user state and the payroll status are combined, so each new value from
 * any of them re-evaluates the current link. A link passes when it is not None, the user state
 * holds data, and isDeepLinkEnabledForCurrentState approves it against the eagerly collected
 * product enrollment. Each passing link is logged and wrapped in a SingleEvent for the screen to
 * collect.
 */
package com.landemex.models.viewmodel.home.deeplink

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landemex.tracking.HomeDeepLinkLogger
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.extensions.valueOrNull
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.isDepositEnrolled
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.deeplink.DeepLink
import com.ralvorio.deeplink.DeepLinkRepository
import com.ralvorio.home.data.home.model.HomeDeepLinkData
import com.ralvorio.ui.util.livedata.SingleEvent
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

/**
 * View model used to emit deep link navigation events once our user state and enrollment
 * state is available.
 *
 */
@Suppress("LongParameterList")
class HomeDeepLinkViewModel(
    internal val deepLinkRepository: DeepLinkRepository,
    productRepository: ProductRepository,
    private val multiProductConfigVars: MultiProductConfigVars,
    homeRepository: HomeRepository,
    isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
    private val deepLinkLogger: HomeDeepLinkLogger,
    private val referralConfigVars: ReferralConfigVars
) : ViewModel() {

    var deepLinkData: HomeDeepLinkData? = null

    /**
     * This is a cold flow: the combine lambda, and with it the read of enrolledProductsState, runs
     * only when a collector subscribes after construction, so the later declaration order of that
     * property is not a problem. combine emits nothing until all three sources have produced a
     * first value.
     */
    val navEventFlow = combine(
        deepLinkRepository.getState().onEach { deepLink ->
            deepLinkLogger.logEvent(
                message = "Deeplink received in home screen",
                extraParams = mapOf(
                    "deepLink" to deepLink
                )
            )
        },
        homeRepository.debitCardStatus,
        isActiveRalvoRioPayrollUseCase.asFlow().map {
            // A payroll status with no value yet is treated as inactive, which only affects the
            // PayrollWorkhub check.
            it.valueOrNull() ?: false
        }
    ) { deepLink, userState, isRalvoRioPayrollActive ->
        when {
            // None means no link is pending; null results are dropped by filterNotNull, so no
            // event is produced.
            deepLink == DeepLink.None -> null
            // Any state other than Data blocks the link for now. Because the link stays in the
            // repository state, a later Data emission re-runs this block and can still release it.
            userState !is UserState.Data -> {
                deepLinkLogger.logEvent(
                    message = "Deeplink navigation event blocked by missing user-state",
                    extraParams = mapOf(
                        "deepLink" to deepLink,
                        "userState" to userState
                    )
                )
                null
            }
            // The smart cast to UserState.Data above is what allows userState.data to be passed
            // here.
            !isDeepLinkEnabledForCurrentState(
                deepLink = deepLink,
                userState = userState.data,
                isRalvoRioPayrollActive = isRalvoRioPayrollActive
            ) -> {
                deepLinkLogger.logEvent(
                    message = "Deeplink navigation event blocked by product enrollment",
                    extraParams = mapOf(
                        "deepLink" to deepLink,
                        "userState" to userState
                    )
                )
                null
            }
            else -> deepLink
        }
    }.filterNotNull().onEach { deepLink ->
        deepLinkLogger.logEvent(
            message = "Deeplink navigation event triggered",
            extraParams = mapOf(
                "deepLink" to deepLink
            )
        )
    }.map {
        // Only links that passed every check reach this point, each wrapped in its own
        // SingleEvent.
        SingleEvent(it)
    }

    // Latest known enrollment state, collected for the lifetime of the view model.
    private val enrolledProductsState = productRepository.getLoadableProducts().stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        Loadable.Initial()
    )

    /**
     * Returns false if the provided [deepLink] is incompatible with the provided [userState].
     *
     */
    private fun isDeepLinkEnabledForCurrentState(
        deepLink: DeepLink,
        userState: HomeStateModel,
        isRalvoRioPayrollActive: Boolean
    ): Boolean {

        // Multi-product deep-links are only honored while the multi-product feature is enabled.
        if (!multiProductConfigVars.isEnabled()) {
            // With the feature off, every link except MultiProduct is allowed, and enrollment is
            // not checked at all.
            return deepLink !is DeepLink.MultiProduct
        }

        // Without a known enrollment state the deep-link is allowed.
        val enrolledProducts = enrolledProductsState.value.valueOrNull()
            ?: return true

        // The when is used as the return value and has no else branch, so every DeepLink case must
        // be listed; a new subtype will not compile until it is put into one of these groups.
        return when (deepLink) {
            // Deep-links that don't depend on the enrollment state.
            DeepLink.AppRatingPrompt,
            DeepLink.BankSettings,
            DeepLink.Calendar,
            DeepLink.ChangeBank,
            DeepLink.ChangeOrReconnectBank,
            DeepLink.ChatSupport,
            DeepLink.CheckProgress,
            DeepLink.ContactSupport,
            DeepLink.CreditMonitoring,
            DeepLink.DebitCardUpsell,
            DeepLink.ForgotPassword,
            DeepLink.ForgotPasswordSuccess,
            DeepLink.LetterAndNotices,
            DeepLink.None,
            DeepLink.ProfileSettings,
            DeepLink.AddressSettings,
            is DeepLink.RecoverAccount,
            DeepLink.SettingsHome,
            DeepLink.UpdateAccountAndRouting,
            DeepLink.WeeklyDigest,
            DeepLink.ReconnectBank,
            DeepLink.SuncoChat,
            DeepLink.JobChange,
            DeepLink.SavingsKyc,
            DeepLink.RecurringBills,
            is DeepLink.QuickCash,
            is DeepLink.AutoInsurance,
            is DeepLink.Privonor,
            is DeepLink.PersonalLoan,
            is DeepLink.CashbackRewards,
            is DeepLink.AffordableBenefits,
            is DeepLink.PreviMobile,
            DeepLink.TipYourself,
            DeepLink.EmployerSettings,
            DeepLink.CardActivationTakeover,
            DeepLink.RalvoRioCardPinSetup -> true

            is DeepLink.ProductDiscovery,
            is DeepLink.Referral.ReferralTracking,
            DeepLink.NotificationCenter,
            DeepLink.NotificationPreferences,
            DeepLink.WEVExplainer,
            DeepLink.AccountStatements,
            DeepLink.Autopay,
            DeepLink.Cashout,
            is DeepLink.BalanceShield,
            DeepLink.ChangeEmployer,
            is DeepLink.CreditCardStatement,
            DeepLink.Earnings,
            DeepLink.LightningSpeed,
            DeepLink.ManualPayment,
            is DeepLink.Maxes.MaxBoostRequest,
            is DeepLink.Maxes.MaxBoostRequestFailed,
            DeepLink.Maxes.MaxIncreaseRequest,
            DeepLink.Referral.OutboundReferral,
            DeepLink.PaycheckRouter,
            DeepLink.PayrollGateway,
            DeepLink.SelectPayrollTransaction,
            DeepLink.Transfer,
            DeepLink.UpgradeFlow,
            is DeepLink.PendingTransferOut,
            is DeepLink.CashOutLinkMigration -> {
                // Links in this group need cash-out enrollment, for example a Transfer link is
                // blocked for a user who is enrolled only in early pay.
                enrolledProducts.isCashOutEnrolled
            }

            is DeepLink.Referral.InboundReferral -> {
                // When the referral bonus is enabled, enrollment in any one of the three products
                // is enough; otherwise cash-out is required, as in the group above.
                if (referralConfigVars.isReferralBonusEnabled) {
                    enrolledProducts.isEnrolledInAny(
                        ProductType.CashOut,
                        ProductType.CashOutLink,
                        ProductType.EarlyPay
                    )
                } else {
                    enrolledProducts.isCashOutEnrolled
                }
            }

            // Direct-deposit screens open only for users enrolled in early pay.
            DeepLink.UpdateManualDD, DeepLink.DDSwitchScreen -> {
                enrolledProducts.isEarlyPayEnrolled
            }

            is DeepLink.HomeScreen, DeepLink.AccountActivityList -> {
                // The home screen and the activity list need enrollment in at least one of
                // cash-out, cash-out link or early pay.
                enrolledProducts.isEnrolledInAny(
                    ProductType.CashOut,
                    ProductType.CashOutLink,
                    ProductType.EarlyPay
                )
            }

            // Depends only on the payroll flag from the combine, not on product enrollment.
            DeepLink.PayrollWorkhub -> isRalvoRioPayrollActive

            is DeepLink.MultiProduct -> {
                // Blocked only when the link's product name matches EarlyPay without regard to
                // case and the home state already shows deposit enrollment. Any other product, or
                // an EarlyPay link for a user without deposit enrollment, is allowed.
                !(EnrollmentProduct.fromValueIgnoreCase(deepLink.product) ==
                    EnrollmentProduct.EarlyPay &&
                    userState.products.isDepositEnrolled())
            }
        }
    }
}

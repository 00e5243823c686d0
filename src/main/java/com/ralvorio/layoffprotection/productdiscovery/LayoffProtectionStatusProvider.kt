/*
 * Reports whether the layoff protection product should appear in product discovery, and carries
 * two static helpers alongside it. The status path first checks a config flag, then loads the home
 * state through GreetingCardProvider. It turns an Eligible enrollment status into a single
 * discovery entry, and any other status into an empty list. The companion holds a debug Compose
 * section that writes the chosen credit monitoring onboarding step into DebugCreditMonitoring. It
 * also holds a lookup that reuses or builds and registers the earnings Dagger component.
 */
package com.ralvorio.layoffprotection.productdiscovery

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.ralvorio.balanceshieldv4.alerts.BashV4AlertsSettingsViewModel
import com.ralvorio.cashout.bankewa.onboarding.BankedEWASuccessViewModel
import com.ralvorio.cashout.tip.usecase.ShouldShowTipConfirmationSheetUseCase
import com.ralvorio.configvars.layoffprotection.LayoffProtectionConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.creditmonitoring.debug.DebugCreditMonitoring
import com.ralvorio.data.creditmonitoring.mappers.OnBoardingStep
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.LayoffProtectionStatus
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.models.discovery.ProductStatus
import com.ralvorio.data.product.sources.ProductStatusProvider
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.earnings.di.internal.DaggerEarningsComponent
import com.ralvorio.earnings.di.internal.EarningsComponent
import com.ralvorio.home.view.levelup.cardproviders.greeting.GreetingCardProvider
import com.ralvorio.network.earninaccount.model.RalvorioAccountTransferInDetails
import com.ralvorio.network.home.model.UserBankResponse
import com.ralvorio.notificationcenter.home.NotificationCenterHomeRepository
import com.ralvorio.notificationcenter.intercepts.ResolveIssuesInterceptsViewModel
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.savingsv2.activitydetail.TransactionDetail
import com.ralvorio.savingsv2.viewjar.ViewJarUiRepoImpl
import com.ralvorio.webview.jsbridge.messages.userinterface.shareimage.ShareImageMessage

/**
 * Implements ProductStatusProvider using the home repository for live data and config vars as an
 * on/off gate; both are public constructor properties.
 */
class LayoffProtectionStatusProvider(
    val homeRepository: HomeRepository,
    val configVars: LayoffProtectionConfigVars,
) : ProductStatusProvider {
    /**
     * Yields a list rather than a single value, so "nothing to show" is an empty list and load
     * errors stay separate as a Failure.
     */
    override suspend fun getProductStatus(invalidateCache: Boolean): Try<List<ProductStatus>> {
        // A disabled feature returns an empty Success, not a Failure, so callers show no tile
        // instead of handling an error; the home state is not loaded in this case.
        if(!configVars.enabled) return Try.Success(listOf())
        // Converts the Result from the home lookup into this interface's Try, and passes a
        // Failure's error through unchanged.
        return when (val homeStateModel = GreetingCardProvider.getHomeStateModel(homeRepository)) {
            is Result.Success -> {
                // The safe-call chain means a null products or null layoffProtectionStatus
                // compares unequal to Eligible and falls to the empty branch rather than throwing.
                if (homeStateModel.data.products?.layoffProtectionStatus?.enrollmentStatus == LayoffProtectionStatus.EnrollmentStatus.Eligible) {
                    // An eligible user gets exactly one entry, marked registered but not enrolled,
                    // routed to the layoff protection screen with the discovery tile as source,
                    // plus landing and how-it-works sheets.
                    Try.Success(
                        listOf(
                            ProductStatus(
                                productId = ProductId.LayoffProtection,
                                eligibility = "eligibleForAll",
                                isEnrolled = false,
                                isRegistered = true,
                                route = IntentKey.LayoffProtection(
                                    source = IntentKey.LayoffProtection.LayoffProtectionSource.DiscoveryTile,
                                ),
                                productLandingContentFragment = FragmentKey.LayoffProtection.LandingActionsSheet,
                                productHowItWorksContentFragment = FragmentKey.LayoffProtection.HowItWorksSheet,
                            )
                        )
                    )
                } else {
                    // Every enrollment status other than Eligible, including an already enrolled
                    // user, yields no discovery entry.
                    Try.Success(listOf())
                }
            }
            is Result.Failure -> Try.Failure(homeStateModel.error)
        }
    }

    companion object {
        // Debug section that lets the credit monitoring onboarding step be picked by hand.
        @JvmStatic
        @Composable
        fun OnboardingStepSection() {
            // remember reads DebugCreditMonitoring.onboardingStep only on first composition, so a
            // change made elsewhere is not shown until this section leaves and re-enters
            // composition.
            val state = remember { mutableStateOf(DebugCreditMonitoring.onboardingStep) }
            // Modifier order matters: the top padding comes before the background and leaves an
            // uncoloured gap above the white block, while the inner small padding insets the
            // content inside it.
            Column(
                modifier = Modifier
                    .padding(top = RalvorioTheme.dimens.paddingXSmall)
                    .background(RalvorioTheme.colors.backgroundPrimaryWhite)
                    .fillMaxWidth()
                    .padding(RalvorioTheme.dimens.paddingSmall),
            ) {
                RalvorioText("Onboarding Step", RalvorioTypography.H3)
                // The selected flag compares against the remembered state, so if the stored step
                // is none of the four listed, no button appears selected.
                RalvorioAccountTransferInDetails.RalvorioRadioButtonWithText(
                    state.value == OnBoardingStep.Undetermined,
                    {
                        // Setting the local state triggers recomposition so the radio selection
                        // updates.
                        state.value = OnBoardingStep.Undetermined
                        // Writing the debug holder as well is what makes the choice take effect
                        // outside this composable; the same pair of writes repeats for each
                        // option.
                        DebugCreditMonitoring.onboardingStep = OnBoardingStep.Undetermined
                    },
                    "Undetermined",
                )
                RalvorioAccountTransferInDetails.RalvorioRadioButtonWithText(
                    state.value == OnBoardingStep.Kyc,
                    {
                        state.value = OnBoardingStep.Kyc
                        DebugCreditMonitoring.onboardingStep = OnBoardingStep.Kyc
                    },
                    "Kyc",
                )
                RalvorioAccountTransferInDetails.RalvorioRadioButtonWithText(
                    state.value == OnBoardingStep.IdVerification,
                    {
                        state.value = OnBoardingStep.IdVerification
                        DebugCreditMonitoring.onboardingStep = OnBoardingStep.IdVerification
                    },
                    "Id Verification",
                )
                RalvorioAccountTransferInDetails.RalvorioRadioButtonWithText(
                    state.value == OnBoardingStep.Enrollment,
                    {
                        state.value = OnBoardingStep.Enrollment
                        DebugCreditMonitoring.onboardingStep = OnBoardingStep.Enrollment
                    },
                    "Enrollment",
                )
            }
        }

        // Returns the cached earnings component, building and registering it on first use.
        @JvmStatic
        fun getComponent(context: Context): EarningsComponent {
            // The context must implement ComponentManagerProvider, or this cast throws
            // ClassCastException.
            val componentManager = (context as ComponentManagerProvider).componentManager
            // The first call finds nothing and builds the component from the core component and
            // the other data and library components. The also block registers it so later calls
            // return the same instance. The app data component is fetched without a context,
            // unlike the others.
            return componentManager.getComponent(EarningsComponent::class.java)
                ?: DaggerEarningsComponent.builder()
                    .coreComponent(componentManager.getCoreComponent(context))
                    .earningsDataComponent(ViewJarUiRepoImpl.getEarningsDataComponent(componentManager, context))
                    .homeDataComponent(ShareImageMessage.getHomeDataComponent(componentManager, context))
                    .authenticationDataComponent(ShouldShowTipConfirmationSheetUseCase.getAuthenticationDataComponent(componentManager, context))
                    .libSensorComponent(NotificationCenterHomeRepository.getLibSensorComponent(componentManager, context))
                    .libConfigVarsComponent(UserBankResponse.getLibConfigVarsComponent(componentManager, context))
                    .appDataComponent(TransactionDetail.getAppDataComponent(componentManager))
                    .sensorDataComponent(ResolveIssuesInterceptsViewModel.getSensorDataComponent(componentManager, context))
                    .productDataComponent(BashV4AlertsSettingsViewModel.getProductDataComponent(componentManager, context))
                    .onboardingDataComponent(BankedEWASuccessViewModel.getOnboardingDataComponent(componentManager, context))
                    .build()
                    .also { componentManager.addComponent(it) }
        }
    }
}

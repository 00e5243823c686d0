/*
 * Turns one function object into two behaviours picked by caseIndex. Case 0 reacts to each
 * UpgradeFlowEvent by driving DDUpgradeFlowActivity: it reads launch flags from the intent to
 * choose the first fragment, swaps fragments through showFragment, toggles the loading overlay,
 * and starts other screens through the activity's three result launchers. Any other index builds
 * the upgrade flow view model from a SavedStateHandle. Event branches return Unit, while the
 * factory branch returns what create produces.
 */
package com.ralvorio.ddupgrade.directdeposit

import android.app.Activity
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.utils.legacy.notifyApplicationError
import com.ralvorio.ddupgrade.di.injector
import com.ralvorio.ddupgrade.directdeposit.valueprop.EarlyPayUpgradeValuePropFragment
import com.ralvorio.ddupgrade.models.event.UpgradeFlowEvent
import com.ralvorio.ddupgrade.viewmodels.UpgradeFlowViewModel
import com.ralvorio.ddupgrade.viewmodels.UpgradeFlowViewModel.DDUpgradeInitialScreens
import com.ralvorio.direct_deposit_upgrade.R
import com.ralvorio.routing.IntentKey
import com.ralvorio.tracking.models.LightningSpeedSource
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.hideCawfeLoading
import com.ralvorio.ui.util.showCawfeLoading

/**
 * caseIndex is fixed when the object is built, so each instance always runs the same branch. Index
 * 0 expects an UpgradeFlowEvent and any other value expects a SavedStateHandle; a mismatched
 * argument throws ClassCastException at the cast.
 */
class DDUpgradeFlowEventHandler(val activity: DDUpgradeFlowActivity, val caseIndex: Int) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        return when(caseIndex) {
            0 -> {
                val event = arg as UpgradeFlowEvent
                if(event == UpgradeFlowEvent.ShowInitialFragment){
                    // Each launch flag is read from the activity intent and is false when its
                    // extra is absent.
                    val didNavigateToFromTransferDeposit = (activity.viewModel.value as UpgradeFlowViewModel).run {
                        activity.intent.getBooleanExtra("KEY_NAVIGATE_TO_TERMS_AND_CONDITIONS", false)
                    }

                    val didNavigateToSuccessScreen = (activity.viewModel.value as UpgradeFlowViewModel).run {
                        activity.intent.getBooleanExtra("KEY_NAVIGATE_TO_SUCCESS_SCREEN", false)
                    }

                    val didEnterFromDebitCardUpsell = (activity.viewModel.value as UpgradeFlowViewModel).run {
                        activity.intent.getBooleanExtra("KEY_NAVIGATE_TO_DEBIT_CARD_UPSELL", false)
                    }

                    val didEnterFromProductDiscovery = (activity.viewModel.value as UpgradeFlowViewModel).run {
                        activity.intent.getBooleanExtra("DID_ENTER_FROM_PRODUCT_DISCOVERY", false)
                    }

                    // The order sets priority when several flags are set: debit card upsell beats
                    // product discovery, which beats terms, which beats success. For example, a
                    // launch with both the terms and success flags true opens TermsAndConditions.
                    // With no flags at all it falls back to ValueProp.
                    val initialScreen =
                        if (didEnterFromDebitCardUpsell) DDUpgradeInitialScreens.DebitCardUpsell
                        else if (didEnterFromProductDiscovery) DDUpgradeInitialScreens.ValueProp
                        else if (didNavigateToFromTransferDeposit) DDUpgradeInitialScreens.TermsAndConditions
                        else if (didNavigateToSuccessScreen) DDUpgradeInitialScreens.Success
                        else DDUpgradeInitialScreens.ValueProp

                    val fragment =
                        when (initialScreen) {
                            // The value prop fragment gets the product-discovery flag again, so it
                            // is true only when that extra was set, even when ValueProp was
                            // reached as the default.
                            DDUpgradeInitialScreens.ValueProp -> EarlyPayUpgradeValuePropFragment.newInstance(
                                activity.intent.getBooleanExtra("DID_ENTER_FROM_PRODUCT_DISCOVERY", false)
                            )
                            DDUpgradeInitialScreens.TermsAndConditions -> TermsAndConditionsFragment()
                            DDUpgradeInitialScreens.DebitCardUpsell -> DebitCardUpsellFragment()
                            // A missing success context extra is passed on as an empty string,
                            // never null.
                            DDUpgradeInitialScreens.Success -> SuccessUpgradeFunnelFragment.newInstance(
                                activity.intent.getStringExtra("KEY_SUCCESS_SCREEN_CONTEXT") ?: ""
                            )
                        }

                    // The first screen is shown without a back stack entry, so it sits at the root
                    // of the flow's fragment history.
                    activity.showFragment(fragment, addToBackStack = false)
                } else if (event == UpgradeFlowEvent.ShowLoading) {
                    activity.showCawfeLoading()
                } else if (event == UpgradeFlowEvent.HideLoading) {
                    activity.hideCawfeLoading()
                } else if (event == UpgradeFlowEvent.ExitFlow) {
                    activity.run {
                        // RESULT_OK is set before finish so the caller sees the flow as completed
                        // rather than cancelled.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                } else if (event == UpgradeFlowEvent.NavigateToKyc) {
                    activity.run {
                        // KYC is started through firstResultLauncher, so its result arrives at
                        // whatever callback that launcher was registered with. navigator turns the
                        // IntentKey into a concrete Intent.
                        activity.firstResultLauncher.launch(
                            navigator.resolveIntent(
                                context = activity,
                                key = IntentKey.Kyc(
                                    source = IntentKey.Kyc.Source.DepositAccount,
                                    sourceAction = R.string.app_build
                                )
                            ),
                            null
                        )
                    }
                } else if (event is UpgradeFlowEvent.TermsAndConditionsContinueSuccess) {
                    activity.run {
                        // After terms succeed, the direct deposit setup screen starts through
                        // secondResultLauncher with the copy-continue button visible and the
                        // upgrade flow as source.
                        activity.secondResultLauncher.launch(
                            DDSetupActivity.buildIntent(
                                context = activity,
                                hideCopyContinueButton = false,
                                source = IntentKey.DDSetup.Source.DDUpgradeFlow
                            ),
                            null
                        )
                    }
                } else if (event is UpgradeFlowEvent.NavigateToTermsAndConditions) {
                    activity.showFragment(TermsAndConditionsFragment(), addToBackStack = false)
                } else if (event is UpgradeFlowEvent.TermsAndConditionsContinueFailure) {
                    // A terms failure only reports the carried exception, and the current screen
                    // stays as it is.
                    notifyApplicationError(activity, event.exception)
                } else if (event == UpgradeFlowEvent.NavigateToLinkDebitCard) {
                    // Unlike the initial screen, this push goes on the back stack, so back returns
                    // to the previous fragment.
                    activity.showFragment(DebitCardUpsellFragment(), addToBackStack = true)

                } else if (event == UpgradeFlowEvent.NavigateToDebitCardUpsell) {
                    activity.run {
                        // This event leaves the flow for the sign-up screen via
                        // thirdResultLauncher. DebitCardUpsellFragment itself is shown by
                        // NavigateToLinkDebitCard instead.
                        activity.thirdResultLauncher.launch(
                            navigator.resolveIntent(
                                context = activity,
                                key = IntentKey.LightningSpeed.SignUp(
                                    source = LightningSpeedSource.DDUpgradeFlow
                                )
                            ),
                            null
                        )
                    }
                } else if (event == UpgradeFlowEvent.BackPressed) {
                    // Back is routed into the activity's own callback, so the flow's back logic
                    // runs.
                    activity.backPressedCallback.handleOnBackPressed()
                } else if (event == UpgradeFlowEvent.ShowCawfeError) {
                    // Loading is hidden first so the overlay is not left showing alongside the
                    // error content.
                    activity.hideCawfeLoading()
                    // compose host for the error modal
                    activity.findViewById<ComposeView>(2131362624).apply {
                        setContent {
                            ErrorModalContent(activity)
                        }
                    }
                } else if (event is UpgradeFlowEvent.FeeSelectionScreenLegalUrlPressed) {
                    CustomTabsLauncher.launch(event.link, activity)
                }
                // An event that matches no branch does nothing and still returns Unit.
                Unit
            }
            else -> {
                // arg must be a SavedStateHandle. Both boolean extras default to false when absent.
                val savedStateHandle = arg as SavedStateHandle
                val app = activity.injector
                val factory = app.upgradeFlowViewModel
                // The factory comes from the activity's injector and builds the view model from
                // the application, two intent flags and the handle. Its result becomes invoke's
                // return value.
                factory.create(
                    application = activity.application,
                    skipValueProps = activity.intent.getBooleanExtra(
                        "KEY_SKIP_VALUE_PROPS",
                        false
                    ),
                    didEnterFromMultiProductRalvoRioCardOnboarding = activity.intent.getBooleanExtra(
                        "DID_ENTER_FROM_MULTI_PRODUCT_EARN_IN_CARD_ONBOARDING",
                        false
                    ),
                    savedStateHandle = savedStateHandle
                )
            }
        }
    }
}

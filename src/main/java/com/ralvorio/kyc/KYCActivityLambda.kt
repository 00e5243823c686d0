/*
 * Implements one function object whose behaviour is picked by caseIndex, all working on the same
 * KYCActivity. Case 0 builds the KYC view model from intent extras and a SavedStateHandle. Cases 1
 * and 2 turn navigation and loading events into activity actions: finishing with a result, showing
 * fragments, or launching other screens for a result. Any other index handles a back press, using
 * the view model's current screen and that screen's state. Each call must pass the argument type
 * that its branch casts to.
 */
package com.ralvorio.kyc

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.kyc.di.getInjector
import com.ralvorio.kyc.models.KYCEvent
import com.ralvorio.kyc.models.NavigationEvent
import com.ralvorio.kyc.models.Screen
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.extensions.transact
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import com.dalratix.docv.capturesdk.api.DalratixDocVContext
import com.dalratix.docv.capturesdk.api.DalratixSdk

/**
 * caseIndex stays fixed for the life of the instance. If arg is not the type that the selected
 * branch casts to, invoke throws ClassCastException.
 */
class KYCActivityLambda(val activity: KYCActivity, val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        // Case 0 returns the created view model. Every other case returns Unit.
        0 -> run {
            val savedStateHandle = arg as SavedStateHandle
            val intent = activity.intent
            // The typed getParcelableExtra overload only exists from API 33 on.
            val source = (
                if (Build.VERSION.SDK_INT >= 33) {
                    intent?.getParcelableExtra("source", IntentKey.Kyc.Source::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent?.getParcelableExtra<Parcelable>("source") as? IntentKey.Kyc.Source
                }
            ) ?: IntentKey.Kyc.Source.DepositAccount
            // trackingParams is optional. When it is absent or of another type, the Savings and
            // EarlyPay product types get the context "unknown".
            val trackingParams = intent?.extras?.get("trackingParams") as? IntentKey.Kyc.KycTrackingParams
            val screenContext = intent?.extras?.get("screenContext") as? ScreenContext
            // The sequence use case is built from the same resolved source as the product type, so
            // both agree on the flow.
            val kycSequenceUseCase = activity.getInjector().kycSequenceUseCase.create(source)

            // Unlike the other extras, the header config is required. If it is missing or of the
            // wrong type, a RalvorioException is thrown and no view model is created.
            val screenHeadersConfig =
                    intent?.extras?.get("screenHeaderButtonsConfig") as? IntentKey.Kyc.ScreenHeadersConfig
                            ?: throw RalvorioException("Unable to get screenHeaderButtonsConfig from intent")

            // Each routing source maps to the domain product type of the same name. Savings and
            // EarlyPay also carry the tracking context, so Savings with no trackingParams becomes
            // Savings("unknown"), and EarlyPay keeps its multiProductOnboarding flag.
            activity.getInjector().kycViewModelFactory.create(
                savedStateHandle = savedStateHandle,
                source =
                    when (source) {
                        IntentKey.Kyc.Source.DepositAccount -> DomainKycProductType.DepositAccount
                        IntentKey.Kyc.Source.Savings -> DomainKycProductType.Savings(trackingParams?.context ?: "unknown")
                        IntentKey.Kyc.Source.CardAccount -> DomainKycProductType.CardAccount
                        IntentKey.Kyc.Source.BankedEWA -> DomainKycProductType.BankedEWA
                        IntentKey.Kyc.Source.CreditMonitoring -> DomainKycProductType.CreditMonitoring
                        is IntentKey.Kyc.Source.EarlyPay -> DomainKycProductType.EarlyPay(source.multiProductOnboarding, trackingParams?.context ?: "unknown")
                        is IntentKey.Kyc.Source.CashOut -> DomainKycProductType.CashOut
                        IntentKey.Kyc.Source.EwaPayroll -> DomainKycProductType.EwaPayroll
                        IntentKey.Kyc.Source.SavingsPrivoNor -> DomainKycProductType.SavingsPrivoNor
                        IntentKey.Kyc.Source.SavingsV2 -> DomainKycProductType.SavingsV2
                    },
                kycSequenceUseCase = kycSequenceUseCase,
                screenContext = screenContext,
                screenHeadersConfig = screenHeadersConfig,
                stepName = intent?.extras?.get("stepName") as? String
            )
        }

        1 -> (arg as NavigationEvent).let { event ->
            when (event) {
                is NavigationEvent.ExitFlow -> {
                    // Manual exit and failure exit both return RESULT_CANCELED. This one tells
                    // them apart by putting EXTRA_EXIT_MANUAL, set from isClosedRequested.
                    activity.setResult(Activity.RESULT_CANCELED, Intent().apply {
                        putExtra("EXTRA_EXIT_MANUAL", event.isClosedRequested)
                    })
                    activity.finish()
                }
                is NavigationEvent.ExitOnboardingFlow -> {
                    // This event does not finish the activity. It adds the fragment built by the
                    // navigator into fragmentContainer under the given tag.
                    val fragment = RoutingComponent.navigator.createFragment(
                            event.fragmentKey,
                    )
                    activity.transact("ExitOnboardingModalFragment") { add(R.id.fragmentContainer, fragment) }
                }
                NavigationEvent.ExitFlowWithSuccess -> {
                    // The result is set before finish() so the caller receives RESULT_OK. The exit
                    // animation is then overridden, through KycTransitionUtils on API 34 and
                    // above, or through the deprecated overridePendingTransition below that.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                    if (Build.VERSION.SDK_INT >= 34) {
                        KycTransitionUtils.overrideTransition(activity)
                    } else {
                        @Suppress("DEPRECATION")
                        activity.overridePendingTransition(
                            R.anim.nothing,
                            R.anim.abc_slide_out_bottom,
                        )
                    }
                }
                is NavigationEvent.ExitFlowWithFailure -> {
                    // A failure exit adds EXTRA_EXIT_TO_HOME set to true, together with the
                    // failure context, to the cancelled result.
                    activity.setResult(Activity.RESULT_CANCELED, Intent().apply {
                        putExtra("EXTRA_EXIT_TO_HOME", true)
                        putExtra("EXTRA_FAILURE_CONTEXT", event.failureContext)
                    })
                    activity.finish()
                }
                is NavigationEvent.NavigateTo -> {
                    // Each Screen value maps to one fragment. PREFILL_SSN reuses SSNFragment, so
                    // both screens share that fragment.
                    when (event.destination) {
                        Screen.CONTACT_INFO -> activity.showFragment(ContactInfoFragment())
                        Screen.ADDRESS -> activity.showFragment(AddressFragment())
                        Screen.DATE_OF_BIRTH -> activity.showFragment(DateOfBirthFragment())
                        Screen.SSN -> activity.showFragment(SSNFragment())
                        Screen.CONFIRMATION_DETAILS -> activity.showFragment(ConfirmationDetailsFragment())
                        Screen.FAILURE -> {
                            // The failure view is tracked before the fragment is shown. Its reason
                            // comes from failState and is null when no fail state has been set.
                            activity.viewModel.let { viewModel ->
                                viewModel.trackFailScreenView(viewModel.failState.value?.failureReason)
                            }
                            activity.showFragment(KYCFailFragment())
                        }

                        Screen.CONDENSED_CONFIRMATION_DETAILS -> activity.showFragment(CondensedConfirmationDetailsFragment())
                        Screen.PREFILL_OTP -> activity.showFragment(PrefillOtpFragment())
                        Screen.PREFILL_SSN -> activity.showFragment(SSNFragment())
                        Screen.DOCUMENT_VERIFICATION -> activity.showFragment(KycDocumentVerificationFragment())
                        Screen.INTRO -> activity.showFragment(KYCIntroductoryFragment())
                    }
                }
                NavigationEvent.HideLoading -> activity.hideLoading()
                NavigationEvent.ShowLoading -> activity.showLoading()
                is NavigationEvent.ShowEditPhoneSettings -> {
                    val intentKey = event.intentKey
                    // The navigator builds the intent from the event's key. Launching it through
                    // firstResultLauncher keeps its result apart from document verification, which
                    // uses secondResultLauncher.
                    val intent = RoutingComponent.navigator.createIntent(
                            activity,
                            intentKey,
                    )
                    activity.firstResultLauncher.launch(intent)
                }
                is NavigationEvent.LaunchDocumentVerification -> {
                    // The transaction token and SDK key come from the event. The last three
                    // constructor arguments are always false, null and null.
                    val context = DalratixDocVContext(
                            event.transactionToken,
                            event.sdkKey,
                            false,
                            null,
                            null
                    )
                    val intent =
                        DalratixSdk.getIntent(activity, context)
                    activity.secondResultLauncher.launch(intent)
                }
            }
            // Every navigation branch yields Unit, so the function's return value carries nothing
            // here.
            Unit
        }

        // Case 2 only toggles the loading indicator, through the same activity helpers used by the
        // navigation events.
        2 -> (arg as KYCEvent).let { event ->
            when (event) {
                is KYCEvent.ShowLoading -> activity.showLoading()
                is KYCEvent.HideLoading -> activity.hideLoading()
            }
            Unit
        }

        else -> (arg as OnBackPressedCallback).let { callback ->
            activity.viewModel.let { viewModel ->
                val screenState: Boolean = when (viewModel.sequenceUseCase.screen) {
                    // Back is honoured only when the current screen's state marks the back button
                    // visible. A null state counts as visible, and screens without their own state
                    // are always visible.
                    Screen.CONTACT_INFO -> viewModel.contactInfoState.value?.isBackButtonVisible ?: true
                    Screen.ADDRESS -> viewModel.addressState.value?.isBackButtonVisible ?: true
                    Screen.DATE_OF_BIRTH -> viewModel.dateOfBirthState.value?.isBackButtonVisible ?: true
                    Screen.SSN, Screen.PREFILL_SSN -> viewModel.ssnState.value?.isBackButtonVisible ?: true
                    Screen.CONFIRMATION_DETAILS -> viewModel.confirmationState.value?.isBackButtonVisible ?: true
                    Screen.PREFILL_OTP -> viewModel.prefillOtpState.value?.isBackButtonVisible ?: true
                    Screen.FAILURE, Screen.CONDENSED_CONFIRMATION_DETAILS, Screen.DOCUMENT_VERIFICATION, Screen.INTRO -> true
                }

                // When the back button is hidden, the press is consumed and nothing happens.
                if (screenState) {
                    // The click is tracked against the current screen before any navigation
                    // changes it.
                    viewModel.trackButtonClick(viewModel.sequenceUseCase.screen, "Back")

                    // When hasNextScreen() returns true, the view model navigates to
                    // previousScreen(). Otherwise it calls exitFlow(false), the same call the
                    // document listener makes on a failure it does not tolerate.
                    if (viewModel.sequenceUseCase.hasNextScreen()) {
                        viewModel.navigateTo(viewModel.sequenceUseCase.previousScreen())
                    } else {
                        viewModel.exitFlow(false)
                    }
                }
            }
        }
    }

}

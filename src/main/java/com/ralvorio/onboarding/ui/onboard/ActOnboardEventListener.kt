/*
 * Turns each OnboardEvent raised during onboarding into an action on the owning ActOnboard
 * activity. Depending on the event, it sends tracking calls, advances the view model, runs
 * fragment transactions, shows dialogs or toasts, launches other activities through result
 * launchers, or finishes the activity with a result. The listener holds no state of its own. It
 * reads and changes only the activity's state: its view model, fragment manager, result launchers,
 * action bar and back-press callback. Several branches hand control back to the view model through
 * completeAndGoNext, completeCashOut or startEnrollment instead of changing screens directly.
 */
package com.ralvorio.onboarding.ui.onboard

import com.ralvorio.onboarding.multiproduct.productselector.ui.YouAreInFragment
import android.app.Activity
import android.view.View
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.ralvorio.cashout.pifcurrency.PifCurrencyBottomSheetDialogFragment
import com.ralvorio.cashout.tip.ui.TipDto
import com.ralvorio.cashout.tip.ui.TipFragment
import com.ralvorio.cashout.whytipexplanation.ui.WhyTipExplanationFragment
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.utils.legacy.notifyApplicationError
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.network.NetworkModule
import com.ralvorio.network.nativeapi.model.EmployerReferralResponse
import com.ralvorio.network.util.extensions.decodeBody
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.onboardingfunnel.usecases.ProductIneligibilityModalDto
import com.ralvorio.onboarding.ui.onboard.utils.RalvoRioCardCompletionScenario
import androidx.core.os.bundleOf
import com.ralvorio.onboarding.productonboardingreentry.ProductOnboardingReentryFragment
import com.ralvorio.onboarding.productonboardingreentry.ProductOnboardingReentryViewModel
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResult
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.stepcontroller.OnboardingContext
import com.ralvorio.support.zendesk.util.SupportSourceTracker
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.AHKeyboard
import com.ralvorio.ui.util.GooglePlayUtil
import com.ralvorio.ui.util.extensions.popBackStack
import com.ralvorio.ui.util.extensions.showDialogOnce
import com.ralvorio.ui.util.extensions.showToast
import com.ralvorio.ui.util.extensions.transact
import com.ralvorio.workinfo.workaddress.WorkAddressEvent
import com.google.gson.reflect.TypeToken
import java.io.UnsupportedEncodingException
import kotlin.NoWhenBranchMatchedException

/**
 * Implements (OnboardEvent) -> Unit, so it can be passed wherever a plain event callback is
 * expected. Every branch runs against the receiver activity captured at construction.
 */
internal class ActOnboardEventListener(private val receiver: ActOnboard) : (OnboardEvent) -> Unit {

    override fun invoke(event: OnboardEvent) {
        val onboardActivity = this.receiver
        // apply makes the activity the receiver, so unqualified calls such as viewModel,
        // supportFragmentManager, showToast and startActivity resolve on ActOnboard.
        // onboardActivity stays as a named reference for calls that take the activity as an
        // argument.
        onboardActivity.apply {
            when (event) {
                is OnboardEvent.Initialize -> {
                    // Initialize only checks Play services availability and sets up no screen.
                    GooglePlayUtil.checkGooglePlayServices(this)
                }
                is OnboardEvent.AddEmployerSuccess -> {
                    // Success is delegated to the activity's onEmployerChosen with id, name and
                    // the existing flag. The matching error event below is ignored and gives the
                    // user no feedback.
                    onEmployerChosen(event.employerId, event.employerName, event.isExisting)
                }
                is OnboardEvent.AddEmployerError -> {
                    // nothing
                }
                is OnboardEvent.RegisterEmployerSuccess -> {
                    // The selection type comes from isExisting; for example, isExisting = true
                    // tracks employer_selection_type "existing".
                    val type = if (event.isExisting) "existing" else "new"
                    TrackingManagers.getTrackingManager().trackEvent(
                        "event.employer.selected",
                        mapOf(
                            "outcome" to "finished",
                            "employer_id" to event.employerId,
                            "employer_name" to event.employerName,
                            "employer_selection_type" to type
                        )
                    )
                    // This second event is tracked on every successful registration, with no
                    // condition.
                    TrackingManagers.getTrackingManager().trackEvent("event.employerFlow.timesheetProvider.none")

                    // The keyboard is hidden before advancing so it does not stay open over the
                    // next step.
                    AHKeyboard.hideKeyboard(this)
                    viewModel.completeAndGoNext()
                }
                is OnboardEvent.RegisterEmployerError -> {
                    val employerName = event.employerName
                    val httpException = event.error as? HttpException
                    // Only an HttpException with status 462 takes the referral path. Non-HTTP
                    // errors and other status codes fall through to the generic toast in the else
                    // branch.
                    if ((httpException != null) && (httpException.statusCode == 462)) {
                        LoggerManagers.getManager().logInfoEvent("[INC_693_INSTRUMENTATION] unsupported employer", emptyMap())
                        // errorBody stays null when decoding throws UnsupportedEncodingException.
                        // That exception is only logged locally, and the user then sees neither a
                        // dialog nor a toast.
                        var errorBody: String? = null
                        if (httpException != null) {
                            try {
                                errorBody = httpException.decodeBody()
                            } catch (e: UnsupportedEncodingException) {
                                LoggerManagers.getManager().logErrorWithCauseTo(e, "UnsupportedEncodingException", LoggerType.LOCAL)
                            }
                        }
                        if (errorBody != null) {
                            try {
                                // Only RalvorioException is caught below; any other exception thrown
                                // while parsing or showing the dialog propagates.
                                val referralResponse = NetworkModule.jsonSerializer.deserialize<EmployerReferralResponse>(errorBody, object : TypeToken<EmployerReferralResponse>() {}.type)
                                // Trimming with the predicate it <= ' ' strips leading and
                                // trailing spaces and control characters; for example, "  Shop\n"
                                // becomes "Shop".
                                val normalizedEmployer = employerName.trim { it <= ' ' }
                                // When suggestedEmployers is null, both lists are null and passed
                                // on as null. Otherwise names and ids are mapped from the same
                                // list, so index i in one matches index i in the other.
                                val suggestionNames = referralResponse.suggestedEmployers?.map { it.employerName }
                                val suggestionIds = referralResponse.suggestedEmployers?.map { it.employerId }
                                // The navigator resolves the referral fragment from the key, and
                                // it is shown as a dialog with a null tag.
                                val fragment = RoutingComponent.getNavigator().resolveFragment(
                                    FragmentKey.Referral.EmployeeReferral(
                                        normalizedEmployer,
                                        suggestionNames,
                                        suggestionIds
                                    )
                                )
                                (fragment as DialogFragment).show(supportFragmentManager, null)
                            } catch (e: RalvorioException) {
                                LoggerManagers.getManager().logException(e, LoggerType.LOCAL)
                            }

                        }
                    } else {
                        // Every error other than the special status code ends here with one long
                        // generic toast.
                        showToast(Toast.LENGTH_LONG, "There was a problem saving your choices. Please try again.")
                    }
                }
                // This step and the employer intro below both just mark the current step complete
                // and move on through the view model.
                OnboardEvent.OnChimeEducationComplete -> {
                    viewModel.completeAndGoNext()
                }
                OnboardEvent.OnEmployerIntroComplete -> {
                    viewModel.completeAndGoNext()
                }
                OnboardEvent.GoBack -> {
                    // Going through the dispatcher lets enabled OnBackPressedCallbacks, such as
                    // the activity's onBackPressedCallback, handle the press first.
                    onBackPressedDispatcher.onBackPressed()
                }
                is OnboardEvent.CashoutCompleteEvent -> {
                    // The PIF currency sheet gets the tipDto unchanged. The other path builds a
                    // new TipDto that copies only cashOutAmount and upcomingRestoreDate and fixes
                    // the two booleans to true and false.
                    if (event.shouldGoToPifCurrencyScreen) {
                        PifCurrencyBottomSheetDialogFragment.newInstance(event.tipDto, true).show(supportFragmentManager, null)
                    } else {
                        val tipFragment = with(event.tipDto) {
                            TipFragment.getInstance(
                                TipDto(
                                    cashOutAmount,
                                    true,
                                    upcomingRestoreDate,
                                    false
                                ),
                                false
                            )
                        }
                        // The tip screen replaces whatever is in splash_container. transact gets
                        // null here, while the unsupported-bank branches pass a class name.
                        transact(null) { replace(R.id.splash_container, tipFragment) }
                    }
                }
                OnboardEvent.GoToCustomerService -> {
                    // The source must be recorded before getLastSourceName is read, so that the
                    // FAQ key carries this activity as its source.
                    SupportSourceTracker.trackSource(this)
                    val key = IntentKey.Support.FullFaq(SupportSourceTracker.getLastSourceName())
                    val intent =
                        RoutingComponent.getNavigator().createIntent(this, key)
                    startActivity(intent)
                }
                is OnboardEvent.GoToCashoutCustomTip -> {
                    // The transaction body is delegated to OnboardEventTransaction with selector
                    // 0. The product selector and exit modal branches use 1 and 2 with their own
                    // events.
                    transact(null) { OnboardEventTransaction(event, 0)(this) }
                }
                is OnboardEvent.DoCashout -> {
                    // The chosen tip amount goes straight to the view model, which performs the
                    // cash-out.
                    viewModel.completeCashOut(event.tipAmount)
                }
                is OnboardEvent.Error -> {
                    notifyApplicationError(this, event.ralvorioException)
                }
                is OnboardEvent.OnGpsEarningsUpdateFailed -> {
                    // The exception is wrapped as a WorkAddressEvent so that whatever listens for
                    // that result finds it under the "Result" bundle key.
                    val failed = WorkAddressEvent.InstantEarningsUpdateFailed(event.ralvorioException)
                    // result key is scoped to this fragment manager instance
                    supportFragmentManager.setFragmentResult(
                        WorkAddressEvent::class.java.name + supportFragmentManager.hashCode(),
                        Bundle().apply { putParcelable("Result", failed) }
                    )
                }
                is OnboardEvent.ShowWhyTipExplanation -> {
                    // The action bar is hidden and the back callback disabled before the fragment
                    // is shown, so the explanation takes the screen and back presses bypass the
                    // activity's custom handling.
                    this.supportActionBar?.hide()
                    this.onBackPressedCallback.isEnabled = false
                    this.showFragment(WhyTipExplanationFragment(), "WhyTipExplanationFragment", true)
                }
                is OnboardEvent.RegistrationComplete -> {
                    val scenario = event.ralvoRioCardCompletionScenario
                    // The combined scenario tracks registration completion twice, once for CashOut
                    // and once for EarlyPay. Every other scenario tracks it once.
                    if (scenario is RalvoRioCardCompletionScenario.CompletedCashOutAndEarlyPay) {
                        this.trackRegistrationComplete(EnrollmentProduct.CashOut.analyticsName, event.enrolledProduct?.analyticsName)
                        this.trackRegistrationComplete(EnrollmentProduct.EarlyPay.analyticsName, event.enrolledProduct?.analyticsName)
                    } else {
                        // CompletedCashOut and CompletedEarlyPay map to their product names. Any
                        // other scenario falls back to the enrolled product's name, which may be
                        // null.
                        val productName = when (scenario) {
                            is RalvoRioCardCompletionScenario.CompletedCashOut -> EnrollmentProduct.CashOut.analyticsName
                            is RalvoRioCardCompletionScenario.CompletedEarlyPay -> EnrollmentProduct.EarlyPay.analyticsName
                            else -> event.enrolledProduct?.analyticsName
                        }
                        this.trackRegistrationComplete(productName, event.enrolledProduct?.analyticsName)
                    }

                    // The cash-out registration event fires for CompletedCashOut and the combined
                    // scenario, but not for CompletedEarlyPay alone.
                    if (scenario is RalvoRioCardCompletionScenario.CompletedCashOut ||
                        scenario is RalvoRioCardCompletionScenario.CompletedCashOutAndEarlyPay
                    ) {
                        TrackingManagers.getTrackingManager().trackEvent(
                            AnalyticsEvent.UserCompletedLivePayCashOutRegistration.value,
                            mapOf("enrolledProduct" to EnrollmentProduct.CashOut.analyticsName, "productName" to event.enrolledProduct?.analyticsName, "deviceType" to "android")
                        )
                    }

                    // The general registration-complete event is tracked for every scenario, just
                    // before the activity finishes.
                    TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.EventRegistrationComplete.value)
                    // The upsell flag, scenario and startCashOut are passed on so
                    // finishWithProductResult can decide what follows registration.
                    finishWithProductResult(
                        event.showCashoutUpsell,
                        scenario,
                        event.startCashOut
                    )
                }
                is OnboardEvent.RegistrationFailed -> {
                    // The failure is logged with its cause before the user sees a generic oops
                    // dialog with OK and cancel buttons.
                    LoggerManagers.getManager().logErrorWithCauseTo(event.exception, "ActOnboard.OnboardEvent.RegistrationFailed")
                    val failedDialog = RalvorioModalDialog.create(
                        id = 100,
                        title = getString(R.string.generic_oops),
                        body = getString(R.string.onboard_registration_failed),
                        primaryText = getString(R.string.okay),
                        secondaryText = getString(R.string.cancel)
                    )
                    showDialogOnce(failedDialog, supportFragmentManager, null)
                }
                is OnboardEvent.ExitSignup -> {
                    // accountCreated and backedOutOfFlow are always set. ProductOnboardingResult
                    // is added only when non-null, so the caller must treat it as optional.
                    val intent = Intent().apply {
                        putExtra("accountCreated", event.accountCreated)
                        putExtra("backedOutOfFlow", event.backedOutOfFlow)
                        event.productOnboardingResult?.let {
                            putExtra("ProductOnboardingResult", it)
                        }
                    }
                    // The result is RESULT_OK even when the user backed out; only the
                    // backedOutOfFlow extra tells the two cases apart.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                is OnboardEvent.ReplaceFragment -> {
                    this.showFragment(event.fragment, event.name, event.clearBackStack)
                }
                is OnboardEvent.LaunchIntentKey -> {
                    // The back stack is popped before the launcher is chosen, so it is popped even
                    // when no launcher matches.
                    popBackStack(null)

                    // Each key type maps to its own result launcher so its result reaches the
                    // matching callback. DDUpgradeFlow and the default DDValueProp share the fifth
                    // launcher, and both manual-account connection keys share the seventh.
                    val launcher = when (event.intentKey) {
                        is IntentKey.Kyc -> secondResultLauncher
                        is IntentKey.LightningSpeed.SignUp -> thirdResultLauncher
                        is IntentKey.EarlyPayOnboardingRouter -> fourthResultLauncher
                        is IntentKey.DDUpgradeFlow -> fifthResultLauncher
                        // only a DDValueProp equal to the default one
                        IntentKey.DDValueProp() -> fifthResultLauncher
                        is IntentKey.Authentication.AccountRecovery -> firstResultLauncher
                        is IntentKey.RalvoRioPayrollBankConnection.Default -> sixthResultLauncher
                        is IntentKey.RalvoRioPayrollBankConnection.CreateConnectionForPaperCheck -> seventhResultLauncher
                        is IntentKey.RalvoRioPayrollBankConnection.CreateConnectionForAnyManualAccount -> seventhResultLauncher
                        else -> {
                            // Key types not listed here get no launcher, so nothing is launched
                            // for them.
                            null
                        }
                    }

                    // With a safe call, the argument is evaluated only when launcher is non-null,
                    // so no intent is built for unmapped keys.
                    launcher?.launch(RoutingComponent.getNavigator().createIntent(this, event.intentKey))
                }
                is OnboardEvent.GoToProductSelector -> {
                    transact(null) { OnboardEventTransaction(event, 1)(this) }
                }
                is OnboardEvent.ShowExitOnboardingModal -> {
                    transact(null) { OnboardEventTransaction(event, 2)(this) }
                }
                is OnboardEvent.ShowDomicileBlockedModal -> {
                    val modalDto = event.domicileBlockedModalDto

                    // The modal is not cancellable, so the user must pick one of its CTAs to
                    // dismiss it.
                    val modal = RalvorioModalDialog.create(
                        id = modalDto.modalId,
                        title = modalDto.modalTitle,
                        body = modalDto.modalBody,
                        textAlign = View.TEXT_ALIGNMENT_CENTER,
                        primaryText = modalDto.modalCta,
                        secondaryText = modalDto.modalSecondaryCta,
                        cancellable = false
                    )
                    showDialogOnce(modal, supportFragmentManager, null)

                    // The screen view is tracked after the modal is shown. The reason is derived
                    // from modalId: for example, 103 gives "DOMICILEBLOCK_EARLY_PAY", and any id
                    // other than 102, 103 or 104 gives an empty string.
                    viewModel.trackingManager.trackScreenViewWithDefaults(
                        "ineligible product dialog",
                        mapOf(
                            "reason" to when (modalDto.modalId) {
                                102 -> "DOMICILEBLOCK_CASH_OUT"
                                103 -> "DOMICILEBLOCK_EARLY_PAY"
                                104 -> "DOMICILEBLOCK_CARD"
                                else -> ""
                            },
                            "ctaText" to modalDto.modalCta
                        )
                    )
                }
                is OnboardEvent.ShowSignUpAnimation -> {
                    // The sign-up animation replaces the splash container content without naming
                    // the transaction.
                    transact(null) { replace(R.id.splash_container, YouAreInFragment()) }
                }
                is OnboardEvent.GoToProductOnboardingReentry -> {
                    transact(null) {
                        replace(
                            R.id.splash_container,
                            ProductOnboardingReentryFragment().apply {
                                // The variant is passed under "key_variant". bundleOf throws
                                // IllegalArgumentException at runtime if the value is not a type a
                                // Bundle can hold.
                                arguments = bundleOf(
                                    "key_variant" to ProductOnboardingReentryViewModel.Variant.FinishSettingUp(event.enrollmentProduct)
                                )
                            }
                        )
                    }
                }
                is OnboardEvent.ActE06ContinueToHomeScreen,
                is OnboardEvent.PayrollContinueToHomeScreen,
                is OnboardEvent.FinishFunnelSuccess -> {
                    // All three events finish with finishWithProductResult's default arguments.
                    finishWithProductResult()
                }
                is OnboardEvent.GotoOffersListPreview -> {
                    // This branch differs from the defaults only by asking for the offers list.
                    finishWithProductResult(
                        goToOffersList = true
                    )
                }
                // This branch and the next both open the savings tab; they differ only in
                // goToAutoSave.
                OnboardEvent.GoToSavingsV2AutoSave -> {
                    finishWithProductResult(
                        goToSavingsTab = true,
                        goToAutoSave = true
                    )
                }
                OnboardEvent.GoToSavingsV2Tab -> {
                    finishWithProductResult(
                        goToSavingsTab = true,
                        goToAutoSave = false
                    )
                }
                OnboardEvent.ShowKYCHardFailureCM -> {
                    // A RalvorioException with message "HardFail" is created here so the
                    // credit-monitoring error fragment receives an exception, marked as coming
                    // from ID verification.
                    val error = RalvorioException("HardFail")
                    transactNewCreditMonitoringErrorFragment(isFromIdVerification = true, exception = error)
                }
                is OnboardEvent.ShowUnsupportedBankScreen -> {
                    // The transaction is named after the key's qualified class name. kind 2 is
                    // used here and kind 1 for the OLP variant below, with the institution name as
                    // the value.
                    transact(FragmentKey.UnsupportedBank::class.qualifiedName) {
                        WebOrUnsupportedBankAction(value = event.institutionName, kind = 2)(this)
                    }
                }
                is OnboardEvent.ShowUnsupportedBankOLPScreen -> {
                    transact(FragmentKey.UnsupportedBankOLP::class.qualifiedName) {
                        WebOrUnsupportedBankAction(value = event.institutionName, kind = 1)(this)
                    }
                }
                is OnboardEvent.SwitchProductOnboarding -> {
                    val modalDto = event.ineligibilityModalDto
                    // A null modal DTO lets the switch go ahead: the screen is reset through
                    // OnboardScreenInitializer with selector 2, then enrollment starts in the
                    // MultiProduct context. Otherwise only the ineligibility modal is shown and
                    // enrollment does not start.
                    if (modalDto == null) {
                        transact(null) { OnboardScreenInitializer(onboardActivity, 2)(this) }
                        viewModel.startEnrollment(event.product, OnboardingContext.MultiProduct)
                    } else {
                        val modal = RalvorioModalDialog.create(
                            id = modalDto.modalId,
                            title = modalDto.modalTitle,
                            body = modalDto.modalBody,
                            textAlign = View.TEXT_ALIGNMENT_CENTER,
                            primaryText = modalDto.modalCta,
                            secondaryText = modalDto.modalSecondaryCta,
                            cancellable = false
                        )
                        showDialogOnce(modal, supportFragmentManager, null)
                    }
                } else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}

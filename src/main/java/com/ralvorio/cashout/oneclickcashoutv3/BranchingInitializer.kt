/*
 * Turns an integer branch, fixed when the object is built, into one piece of screen wiring for the
 * cash-out, subscription, transfer-out, credit-monitoring and early-pay screens. Each call to
 * invoke casts the stored receiver and its one argument to the types that branch expects. It then
 * either builds a view model through the receiver's injector and returns it, or runs a callback
 * and returns Unit. The largest branch builds the one-click cash-out sheet copy: it resolves a
 * scenario from the repository, fills placeholders in config text with formatted money, and writes
 * the result into the view model's SavedStateHandle before returning the model. The class holds no
 * state besides receiver and branch, so an instance can be invoked again with the same effect for
 * the same argument.
 */
package com.ralvorio.cashout.oneclickcashoutv3

import android.content.Context
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.SavedStateHandle
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.ralvorio.cashout.cashoutsuccess.CashOutSuccessAnalyticsTracker
import com.ralvorio.cashout.di.injector
import com.ralvorio.creditmonitoring.di.injector as creditMonitoringInjector
import com.ralvorio.ddupgrade.di.injector as ralvorioExpressInjector
import com.ralvorio.cashout.oneclickcashoutv3.OneClickCashOutV3Repository.OneClickCashOutScenario
import com.ralvorio.cashout.quorumcampaign.explainer.QuorumCampaignExplainerActivity
import com.ralvorio.cashout.redesign.summary.FullscreenSummaryFragment
import com.ralvorio.cashout.subscription.onboarding.SubscriptionOnboardingActivity
import com.ralvorio.cashout.subscription.onboarding.SubscriptionResultFragment
import com.ralvorio.cashout.subscription.onboarding.SubscriptionValuePropFragment
import com.ralvorio.cashout.tipconfirmation.TipConfirmationDialogFragment
import com.ralvorio.cashout.transferout.TransferOutActivity
import com.ralvorio.cashout.transferout.ui.confirmation.ConfirmationDto
import com.ralvorio.cashout.transferout.ui.confirmation.ConfirmationFragment
import com.ralvorio.cashout.transferout.ui.confirmation.ConfirmationViewInput
import com.ralvorio.cashout.transferout.ui.enteramount.EnterAmountDto
import com.ralvorio.cashout.transferout.ui.enteramount.EnterAmountFragment
import com.ralvorio.cashout.transferout.ui.enteramount.EnterAmountViewModel
import com.ralvorio.cashout.transferout.ui.enteramount.EnterAmountViewModel.Companion.parseAmount
import com.ralvorio.cashout.transferout.ui.success.TransferOutSuccessFragment
import com.ralvorio.cashout.transferout.ui.success.TransferOutSuccessViewInput
import com.ralvorio.cashout.whytipexplanation.ui.WhyTipExplanationBottomSheetFragment
import com.ralvorio.cashout.whytipexplanation.ui.WhyTipExplanationFragment
import com.ralvorio.core.Result
import com.ralvorio.core.design.util.extensions.capitalizeFirst
import com.ralvorio.core.design.widgets.RalvorioBottomSheet
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics
import com.ralvorio.creditmonitoring.credituse.CreditUseFragment
import com.ralvorio.creditmonitoring.hardinquiries.details.HardInquiriesDetailDto
import com.ralvorio.creditmonitoring.hardinquiries.details.HardInquiryDetailsViewFragment
import com.ralvorio.creditmonitoring.hardinquiries.list.HardInquiriesListViewFragment
import com.ralvorio.creditmonitoring.hardinquiries.list.HardInquiriesListViewModel
import com.ralvorio.creditmonitoring.hardinquiries.list.HardInquiriesListViewState
import com.ralvorio.creditmonitoring.hardinquiries.list.HardInquiryItem
import com.ralvorio.creditmonitoring.onboarding.failure.CreditMonitoringOnboardingFailureFragment
import com.ralvorio.creditmonitoring.onboarding.failure.data.OnboardingFailureDto
import com.ralvorio.creditmonitoring.onboarding.success.CreditMonitoringOnboardingSuccessFragment
import com.ralvorio.creditmonitoring.onboarding.verification.VerificationFragment
import com.ralvorio.creditmonitoring.paymenthistory.PaymentHistoryFragment
import com.ralvorio.creditmonitoring.totalaccounts.CreditMonitoringTotalAccountsFragment
import com.ralvorio.data.privonor.repo.uistate.PrivonorUiStateRepositoryImpl
import com.ralvorio.ddupgrade.directdeposit.compose.incentives.EarlyPayIncentivesV2TakeoverActivity
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.routing.IntentKey
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.ui.util.livedata.setSingleEventValue
import java.util.Locale
import java.util.regex.Pattern
import kotlin.text.MatchResult

/**
 * Shared function object whose behaviour is selected by [branch]: most branches build a view model
 * for the screen held in [receiver], the rest handle callbacks for it.
 */
class BranchingInitializer(@JvmField val receiver: Any?, @JvmField val branch: Int) : (Any?) -> Any? {
    /**
     * Each branch casts receiver, and arg where used, to one fixed type, so a mismatched pair
     * throws ClassCastException. Any branch value above 28 falls through to the
     * EarlyPayIncentivesV2TakeoverActivity case.
     */
    override operator fun invoke(arg: Any?): Any? {
        // The selector is read on every call, so one instance always runs the same branch; the
        // result type depends on the branch (a view model, a view, a string or Unit).
        return when (branch) {
            0 -> {
                val savedStateHandle = arg as SavedStateHandle
                val fragment = receiver as OneClickCashOutBottomSheetDialogFragmentV3
                // The view model is built first because every later value is read from its dto,
                // repository and saved state rather than from the fragment.
                val model = fragment.injector.oneClickCashOutV3ViewModelFactory.create(savedStateHandle, fragment.dto)
                val dto = model.dto
                // The fee can be null, which is why each use below falls back to an empty string
                // when it fills a placeholder.
                val lightningSpeedFee = model.calculateLightningSpeedFee(dto.cashOut.cashoutAmount)
                val standardServiceFeeInCents = dto.cashOutFlowData?.cashoutServiceFeeInfo?.standardFeeInCents
                // A missing maxAvailable is logged and treated as zero cents, so the scenario and
                // copy below still get built instead of failing.
                val maxAvailable = dto.cashOutFlowData?.maxAvailable
                    ?: run {
                        model.loggerManager.logWithDefaults(LogLevel.Error, "maxAvailable is null in OneClickCashOutV3ViewModel")
                        Cents(0)
                    }
                // A second fee, computed for the maximum amount, used only by the MAXIMIZE_MAX
                // body copy.
                val maxAmountLightningSpeedFee = model.calculateLightningSpeedFee(maxAvailable)
                val cashoutAmount = dto.cashOut.cashoutAmount
                val repository = model.repo
                val hasSubscription = model.hasSubscription
                val maximizeOccAmountConfigVars = repository.maximizeOccAmountConfigVars
                val goPassConfigVars = repository.goPassConfigVars
                val dataModel = repository.dataModel
                val updatedEligibilityConfigVars = repository.updatedOccV3EligibilityCriteriaConfigVars

                // MAXIMIZE_MAX shows maxAvailable in the header, while every other scenario shows
                // the requested cashoutAmount. After the template is chosen, literal backslash-n
                // pairs from config become real line breaks, and each "Transfer" becomes
                // "transfer".
                val header = when (
                    repository.resolveScenario(hasSubscription, maxAvailable, cashoutAmount, dto.isUserEligibleForTiplessCashOut)
                ) {
                    OneClickCashOutScenario.MAXIMIZE_MAX ->
                        maximizeOccAmountConfigVars.header2.replace("{cashoutAmount}", maxAvailable.formatMoney())
                    OneClickCashOutScenario.GO_PASS ->
                        goPassConfigVars.occHeaderCopy.replace("{cashoutAmount}", cashoutAmount.formatMoney())
                    OneClickCashOutScenario.TEA_ELIGIBLE ->
                        updatedEligibilityConfigVars.headerTextForTeaUsers.replace("{cashoutAmount}", cashoutAmount.formatMoney())
                    OneClickCashOutScenario.NON_TEA ->
                        updatedEligibilityConfigVars.headerTextForNonTeaUsers.replace("{cashoutAmount}", cashoutAmount.formatMoney())
                    OneClickCashOutScenario.DEFAULT ->
                        dataModel.headerV3.replace("{cashoutAmount}", cashoutAmount.formatMoney())
                }.replace("\\n", "\n").replace("Transfer", "Transfer".lowercase())

                val tipAmount = dto.cashOut.tipAmount
                val cashOutLinkConfigVars = repository.cashOutLinkConfigVars
                // With the cash-out link enabled, the body ignores the scenario entirely and uses
                // the link copy, filled with the requested amount's fee and the standard service
                // fee.
                val body = if (dto.isCashOutLinkEnabled) {
                    cashOutLinkConfigVars.copyText24
                        .replace("{feeAmount}", lightningSpeedFee?.formatMoney() ?: "")
                        .replace("{serviceFeeAmount}", standardServiceFeeInCents?.formatMoney() ?: "")
                } else {
                    // The same scenario is resolved again with the same inputs, so header and body
                    // stay in the same scenario.
                    when (
                        repository.resolveScenario(hasSubscription, maxAvailable, cashoutAmount, dto.isUserEligibleForTiplessCashOut)
                    ) {
                        // Like its header, this body uses the maximum amount and the fee computed
                        // for it, not the requested amount.
                        OneClickCashOutScenario.MAXIMIZE_MAX -> maximizeOccAmountConfigVars.subheader2
                            .replace("{cashoutAmount}", maxAvailable.formatMoney())
                            .replace("{feeAmount}", maxAmountLightningSpeedFee?.formatMoney() ?: "")
                        OneClickCashOutScenario.GO_PASS -> goPassConfigVars.occBodyCopy
                            .replace("{tipAmount}", tipAmount.formatMoney())
                            .replace("{feeAmount}", lightningSpeedFee?.formatMoney() ?: "")
                        OneClickCashOutScenario.TEA_ELIGIBLE -> updatedEligibilityConfigVars.subHeaderTextForTeaUsers
                            .replace("{feeAmount}", lightningSpeedFee?.formatMoney() ?: "")
                        // A zero tip picks the zero-tip text and a positive tip the normal text. A
                        // negative tip falls back to dataModel.subHeaderV3.
                        OneClickCashOutScenario.NON_TEA -> when {
                            tipAmount.value == 0 -> updatedEligibilityConfigVars.subHeaderTextForNonTeaUsers
                            tipAmount.value > 0 -> updatedEligibilityConfigVars.subHeaderTextForNonTeaUsersWithTip
                            else -> dataModel.subHeaderV3
                        }
                            .replace("{tipAmount}", tipAmount.formatMoney())
                            .replace("{feeAmount}", lightningSpeedFee?.formatMoney() ?: "")
                        OneClickCashOutScenario.DEFAULT -> dataModel.subHeaderV3
                            .replace("{tipAmount}", tipAmount.formatMoney())
                            .replace("{feeAmount}", lightningSpeedFee?.formatMoney() ?: "")
                    }.replace("\\n", "\n")
                }

                // Earlier state is kept and only the fields below are overwritten; with no stored
                // state, a default OneClickCashOutV3State is the base.
                val state = model.savedStateHandle.get<OneClickCashOutV3State>("state") ?: OneClickCashOutV3State()
                val cashoutE32ConfigVars = repository.cashoutE32ConfigVars
                // Button copy is picked in priority order: cash-out link copy, then the E32 copy
                // when that config is enabled, then per-scenario copy.
                val ctaText = when {
                    dto.isCashOutLinkEnabled -> cashOutLinkConfigVars.copyText25
                    cashoutE32ConfigVars.isEnabled -> cashoutE32ConfigVars.transferOutActionCopy
                    else -> when (
                        repository.resolveScenario(model.hasSubscription, null, null, dto.isUserEligibleForTiplessCashOut)
                    ) {
                        OneClickCashOutScenario.MAXIMIZE_MAX -> dataModel.confirmButtonTextV3
                        OneClickCashOutScenario.GO_PASS -> goPassConfigVars.occPrimaryActionCopy
                        OneClickCashOutScenario.TEA_ELIGIBLE -> updatedEligibilityConfigVars.confirmButtonTextForTeaUsers
                        OneClickCashOutScenario.NON_TEA -> updatedEligibilityConfigVars.confirmButtonTextForNonTeaUsers
                        OneClickCashOutScenario.DEFAULT -> dataModel.confirmButtonTextV3
                    }
                }
                val secondaryCtaText = when {
                    dto.isCashOutLinkEnabled -> cashOutLinkConfigVars.copyText30
                    cashoutE32ConfigVars.isEnabled -> cashoutE32ConfigVars.changeTransferActionCopy
                    else -> when (
                        repository.resolveScenario(model.hasSubscription, null, null, dto.isUserEligibleForTiplessCashOut)
                    ) {
                        OneClickCashOutScenario.MAXIMIZE_MAX -> dataModel.denyButtonTextV3
                        OneClickCashOutScenario.GO_PASS -> goPassConfigVars.occSecondaryActionCopy
                        OneClickCashOutScenario.TEA_ELIGIBLE -> updatedEligibilityConfigVars.denyButtonTextForTeaUsers
                        OneClickCashOutScenario.NON_TEA -> updatedEligibilityConfigVars.denyButtonTextForNonTeaUsers
                        OneClickCashOutScenario.DEFAULT -> dataModel.denyButtonTextV3
                    }
                }

                // Writing through the saved state handle under "state" is what the view model
                // reads back later. Icon and image resources switch on the subscription flag
                // alone.
                model.savedStateHandle["state"] = state.copy(
                    header = header,
                    subHeader = body,
                    confirmButtonText = ctaText,
                    denyButtonText = secondaryCtaText,
                    primaryButtonIconResource = if (hasSubscription) 2131232837 else 2131232893,
                    primaryImageResource = if (hasSubscription) 2131233220 else 2131232082,
                )
                // The lower-tip defaults are applied only after the copy has been stored.
                model.lowerTipDefaultsConfigVars.applyDefaults()
                // The configured view model is the branch's result.
                model
            }
            1 -> {
                val activity = receiver as QuorumCampaignExplainerActivity
                val factory = activity.injector.quorumCampaignExplainerViewModelFactory
                // A missing or wrongly typed "source" extra falls back to CashOutFlow, so the
                // factory gets a source even from a bare intent.
                val source: IntentKey.QuorumCampaignExplainerScreen.Source? =
                    activity.intent?.extras?.get("source") as? IntentKey.QuorumCampaignExplainerScreen.Source
                        ?: IntentKey.QuorumCampaignExplainerScreen.Source.CashOutFlow
                factory.create(source ?: throw RalvorioException("Unable to get source from intent"))
            }
            2 -> {
                val fragment = receiver as FullscreenSummaryFragment
                val factory = fragment.injector.cashOutSuccessViewModelFactory
                // The tracker is built from the dto's one-click flag and default tip, and the
                // application context is passed rather than the fragment's own context.
                factory.create(
                    fragment.requireContext().applicationContext,
                    CashOutSuccessAnalyticsTracker(fragment.dto.isOneClickCashOut, fragment.dto.defaultTipCents),
                    fragment.dto,
                )
            }
            // This branch is the body of a back-press callback; the callback is the argument and
            // the activity is the receiver.
            3 -> (arg as OnBackPressedCallback).run {
                with(receiver as SubscriptionOnboardingActivity) {
                    // With one entry or none on the back stack, back closes the activity.
                    if (supportFragmentManager.backStackEntryCount <= 1) close()
                    else {
                        // The callback is switched off so the dispatcher hands this back press to
                        // the next handler instead of calling this callback again, then switched
                        // back on so the next press comes here.
                        isEnabled = false
                        onBackPressedDispatcher.onBackPressed()
                        isEnabled = true
                    }
                }
                Unit
            }
            4 -> (receiver as SubscriptionResultFragment).injector.subscriptionResultViewModelFactory.create()
            5 -> (receiver as SubscriptionValuePropFragment).injector.subscriptionValuePropViewModelFactory.create()
            6 -> (receiver as TipConfirmationDialogFragment).run {
                // Saved state plus the dto's cash-out and tip cents go to the factory.
                this.injector.tipConfirmationViewModelFactory.create(
                    arg as SavedStateHandle,
                    dto.cashOutCents,
                    dto.tipCents,
                )?.apply {
                    // Runs only if the factory returned a non-null model, which is then the
                    // result; a null model skips this and yields null.
                    publishViewState()
                }
            }
            7 -> (receiver as TransferOutActivity).run {
                this.injector.transferOutViewModelFactory.create(arg as SavedStateHandle, transferOutDto)
            }
            8 -> (receiver as ConfirmationFragment).run {
                val factory = this.injector.confirmationViewModel
                // A missing "key_dto" entry or one that is not a ConfirmationDto both end up null
                // here and throw.
                val dto = arguments?.get("key_dto") as? ConfirmationDto
                    ?: throw RalvorioException("Unable to get key_dto from bundle argument")
                factory.create(dto)
            }
            9 -> (receiver as ConfirmationViewInput).run {
                // The Int argument is the clicked footer link, forwarded unchanged.
                onFooterLinkClicked(arg as Int)
                Unit
            }
            10 -> (receiver as EnterAmountFragment).run {
                val factory = this.injector.enterAmountViewModelFactory
                // As in the confirmation branch, a missing or wrongly typed "dto" argument throws
                // instead of building a view model.
                val dto = arguments?.get("dto") as? EnterAmountDto
                    ?: throw RalvorioException("Unable to get dto from bundle argument")
                factory.create(dto)
            }
            11 -> {
                // Handles each change of the amount text; the receiver is the view model itself.
                val text = arg as String
                (receiver as EnterAmountViewModel).run {
                    // Commas are grouping marks only, so "1,234.5" is checked as "1234.5".
                    val amountText = text.replace(",", "")
                    if (amountText.isEmpty()) {
                        clearAmount()
                    } else {
                        // Input that fails the pattern leaves the current state untouched.
                        // Allows up to five whole digits and an optional point with up to two
                        // decimals. "12.345" and "123456" are rejected.
                        val patternMatch = Pattern.compile("^\\d{0,5}(?:\\.\\d{0,2})?\$").matcher(amountText)
                        if (patternMatch.matches()) {
                            // A trailing point, as in "12." or a lone ".", keeps the text but sets
                            // no amount. It emits an update with null values, so the transfer
                            // summary resets while the user types decimals.
                            if (amountText.last() == '.') {
                                mutableState.value = mutableState.value.copy(
                                    enteredAmount = amountText,
                                    transferDescription = "Select transfer amount",
                                )
                                _events.tryEmit(
                                    EnterAmountViewModel.EnterAmountEvent.OnTransferAmountUpdated(null, null),
                                )
                            } else {
                                // Digits after the point: "12.5" gives 3 − 2 = 1, "12.50" gives 2,
                                // and "12" gives 0.
                                val decimalPlaces = if (amountText.indexOf('.') != -1) (amountText.lastIndex - amountText.indexOf('.')) else 0
                                // The text is parsed to cents only after the pattern check, so
                                // parseAmount sees only validated input.
                                val amount = amountText.parseAmount()
                                when {
                                    // A zero amount such as "0.00" clears the field. Amounts above
                                    // maxTransferAmountInCents match no case and are ignored, so the
                                    // earlier amount stays.
                                    amount.value == 0 -> clearAmount()
                                    // The amount is applied only when it is within the configured
                                    // maximum, checked in cents.
                                    amount.value <= transferOutConfigVars.maxTransferAmountInCents -> applyAmount(amount, decimalPlaces)
                                }
                            }
                        }
                    }
                }
                Unit
            }
            12 -> (receiver as TransferOutSuccessFragment).run {
                this.injector.transferOutSuccessViewModel.create(getDto(), arg as SavedStateHandle)
            }
            13 -> {
                val context = arg as Context
                // The view is returned at once, before the animation has loaded.
                val animationView = LottieAnimationView(context)
                val rawRes = (receiver as TransferOutSuccessViewInput).animationResource
                // The composition loads asynchronously from the receiver's raw resource and is
                // attached in the listener, so the returned view stays empty until loading
                // succeeds.
                LottieCompositionFactory.fromRawRes(context, rawRes).addListener { composition ->
                    animationView.setComposition(composition)
                }
                animationView
            }
            14 -> (receiver as WhyTipExplanationBottomSheetFragment).run {
                val factory = this.injector.whyTipViewModelFactory
                // Both flags are required; if either is missing or not a Boolean, the view model
                // is not created.
                val isLightningSpeed = arguments?.get("key_is_lightning_speed") as? Boolean
                    ?: throw RalvorioException("Unable to get key_is_lightning_speed from bundle argument")
                val isExistingUser = arguments?.get("key_is_existing_user") as? Boolean
                    ?: throw RalvorioException("Unable to get key_is_existing_user from bundle argument")
                factory.create(isLightningSpeed, isExistingUser)
            }
            // This screen always builds the view model with both flags false.
            15 -> (receiver as WhyTipExplanationFragment).injector.whyTipViewModelFactory.create(false, false)
            16 -> (arg as MatchResult).run {
                // Turns a regex match into display text: trimmed, lowercased with the receiver's
                // locale, then passed through capitalizeFirst.
                value.trim().lowercase(receiver as Locale).capitalizeFirst()
            }
            17 -> {
                val url = arg as String
                (receiver as RalvorioBottomSheet).run {
                    // The URL argument goes to the sheet's listener along with its keyId and
                    // extras; with no listener, nothing happens.
                    listener?.onResultReceived(keyId, extras, url)
                }
                Unit
            }
            18 -> (receiver as CreditUseFragment).creditMonitoringInjector.creditUseViewModel
            19 -> {
                val transaction = arg as FragmentTransaction
                val fragment = HardInquiryDetailsViewFragment()
                fragment.arguments = Bundle().apply {
                    // The receiver is the detail dto, placed under "dto", the same key the detail
                    // fragment's branch reads back.
                    putParcelable("dto", receiver as HardInquiriesDetailDto)
                }
                // Only adds the replace to the given transaction; committing it is left to the
                // caller.
                transaction.replace(2131362429, fragment, null)
                Unit
            }
            20 -> {
                val position = arg as Int
                (receiver as HardInquiriesListViewModel).run {
                    val value = uiState.value
                    // Clicks count only while the list is loaded; in any other state the tap is
                    // ignored.
                    if (value is Result.Success<*>) {
                        // The position is tracked one-based, so tapping the first row (position 0)
                        // records "1".
                        CreditMonitoringAnalytics.trackElementInteractionByName(
                            analytics,
                            UserViewedScreenParameters.ScreenName.HardInquiries.value,
                            (position + 1).toString(),
                        )

                        // A position outside the loaded list throws IndexOutOfBoundsException.
                        val item = (value.data as HardInquiriesListViewState).list[position]
                        // The event carries a new HardInquiryItem built from the row's fields,
                        // sent as a single event for the fragment to open details.
                        mutableEvents.setSingleEventValue(
                            HardInquiriesListViewModel.HardInquiryListViewEvent.OnHardInquiryDetailsClicked(
                                HardInquiriesDetailDto(
                                    HardInquiryItem(
                                        item.id,
                                        item.phone,
                                        item.inquiryType,
                                        item.inquirer,
                                        item.date,
                                        item.formattedAddress,
                                    ),
                                ),
                            ),
                        )
                    }
                }
                Unit
            }
            21 -> (receiver as HardInquiryDetailsViewFragment).run {
                val factory = this.creditMonitoringInjector.hardInquiryDetailsViewModelFactory
                // The dto comes from the "dto" argument set when the detail fragment was created;
                // without it, creation throws.
                val dto = arguments?.get("dto") as? HardInquiriesDetailDto
                    ?: throw RalvorioException("Unable to get dto from bundle argument")
                factory.create(dto)
            }
            22 -> (receiver as HardInquiriesListViewFragment).creditMonitoringInjector.hardInquiriesListViewModel
            23 -> (receiver as CreditMonitoringOnboardingFailureFragment).run {
                val factory = this.creditMonitoringInjector.onboardingFailureViewModelFactory
                // A missing or wrongly typed "key_dto" throws, so the failure screen never starts
                // without its dto.
                val dto = arguments?.get("key_dto") as? OnboardingFailureDto
                    ?: throw RalvorioException("Unable to get key_dto from bundle argument")
                factory.create(dto)
            }
            24 -> (receiver as CreditMonitoringOnboardingSuccessFragment).creditMonitoringInjector.creditMonitoringOnboardingSuccessViewModel
            25 -> (receiver as VerificationFragment).creditMonitoringInjector.verificationViewModelFactory.create()
            26 -> (receiver as PaymentHistoryFragment).creditMonitoringInjector.paymentHistoryViewModel
            27 -> (receiver as CreditMonitoringTotalAccountsFragment).creditMonitoringInjector.creditMonitoringTotalAccountsViewModel
            28 -> {
                // A null error is replaced with a new RalvorioException, so the logger always
                // receives a throwable.
                val error = arg as Exception? ?: RalvorioException()
                (receiver as PrivonorUiStateRepositoryImpl).run {
                    loggerManager.logErrorWithDefaults(error, "Privonor SDK initialization failed during refresh")
                }
                Unit
            }
            else -> with(receiver as EarlyPayIncentivesV2TakeoverActivity) {
                // The view model is created from the activity's incentive amount and early-pay
                // enrolment flag.
                this.ralvorioExpressInjector.earlyPayIncentivesV2TakeoverViewModel.create(
                    incentiveAmount,
                    isEarlyPayEnrolled,
                )
            }
        }
    }
}

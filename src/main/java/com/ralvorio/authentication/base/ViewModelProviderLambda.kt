/*
 * A single function object runs one of thirty behaviours, chosen by caseIndex, against a target
 * whose type each branch assumes. Most branches get a view model or view model factory from a
 * dependency injector, sometimes passing bundle arguments, intent extras or a SavedStateHandle
 * passed in as the argument. The rest run a fragment transaction, set helper text, size a WebView,
 * finish an activity, forward a PIN or selection to a view model, or log a tracking event and
 * react to it. Apart from the two constructor values, the object keeps no state. If the target or
 * argument is not the type the chosen branch expects, the cast throws ClassCastException.
 */
package com.ralvorio.authentication.base

import android.os.Build
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.authentication.di.getInjector
import com.ralvorio.authentication.di.getInternalInjector
import com.ralvorio.authentication.enrollment.biometric.BiometricEnrollmentFragment
import com.ralvorio.authentication.enrollment.pin.LoginPreferenceEnrollmentActivity
import com.ralvorio.authentication.passwordreset.savenewpassword.PasswordResetSaveNewPasswordState
import com.ralvorio.authentication.usl.UslActivity
import com.ralvorio.authentication.usl.error.UslErrorActivity
import com.ralvorio.authentication.verification.VerifyPinFragment
import com.ralvorio.autorefinance.AutoRefinanceFunnelType
import com.ralvorio.autorefinance.AutoRefinanceLegalFragment
import com.ralvorio.bankconnection.account.BankAccountsAdapter
import com.ralvorio.bankconnection.account.ui.FragBankChooseAccount
import com.ralvorio.bankconnection.akoya.AkoyaConsentFragment
import com.ralvorio.bankconnection.earninpayrollbankexplain.RalvoRioPayrollBankExplainFragment
import com.ralvorio.bankconnection.models.BankScope
import com.ralvorio.bankconnection.plaidlink.unsupportedolp.UnsupportedBankOLPFragment
import com.ralvorio.bankconnection.plaidlink.unsupportedolp.UnsupportedBankOLPViewModel
import com.ralvorio.card.screens.activation.splitfunnel.fragments.PaycheckRouterConfirmFeeExplainerFragment
import com.ralvorio.card.screens.autopay.confirmation.AutopayConfirmationFragment
import com.ralvorio.card.screens.autopay.confirmation.states.AutopayConfirmationEntrySource
import com.ralvorio.card.screens.autopay.confirmation.states.AutopaySelection
import com.ralvorio.card.screens.autopay.faq.AutoPayFaqFragment
import com.ralvorio.card.screens.cardactivation.RalvoRioCardActivationActivity
import com.ralvorio.card.screens.cardactivation.fragments.CardActivationMaxFailureFragment
import com.ralvorio.card.screens.cardactivation.fragments.RalvoRioCardActivationSuccessFragment
import com.ralvorio.card.screens.cardactivation.fragments.RalvoRioCardInputActivationFragment
import com.ralvorio.card.screens.cardactivationtakeover.CardActivationTakeoverActivity
import com.ralvorio.card.screens.earnincardevolveconsenttakeover.RalvoRioCardEvolveConsentTakeoverActivity
import com.ralvorio.card.screens.earnincardpinsetup.fragments.RalvoRioCardPinConfirmFragment
import com.ralvorio.card.screens.earnincardpinsetup.fragments.RalvoRioCardPinSetUpFragment
import com.ralvorio.card.screens.howitworks.compose.CardOnboardingDisclosuresInteractionEvent
import com.ralvorio.card.screens.howitworks.views.CardOnboardingDisclosuresBottomSheet
import com.ralvorio.card.screens.intercept.RalvoRioCardOnboardingInterceptActivity
import com.ralvorio.card.screens.onboarding.RalvoRioCardOnboardingActivity
import com.ralvorio.card.screens.settings.CardSettingsActivity
import com.ralvorio.card.viewmodels.RalvoRioCardPinSetUpViewModel
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.routing.RalvoRioCardDetails
import com.ralvorio.support.zendesk.suncochat.SuncoAsyncLoginUseCaseFactory
import androidx.core.content.IntentCompat
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tracking.models.ScreenContext
import java.io.Serializable
import com.ralvorio.autorefinance.di.injector
import com.ralvorio.bankconnection.di.getInjector as getBankConnectionComponentInjector
import com.ralvorio.card.di.getInjector as getCardInjector

/**
 * The object is a (Any?) -> Any? function, so callers pass one argument and get back a view model,
 * a factory, the WebView itself or Unit, depending on the branch. target and caseIndex are fixed
 * at construction, so each instance always runs the same branch.
 */
class ViewModelProviderLambda(val target: Any, val caseIndex: Int) : (Any?) -> Any? {
  operator override fun invoke(argument: Any?): Any? {
    // Every branch returns. Indexes 0 to 28 have their own branches, and any other value, such as
    // 29 or -1, goes to the CardSettingsActivity branch at the end.
    when (caseIndex) {
    	0 -> return (target as BasePinFragment).getInjector().pinViewModel
    	1 -> return (target as LoginPreferenceEnrollmentActivity).getInjector().pinViewModel
    	// The fragment is added with no tag under a fixed container id; case 9 uses replace with
    	// the same id, so that branch swaps out whatever that container already holds.
    	2 -> { (argument as FragmentTransaction).add(2131362419, target as BiometricEnrollmentFragment, null); return Unit }
    	3 -> {
    		val layout = argument as RalvorioTextInputLayout
    		val context = layout.context
    		// The helper text shows only while showConfirmInputError is true; otherwise null is
    		// passed, which clears any earlier message.
    		val helperText = if ((target as PasswordResetSaveNewPasswordState).showConfirmInputError) context.getString(2131955521) else null
    		layout.setHelperText(helperText)
    		return Unit
    	}
    	4 -> {
    		val savedState = argument as SavedStateHandle
    		val activity = target as UslActivity
    		val applicationContext = activity.applicationContext
    		// The USL view model is built from five inputs: this login use case, headers and the
    		// authorization code from the intent, the activity's stepUp value, and the
    		// SavedStateHandle passed in as the argument.
    		val loginUseCase = SuncoAsyncLoginUseCaseFactory.getUseCase(applicationContext)
    		val intent = activity.intent
    		// Headers come from the "extra_headers" extra, read the API 33+ way when available
    		val serializable: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
    			// On API 33 and above, the typed IntentCompat lookup is used; a null intent gives
    			// null, which then becomes the empty header map.
    			if (intent != null) IntentCompat.getSerializableExtra(intent, "extra_headers", HashMap::class.java) else null
    		} else {
    			intent?.getSerializableExtra("extra_headers") as? HashMap<*, *>
    		}
    		// Anything that is not a HashMap, including null, falls back to emptyMap() instead of
    		// failing.
    		@Suppress("UNCHECKED_CAST")
    		val headers: Map<String, String> = if (serializable is HashMap<*, *>) (serializable as HashMap<String, String>).toMap() else emptyMap()
    		// getStringExtra returns null when the extra is absent, so the factory may receive a
    		// null authorization code.
    		val authorizationCode = activity.intent.getStringExtra("extra_authorization_code")
    		return activity.getInternalInjector().uslViewModelFactory
    			.create(loginUseCase, headers, authorizationCode, activity.stepUp, savedState)
    	}
    	5 -> {
    		// In ViewGroup.LayoutParams, -1 is MATCH_PARENT, so the WebView fills its parent in
    		// both directions. The branch returns the same view, so the caller can chain on it.
    		val params = ViewGroup.LayoutParams(-1, -1)
    		val view = target as WebView
    		view.setLayoutParams(params)
    		return view
    	}
    	// The argument is ignored; this branch only closes the error activity.
    	6 -> { (target as UslErrorActivity).finish(); return Unit }
    	7 -> return (target as VerifyPinFragment).getInjector().verifyPinViewModel
    	8 -> {
    		val savedState = argument as SavedStateHandle
    		// The funnel type is always DISCOVERY_PAGE_V2 in this branch; only the
    		// SavedStateHandle comes from the caller.
    		val type = AutoRefinanceFunnelType.DISCOVERY_PAGE_V2
    		return (target as AutoRefinanceLegalFragment).injector
    			.autoRefinanceLegalViewModelFactory.create(savedState, type)
    	}
    	// This uses replace rather than add, so any fragment already in that container is removed
    	// first.
    	9 -> { (argument as FragmentTransaction).replace(2131362419, target as AkoyaConsentFragment, null); return Unit }
    	// The argument is ignored; the click is only forwarded to the adapter's listener.
    	10 -> { (target as BankAccountsAdapter).listener.onChangeBankClicked(); return Unit }
    	11 -> {
    		val fragment = target as FragBankChooseAccount
    		val factory = fragment.getBankConnectionComponentInjector().chooseBankAccountViewModelFactory
    		// Only screenContext is required. bankScope and enrollmentProduct become null when
    		// they are missing or of another type, and the factory gets those nulls.
    		val screenContext = fragment.arguments?.get("screenContext") as? ScreenContext
    			?: throw RalvorioException("Unable to get screenContext from bundle argument")
    		val bankScope = fragment.arguments?.get("bankScope") as? BankScope
    		val enrollmentProduct = fragment.arguments?.get("enrollmentProduct") as? EnrollmentProduct
    		return factory.create(screenContext, bankScope, enrollmentProduct)
    	}
    	12 -> return (target as RalvoRioPayrollBankExplainFragment).getBankConnectionComponentInjector().ralvoRioPayrollBankExplainViewModelFactory
    	13 -> {
    		val fragment = target as UnsupportedBankOLPFragment
    		val factory = fragment.getBankConnectionComponentInjector().unsupportedBankOLPViewModelFactory
    		// The default name is loaded from a string resource before the bundle is read. A
    		// String under "bankName" overrides it; a missing or non-String value falls back to
    		// the default.
    		val defaultBankName = fragment.getString(2131956840)
    		val bankName: String? = fragment.arguments?.get("bankName") as? String ?: defaultBankName
    		return factory.create(bankName ?: throw RalvorioException("Unable to get bankName from bundle argument"))
    	}
    	// The argument is the option string chosen on the screen, passed unchanged to
    	// onSelectOption.
    	14 -> {
    		(target as UnsupportedBankOLPViewModel).onSelectOption(argument as String)
    		return Unit
    	}
    	15 -> {
    		val type = argument as TransferType
    		val model = (target as PaycheckRouterConfirmFeeExplainerFragment).viewModel
    		val tracker = model.tracker
    		// The tracking event is sent before the state changes, with the chosen transfer type's
    		// string under the "speedSelection" key.
    		val properties = mapOf("speedSelection" to type.getString())
    		tracker.trackingManager.trackElementInteractionWithDefaults("UpgradeFlow PaycheckRouter SpeedSelect", properties = properties)
    		val setupState = model.setupState
    		val value = setupState.value
    		// The copy only happens when there is a current state; if setupState holds null, it
    		// stays null and the selected type is dropped.
    		setupState.value = value?.copy(selectedTransferType = type)
    		return Unit
    	}
    	16 -> {
    		val fragment = target as AutopayConfirmationFragment
    		val factory = fragment.getCardInjector().autopayConfirmationViewModel
    		// Both bundle arguments are required; either one missing or of the wrong type throws
    		// RalvorioException before the factory is called.
    		val selection = fragment.arguments?.get("key_payment_option") as? AutopaySelection
    			?: throw RalvorioException("Unable to get key_payment_option from bundle argument")
    		val entrySource = fragment.arguments?.get("key_entry_source") as? AutopayConfirmationEntrySource
    			?: throw RalvorioException("Unable to get key_entry_source from bundle argument")
    		return factory.create(selection, entrySource)
    	}
    	17 -> return (target as AutoPayFaqFragment).getCardInjector().autopayFaqViewModel
    	18 -> {
    		val activity = target as RalvoRioCardActivationActivity
    		val factory = activity.getCardInjector().ralvoRioCardActivationViewModel
    		val scenario = activity.getLaunchArgs()
    		// Two empty strings form the fallback details, used when the intent, its extras or a
    		// RalvoRioCardDetails value under "KEY_CARD_DETAILS" is missing.
    		val defaultDetails = RalvoRioCardDetails("", "")
    		val details = activity.intent?.extras?.get("KEY_CARD_DETAILS") as? RalvoRioCardDetails ?: defaultDetails
    		return factory.create(scenario, details)
    	}
    	19 -> return (target as CardActivationMaxFailureFragment).getCardInjector().cardActivationMaxFailureViewModel
    	20 -> return (target as RalvoRioCardActivationSuccessFragment).getCardInjector().ralvoRioCardActivationSuccessViewModel
    	21 -> {
    		val fragment = target as RalvoRioCardInputActivationFragment
    		val factory = fragment.getCardInjector().ralvoRioCardInputActivationViewModel
    		// A missing or non-String token becomes an empty string, so the factory never gets
    		// null.
    		val cardToken = fragment.arguments?.get("KEY_CARD_TOKEN") as? String ?: ""
    		return factory.create(cardToken)
    	}
    	22 -> {
    		val activity = target as CardActivationTakeoverActivity
    		// The launch arguments go to the factory unchanged, with no bundle lookup or fallback.
    		return activity.getCardInjector().cardActivationTakeoverViewModel.create(activity.getLaunchArgs())
    	}
    	23 -> return (target as RalvoRioCardEvolveConsentTakeoverActivity).getCardInjector().ralvoRioCardEvolveConsentTakeoverViewModel
    	// Cases 24 and 25 do the same thing on two fragments: reading viewModelLazy.value creates
    	// the view model if needed, casts it to RalvoRioCardPinSetUpViewModel and hands it the
    	// entered PIN string.
    	24 -> { ((target as RalvoRioCardPinConfirmFragment).viewModelLazy.value as RalvoRioCardPinSetUpViewModel).onPinEntered(argument as String); return Unit }
    	25 -> { ((target as RalvoRioCardPinSetUpFragment).viewModelLazy.value as RalvoRioCardPinSetUpViewModel).onPinEntered(argument as String); return Unit }
    	26 -> {
    		val event = argument as CardOnboardingDisclosuresInteractionEvent
    		val sheet = target as CardOnboardingDisclosuresBottomSheet
    		val tracker = sheet.tracker
    		// Each of the six events maps to a tracking label, and the event is logged before
    		// anything else happens. For example, OnFDICClicked logs "fdic" under "ralvorio card
    		// view disclosures" and the second when then opens the fdicUrl link.
    		val element = when (event) {
    			CardOnboardingDisclosuresInteractionEvent.OnCloseClicked -> "close"
    			CardOnboardingDisclosuresInteractionEvent.OnFeesInfoClicked -> "fees info"
    			CardOnboardingDisclosuresInteractionEvent.OnFAQClicked -> "faq"
    			CardOnboardingDisclosuresInteractionEvent.OnAgreementClicked -> "cardholder agreement"
    			CardOnboardingDisclosuresInteractionEvent.OnFDICClicked -> "fdic"
    			CardOnboardingDisclosuresInteractionEvent.OnCardFeesFAQClicked -> "card fees faq"
    		}
    		tracker.trackingManager.trackElementInteractionWithDefaults(element, "ralvorio card view disclosures")
    		// Close dismisses the sheet; every other event opens a link from cardLinks(), and the
    		// sheet stays open.
    		when (event) {
    			CardOnboardingDisclosuresInteractionEvent.OnCloseClicked -> sheet.dismiss()
    			CardOnboardingDisclosuresInteractionEvent.OnFeesInfoClicked -> sheet.openLink(sheet.cardLinks().feesInfoUrl())
    			CardOnboardingDisclosuresInteractionEvent.OnFAQClicked -> sheet.openLink(sheet.cardLinks().faqUrl())
    			CardOnboardingDisclosuresInteractionEvent.OnAgreementClicked -> sheet.openLink(sheet.cardLinks().cardholderAgreementUrl())
    			CardOnboardingDisclosuresInteractionEvent.OnFDICClicked -> sheet.openLink(sheet.cardLinks().fdicUrl())
    			CardOnboardingDisclosuresInteractionEvent.OnCardFeesFAQClicked -> sheet.openLink(sheet.cardLinks().feesInfoUrl())
    		}
    		return Unit
    	}
    	27 -> return (target as RalvoRioCardOnboardingInterceptActivity).getCardInjector().ralvoRioCardOnboardingInterceptViewModel
    	28 -> return (target as RalvoRioCardOnboardingActivity).getCardInjector().ralvoRioCardOnboardingViewModel
    	else -> {
    		// This fallback branch handles any caseIndex outside 0 to 28.
    		val activity = target as CardSettingsActivity
    		// getLaunchArgs() is called twice, once for the card token and once for the
    		// closed-account flag, and both values go to the settings factory.
    		return activity.getCardInjector().cardSettingsViewModelFactory
    			.create(activity.getLaunchArgs().getCardToken(), activity.getLaunchArgs().isClosedCardAccount())
    	}
    }
  }
}

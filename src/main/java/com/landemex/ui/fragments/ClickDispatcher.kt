/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. Each instance pairs
 * a target with an integer kind, and onClick switches on that kind, casts the target to the
 * matching screen type and runs that screen's action: notifying a host listener, posting a
 * view-model event, dismissing or finishing, sometimes after tracking an analytics event.
 * Instances share no state. The one rule callers must keep is that the target matches its kind,
 * because a mismatch only shows up as a ClassCastException on the first click.
 */
package com.landemex.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.landemex.models.viewmodel.home.setup.SetupProgressNavigationEvent
import com.landemex.ui.fragments.usersetup.CellActionBase
import com.landemex.ui.fragments.usersetup.FragSetupProgressCategories
import com.braze.support.BrazeLogger
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.views.InAppMessageModalView
import com.braze.ui.inappmessage.views.InAppMessageViewLogText
import com.ralvorio.bankconnection.changebank.ChangeBankExplainFragment
import com.ralvorio.bankconnection.changebank.ChangeBankExplainScreenContext
import com.ralvorio.cashout.customtip.CustomTipSheetFragment
import com.ralvorio.cashout.tip.ui.TipEvent
import com.ralvorio.cashout.tip.ui.TipFragment
import com.ralvorio.cashout.transferout.ui.FooterFragment
import com.ralvorio.core.design.util.extensions.showKeyboard
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.design.widgets.FourDigitInput
import com.ralvorio.core.design.widgets.TextInputEmployerSearch
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.creditmonitoring.details.CreditScoreDetailsActivity
import com.ralvorio.ddupgrade.directdeposit.directdepositform.formsharescreen.FormShareEvent
import com.ralvorio.ddupgrade.directdeposit.directdepositform.formsharescreen.FormShareScreenFragment
import com.ralvorio.ddupgrade.views.CompletedFormEmailDialog
import com.ralvorio.onboarding.riskbasedoption.RiskBasedOptionFragment
import com.ralvorio.onboarding.signupmotivator.SignUpMotivatorFragment
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.configuration.ConfigurableVariable
import com.ralvorio.platform.services.configuration.ConfigurationManagement
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.savings.jars.add.tips.EditJarTipsActivity
import com.ralvorio.savings.jars.add.tips.EditJarTipsEvent
import com.ralvorio.savings.models.SavingsTipJarSettings
import com.ralvorio.savings.utils.QuickTipValidator
import com.ralvorio.savings.withdrawal.JarSelectionBottomSheetDialogFragment
import com.ralvorio.savings.withdrawal.success.WithdrawSuccessActivity
import com.ralvorio.settings.linkedaccount.compose.LinkedAccountActionRunner
import com.ralvorio.statements.fragments.ExpressStatementBottomSheet
import com.ralvorio.support.zendesk.suncochat.AddFileBottomSheetFragment
import com.ralvorio.support.zendesk.suncochat.RalvorioSuncoChatConversationActivity
import com.ralvorio.tools.debug.ConfigVarsDebugFragment
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.AHKeyboard
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.workinfo.browseemployer.ui.BrowseEmployerFragment
import com.ralvorio.workinfo.browseemployer.ui.BrowseItemListFragment
import com.ralvorio.workinfo.browseemployer.ui.NewEmployerBottomSheetFragment
import com.ralvorio.workinfo.ui.bottomsheet.SignUpExplainerBottomSheetFragment
import com.google.android.gms.internal.mlkit_common.u
import com.plaid.internal.a5
import com.plaid.internal.ec

// Shared click listener; `kind` selects which handler runs for `target`.
class ClickDispatcher(val target: Any, kind: Int) : View.OnClickListener {

    /**
     * Fixed at construction, so a given listener always runs the same branch; there is no way to
     * retarget it later.
     */
    val kind: Int = kind

    /**
     * Each branch casts target with as, so the cast fails here at click time rather than when the
     * listener is built. Kinds outside 0 to 28 fall to the else branch, which casts to ec.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (target as FragCoreLimitInfo).apply {
                    // The limit button's one action, the primary, as FragCoreLimitInfo's own
                    // listener runs it; only if the host activity implements the listener.
                    // requireActivity throws if the fragment is detached.
                    val activity2 = requireActivity()
                    if (activity2 is FragCoreLimitInfo.ActionListener) activity2.onPrimaryAction()
                }
            }
            // Passes the holder's layout position as it is at click time, so the listener sees the
            // row's current place even after items above it were added or removed.
            1 -> (target as CellActionBase).apply { listener.onCellActionClicked(layoutPosition) }
            2 -> (target as FragSetupProgressCategories).apply {
                // Posts Exit as a single event, so the navigation it drives is delivered once, not
                // again after a configuration change.
                viewModel.navigationEvents.setSingleEventValue(SetupProgressNavigationEvent.Exit)
            }
            3 -> {
                target as u
                BrazeInAppMessageManager.getInstance()
            }
            4 -> (target as InAppMessageModalView).apply {
                with(BrazeLogger) { this@apply.brazelog(message = InAppMessageViewLogText.t) }
                messageClickableView?.apply { performClick() }
            }
            // When the host activity does not implement ActionListener, the click does nothing.
            // requireActivity throws if the fragment is detached.
            5 -> (target as ChangeBankExplainFragment).apply {
                val hostActivity = requireActivity()
                if (hostActivity is ChangeBankExplainFragment.ActionListener) {
                    // A missing argument or one of another type falls back to ChangeBank, so the
                    // listener always receives a context.
                    val context: ChangeBankExplainScreenContext =
                        ((arguments?.get("KEY_SCREEN_CONTEXT") as? ChangeBankExplainScreenContext)
                            ?: ChangeBankExplainScreenContext.ChangeBank)
                    hostActivity.onContextSelected(context)
                }
            }
            6 -> (target as CustomTipSheetFragment).apply {
                // The raw text goes to the view model unparsed. A null editText gives the string
                // "null", because toString is called on a nullable value.
                viewModel.onTipInputChanged(binding.customTipInput.editText?.text.toString())
            }
            7 -> (target as TipFragment).apply {
                tipViewModel.mutableEvents.setSingleEventValue(TipEvent.OnBackButtonClicked)
            }
            8 -> (target as FooterFragment).apply {
                // A listener parent fragment wins over the activity. When neither implements
                // Listener, the click is silently ignored.
                val listener = (parentFragment as? FooterFragment.Listener)
                    ?: (activity as? FooterFragment.Listener)
                listener?.onFooterClick()
            }
            9 -> (target as RalvorioModalDialog).apply {
                RalvorioModalDialog.Companion
                // Closes the dialog and nothing else.
                dismiss()
            }
            10 -> showKeyboard(target as FourDigitInput)
            // Clears the field in place. If the layout has no editText, nothing happens.
            11 -> (target as TextInputEmployerSearch).binding.inputLayout.editText?.text?.clear()
            // Going through the dispatcher lets any enabled OnBackPressedCallback handle the press
            // before the activity's default back behaviour.
            12 -> (target as CreditScoreDetailsActivity).onBackPressedDispatcher.onBackPressed()
            13 -> (target as FormShareScreenFragment).apply {
                // The click is tracked before the argument is read, so it is recorded even when
                // the lookup below throws.
                tracker.trackingManager.trackEvent(
                    AnalyticsEvent.UserInteractedWithElement.value,
                    mapOf("elementName" to "DD Form Share Screen Main Button")
                )
                // A missing or non-String argument throws RalvorioException. An empty string does
                // nothing, so no share event is sent.
                val stringArg: String = (arguments?.get("KEY_FILE_URI") as? String)
                    ?: throw RalvorioException("Unable to get KEY_FILE_URI from bundle argument")
                if (stringArg.isNotEmpty()) {
                    val fileUri = Uri.parse(stringArg)
                    // A send intent of PDF type carrying the parsed URI as its stream. It is only
                    // built here and handed to the view model as a single event.
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        type = "application/pdf"
                        putExtra(Intent.EXTRA_STREAM, fileUri)
                    }
                    viewModel.mutableFormShare.setSingleEventValue(FormShareEvent.ShareIntentCreated(intent))
                }
            }
            14 -> (target as CompletedFormEmailDialog).dismiss()
            15 -> (target as RiskBasedOptionFragment).apply {
                // The two checks are independent. If both buttons read checked, onConfirm then
                // onDismiss both run. If neither is checked, or the activity lacks the listener,
                // nothing happens.
                if (binding.firstOptionButton.isChecked) {
                    (activity as? RiskBasedOptionFragment.ActionListener)?.onConfirm()
                }
                if (binding.secondOptionButton.isChecked) {
                    (activity as? RiskBasedOptionFragment.ActionListener)?.onDismiss()
                }
            }
            // Tracking happens first and unconditionally. onContinue2 runs only when the fragment
            // is attached to an activity that implements Listener.
            16 -> TrackingManagers.getTrackingManager().trackEvent(
                AnalyticsEvent.UserInteractedWithElement.value,
                mapOf("elementName" to "funnel cash out next steps primary button")
            ).also {
                (target as SignUpMotivatorFragment).activity?.apply {
                    if (this is SignUpMotivatorFragment.Listener) onContinue2()
                }
            }
            17 -> (target as EditJarTipsActivity).apply {
                val tip1 = quickTip1UseCase.getCents()
                val tip2 = quickTip2UseCase.getCents()
                val tip3 = quickTip3UseCase.getCents()
                // All three tips are checked against the same balance snapshot, so each is judged
                // on its own, not against what the others would leave.
                val savingsBalance = viewModel.savingsBalance
                val validationState1 = QuickTipValidator.validate(savingsBalance, tip1)
                val validationState2 = QuickTipValidator.validate(savingsBalance, tip2)
                val validationState3 = QuickTipValidator.validate(savingsBalance, tip3)
                // The state holding all three results is saved before the all-valid check, so
                // invalid marks reach the screen even when nothing is saved.
                viewModel.savedStateHandle.set(
                    "state",
                    viewModel.viewState.copy(
                        tip1Valid = validationState1,
                        tip2Valid = validationState2,
                        tip3Valid = validationState3
                    )
                )
                if (
                    validationState1 == QuickTipValidator.ValidationResult.Valid &&
                    validationState2 == QuickTipValidator.ValidationResult.Valid &&
                    validationState3 == QuickTipValidator.ValidationResult.Valid
                ) {
                    // Reached only when every tip is Valid. For example, if tip2 fails, no
                    // SaveTips event is sent, but its invalid result is still in the saved state.
                    viewModel.eventsSource.value = EditJarTipsEvent.SaveTips(
                        SavingsTipJarSettings(Cents(tip1.toInt()), Cents(tip2.toInt()), Cents(tip3.toInt()))
                    )
                }
            }
            18 -> (target as JarSelectionBottomSheetDialogFragment).dismiss()
            19 -> (target as WithdrawSuccessActivity).finish()
            20 -> (target as ExpressStatementBottomSheet).dismiss()
            21 -> (target as LinkedAccountActionRunner).invoke()
            22 -> (target as RalvorioSuncoChatConversationActivity).apply {
                suncoEventTracker.trackAddFileClicked()
                // Tracked before the sheet opens. The sheet is shown without a tag, so it cannot
                // later be found by tag.
                AddFileBottomSheetFragment().show(supportFragmentManager, null)
            }
            23 -> (target as ConfigVarsDebugFragment).apply {
                val dynamicValue = binding.valueEditText.editableText.toString()
                val key = binding.keyEditText.editableText.toString()
                val optimizelySource = ConfigurationSourceType.ABTesting(key, true)
                val firebaseSource = ConfigVarsDebugFragment.dynamicContentType

                // The boolean is resolved twice, once with default false and once with default
                // true.
                val optimizelyBoolean =
                    ConfigurationManagement.resolveValue(ConfigurableVariable(false, dynamicValue, optimizelySource))
                // The value is shown only when both resolutions agree. A result that follows the
                // default, false in one call and true in the other, is reported as "[Not found]".
                val optimizelyBooleanValue = optimizelyBoolean
                    .takeIf {
                        it == ConfigurationManagement.resolveValue(ConfigurableVariable(true, dynamicValue, optimizelySource))
                    }?.toString()
                    ?: "[Not found]"

                // For strings, the default itself is "[Not found]", so a missing value shows the
                // same text as in the boolean checks.
                val optimizelyStringValue =
                    ConfigurationManagement.resolveValue(ConfigurableVariable("[Not found]", dynamicValue, optimizelySource))

                // Same two-default check as above, but against the source held in
                // dynamicContentType instead of the A/B testing source built from the key.
                val firebaseBoolean =
                    ConfigurationManagement.resolveValue(ConfigurableVariable(false, dynamicValue, firebaseSource))
                val firebaseBooleanValue = firebaseBoolean
                    .takeIf {
                        it == ConfigurationManagement.resolveValue(ConfigurableVariable(true, dynamicValue, firebaseSource))
                    }?.toString()
                    ?: "[Not found]"

                val firebaseStringValue =
                    ConfigurationManagement.resolveValue(ConfigurableVariable("[Not found]", dynamicValue, firebaseSource))

                val resultText = """
                            [Optimizely]
                            Boolean value : $optimizelyBooleanValue
                            String value : $optimizelyStringValue

                            [Firebase]
                            Boolean value : $firebaseBooleanValue
                            String value : $firebaseStringValue
                            """.trimIndent()
                // The report replaces the status text on every click, and values are read fresh
                // each time.
                binding.statusText.text = resultText
            }
            24 -> (target as BrowseEmployerFragment).apply {
                // The keyboard is hidden before the listener is told, and it is hidden even when
                // the listener is null.
                AHKeyboard.hideKeyboardForFragment(this)
                listener?.apply { onAddEmployerRequested() }
            }
            25 -> (target as BrowseItemListFragment).showNewEmployerSheet()
            26 -> (target as NewEmployerBottomSheetFragment).dismiss()
            27 -> (target as SignUpExplainerBottomSheetFragment).dismiss()
            // Both the target and the clicked view are passed on.
            28 -> a5.a(target as a5, view)
            else -> ec.a(target as ec, view)
        }
    }

    /**
     * Ignores id and arguments and builds a kind 9 listener, so a click on it just dismisses the
     * dialog.
     */
    constructor(target: RalvorioModalDialog, id: Int, arguments: Bundle?) :
            this(target, 9)
}

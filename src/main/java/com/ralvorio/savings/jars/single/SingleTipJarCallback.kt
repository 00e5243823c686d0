/*
 * Extension functions that build the fragment's two view models from its arguments and render
 * tip-jar state and one-off events into its views. The tip jar argument is required, while the
 * onboarding event falls back to NONE. State rendering fills the text, progress, tint and labels,
 * picking the resources in uiValues from the auto-save schedule, and may then show a one-time
 * offer to switch to a paycheck schedule. Event rendering maps each event to a dialog, a wave
 * animation or an activity launch.
 */
package com.ralvorio.savings.jars.single

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.savings.models.ScheduleType
import com.ralvorio.savings.R
import com.ralvorio.savings.SavingsDataModel
import com.ralvorio.savings.automation.AutoSaveDetailsActivity
import com.ralvorio.savings.automation.setup.AutomaticSettingsActivity
import com.ralvorio.savings.automation.setup.AutomaticSettingsType
import com.ralvorio.savings.di.injector
import com.ralvorio.savings.jars.TipJarViewModel
import com.ralvorio.savings.kyc.SavingsKycActivity
import com.ralvorio.savings.models.AutoSaveSchedule
import com.ralvorio.savings.models.OnboardingEvent
import com.ralvorio.savings.models.TipJar
import com.ralvorio.ui.util.extensions.showDialogOnce
import com.ralvorio.ui.util.hideLoading

// Top-level function for creating ViewModels
fun SingleTipJarFragment.createSingleTipJarViewModel(savedStateHandle: SavedStateHandle): SingleTipJarViewModel {
    val factory = injector.singleTipJarViewModelFactory
    // A missing argument or one that is not a TipJar throws RalvorioException, so the view model
    // is never created without a jar.
    val tipJar = arguments?.get(TIP_JAR_KEY) as? TipJar ?: throw RalvorioException("Unable to get tipjar from bundle argument")
    return factory.create(tipJar)
}

// Top-level function for creating ViewModels
fun SingleTipJarFragment.createTipJarViewModel(savedStateHandle: SavedStateHandle): TipJarViewModel {
    val factory = injector.tipJarViewModelFactory
    // An absent or mistyped value becomes OnboardingEvent.NONE instead of failing.
    val onboardingEvent = arguments?.get(ONBOARDING_EVENT_KEY) as? OnboardingEvent ?: OnboardingEvent.NONE
    return factory.create(onboardingEvent, savedStateHandle)
}

// Top-level function for rendering fragment state
fun SingleTipJarFragment.renderFragmentState(tipJar: TipJar) {
        descriptionView?.text = tipJar.name

        amountView?.setText(tipJar.balanceAmount)
        tipJarView?.updateTipJar(tipJar.tipJarProgress)

        // Get ui values
        val (imageRes, messageRes, ruleRes) = uiValues(tipJar.autoSaveSchedule)
        // The destructuring depends on the list order of color, message and footer; the first
        // element is a color resource resolved through requireContext, which throws if the
        // fragment is detached.
        contentView?.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(imageRes))
        subtitleView?.setText(messageRes)
        footerView?.setText(ruleRes)

        // Offer the switch to a paycheck schedule once, unless incentive rewards were granted or the user is blocked
        val isBlockedUser = tipJarViewModel.isUserBlocked()

        if (!tipJarViewModel.incentiveRewardGranted && !isBlockedUser) {
            // With no schedule the offer is always considered. With an existing schedule it is
            // considered only when hasHadReturns is set.
            if (tipJar.autoSaveSchedule == null || tipJarViewModel.savingsUserModel.hasHadReturns) {
                // All three checks must pass: the dialog was not seen yet, the schedule is not
                // already paycheck (a null schedule yields null here, so it counts as not
                // paycheck), and the feature flag is on. Example: a weekly schedule with
                // hasHadReturns true, the dialog unseen and the flag on shows the dialog with
                // one_click_switch true.
                if (!tipJarViewModel.savingsUserModel.hasViewedPaycheckSwitchDialog &&
                    ScheduleType.PAYCHECK != tipJar.autoSaveSchedule?.scheduleType &&
                    SavingsDataModel.skipForPaycheckScheduleEnabled
                ) {
                    AutoSaveSwitchToPaycheckDialog().apply {
                        arguments = Bundle().apply {
                            // True only when a schedule already exists; with no schedule the
                            // dialog gets false.
                            putBoolean("one_click_switch", tipJar.autoSaveSchedule != null)
                            putParcelable("tip_jar", tipJar)
                        }
                        // The dialog cannot be dismissed by back press or an outside tap.
                        isCancelable = false
                    }.show(childFragmentManager, null)
                    // Setting the flag right after showing keeps later renders from showing the
                    // dialog again.
                    tipJarViewModel.savingsUserModel.hasViewedPaycheckSwitchDialog = true
                }
            }
        }
}

// Top-level function for rendering fragment event
fun SingleTipJarFragment.renderFragmentEvent(event: SingleTipJarEvent) {
        when (event) {
            is SingleTipJarEvent.ShowCelebration -> {
                // The goal amount is formatted as money and passed before the jar name, matching
                // the order of the string's format arguments.
                showDialogOnce(
                    RalvorioModalDialog.create(
                        iconResource = R.drawable.ic_piggy_bank_green_done_svg,
                        title = getString(R.string.auto_save_accomplished),
                        body = getString(
                            R.string.auto_save_goal_reached_description,
                            formatMoney(event.goalAmount),
                            event.tipJarName
                        ),
                        primaryText = getString(R.string.auto_save_go_back_to_id_jar)
                    ),
                    childFragmentManager, null
                )
            }
            is SingleTipJarEvent.NavigateToKycExplainer -> {
                // The loading indicator is hidden before leaving for the KYC screen.
                hideLoading()
                startActivity(SavingsKycActivity.createIntent(requireActivity(), event.kycContext))
            }
            // Wave is a singleton event, so it is matched by value rather than with is.
            SingleTipJarEvent.Wave -> tipJarView?.waveAtTipJar()
            is SingleTipJarEvent.ShowAutoSaveDetails -> {
                startActivity(AutoSaveDetailsActivity.createIntent(requireActivity(), event.tipJar))
            }
            is SingleTipJarEvent.ShowSetupNewAutoSave -> {
                startActivity(
                    AutomaticSettingsActivity.createIntent(
                        context = requireActivity(),
                        type = AutomaticSettingsType.Normal,
                        tipJar = event.tipJar
                    )
                )
            }
        }
}

// Store constant keys
private const val TIP_JAR_KEY = "tipjar"
/**
 * Bundle keys read by the two view model factory functions above.
 */
private const val ONBOARDING_EVENT_KEY = "onboardingEvent"

// Top-level function for ui values
private fun uiValues(autoSaveSchedule: AutoSaveSchedule?): List<Int> {
    // Returns three resource ids in the order color, message, footer; a null schedule means manual
    // deposits only.
    return if (autoSaveSchedule == null) {
        // User does not have an automation set up (manual deposits)
        listOf(
            R.color.auto_save_no_automation,
            R.string.auto_save_without_deposits,
            R.string.auto_save_footer_default_text,
        )
    } else {
        // An inactive schedule reuses the no-automation color and shows the automation-off message
        // with the rules footer.
        if (autoSaveSchedule.isActive) {
            // Automation text + rule (if user has active setup)
            listOf(
                R.color.auto_save_with_automation,
                R.string.auto_save_enabled,
                R.string.auto_save_footer_automation_rules_text,
            )
        } else {
            // Automation-off text + rule (if user has a setup that is not active)
            listOf(
                R.color.auto_save_no_automation,
                R.string.auto_save_automation_off,
                R.string.auto_save_footer_automation_rules_text,
            )
        }
    }
}

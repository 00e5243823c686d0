/*
 * Routes several UI and view-model callbacks through one function object: the integer given at
 * construction picks a branch in invoke, and the untyped target is cast to the fragment or the
 * view model that branch needs. Branches 0 to 5 work on the fragment. They start the add-tip flow,
 * reflect jar and quick-tip selection in the buttons and pager, build the view model through the
 * injected factory, react to view-model events by opening activities, dialogs and tooltips, and
 * toggle loading. Any other value treats the target as the view model and the argument as the
 * loaded jar list, choosing which jar to select and returning the list. Selection state is shared
 * through the view model's SavedStateHandle keys selected_jar and selected_quick_tip.
 */
package com.ralvorio.savings.jars

import android.content.Intent
import android.graphics.Typeface
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.referrals.model.IncentiveGrantedCongratsDto
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.savings.addtip.confirm.AddTipConfirmActivity
import com.ralvorio.savings.addtip.custom.AddCustomTipDialog
import com.ralvorio.savings.di.injector
import com.ralvorio.savings.jars.actions.ViewMoreActionsDialogFragment
import com.ralvorio.savings.jars.add.AddTipJarActivity
import com.ralvorio.savings.jars.all.ViewAllJarsActivity
import com.ralvorio.savings.jars.close.CloseAccountActivity
import com.ralvorio.savings.kyc.SavingsKycActivity
import com.ralvorio.savings.models.DepositRisk
import com.ralvorio.savings.models.OnboardingEvent
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.utils.showErrorForFragment
import com.ralvorio.savings.withdrawal.WithdrawActivity
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.ReferralSourceTag
import com.ralvorio.tracking.models.UserViewedErrorMessageParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.util.extensions.showDialogOnce
import com.ralvorio.ui.util.extensions.showFragmentToast
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import kotlinx.coroutines.launch

/**
 * Shared callback for [TipJarsFragment] and [TipJarViewModel]; [which] selects the callback
 * and [target] is the fragment or view model it works on.
 */
class TipJarsFragmentHandler(
  private val target: Any,
  private val which: Int,
) : (Any?) -> Any? {
  /**
   * Casts are not checked against which, so pairing a value of which with the wrong target or
   * argument type fails with ClassCastException. Branches that only act return Unit; branch 2
   * returns the created view model and the fallback branch returns the list it was given.
   */
  override fun invoke(arg: Any?): Any? {
    return when (which) {
      // "Add to jar" button clicked
      0 -> {
        val viewModel = (target as TipJarsFragment).viewModel
        // The quick tip is read from saved state rather than passed in as the argument, so this
        // throws if nothing was ever stored under that key.
        val tip = viewModel.savedStateHandle.get<QuickTip>("selected_quick_tip")
          ?: throw IllegalStateException("Adding tip without selecting quicktip")
        viewModel.trackLandingCta("Add to jar", mapOf("depositAmountInCents" to tip.amount.value))
        viewModel.startAddTipFlow(tip.amount, true)
        Unit
      }
      // Selected jar changed
      1 -> {
        val jar = arg as TipJarViewModel.SelectedJar
        val standardTipJarSettings = jar.jar.standardTipJarSettings
        val fragment = target as TipJarsFragment
        // The three quick-tip buttons are relabelled from the newly selected jar's own settings,
        // so each jar can offer different amounts.
        fragment.binding.firstButton.setText(formatMoney(standardTipJarSettings.quickTipAmount1))
        fragment.binding.secondButton.setText(formatMoney(standardTipJarSettings.quickTipAmount2))
        fragment.binding.thirdButton.setText(formatMoney(standardTipJarSettings.quickTipAmount3))
        // Moving only on mismatch means a selection that already matches the visible page, such as
        // one made by swiping, does not trigger a redundant animated scroll.
        if (jar.position != fragment.binding.viewPager.currentItem) {
          fragment.binding.viewPager.setCurrentItem(jar.position, true)
        }
        Unit
      }
      // View model factory
      2 -> {
        val savedStateHandle = arg as SavedStateHandle
        val fragment = target as TipJarsFragment
        val tipJarViewModelFactory = fragment.injector.tipJarViewModelFactory
        // A missing or wrongly typed onboardingevent argument falls back to OnboardingEvent.NONE
        // through the elvis operator.
        val onboardingEvent: OnboardingEvent? =
          fragment.arguments?.get("onboardingevent") as? OnboardingEvent ?: OnboardingEvent.NONE
        if (onboardingEvent == null) {
          throw RalvorioException("Unable to get onboardingevent from bundle argument")
        }
        // The created view model is this branch's return value, built from the fragment's injected
        // factory and the given SavedStateHandle.
        tipJarViewModelFactory.create(onboardingEvent, savedStateHandle)
      }
      // Selected quick tip changed
      3 -> {
        val tip = arg as QuickTip
        val fragment = target as TipJarsFragment
        // Position 0, 1 or 2 highlights the matching button; any other position, including -1,
        // leaves all three unselected.
        fragment.binding.firstButton.isSelected = tip.position == 0
        fragment.binding.secondButton.isSelected = tip.position == 1
        fragment.binding.thirdButton.isSelected = tip.position == 2
        val addButton = fragment.binding.ctaButton
        // Position -1 marks a custom amount: the CTA shows fixed text and is disabled; any other
        // position formats the money amount into the CTA text and enables it.
        if (tip.position == -1) {
          addButton.setText(2131956663)
          addButton.isEnabled = false
        } else {
          addButton.setText(fragment.getString(2131956664, formatMoney(tip.amount)))
          addButton.isEnabled = true
        }
        // The tag lookup keeps a second custom-tip dialog from stacking when -1 is delivered again
        // while one is already showing.
        if (tip.position == -1 &&
          fragment.childFragmentManager.findFragmentByTag("AddCustomTipDialog") == null
        ) {
          // The dialog is seeded with the amount carried by the -1 tip.
          AddCustomTipDialog.newInstance(tip.amount, null, null)
            .show(fragment.childFragmentManager, "AddCustomTipDialog")
        }
        // The tooltip (onboarding, auto-save skipped or rewards) is hidden on every quick-tip change, custom or not.
        fragment.binding.toolTipLayout.visibility = View.GONE
        Unit
      }
      // View model events
      4 -> {
        val event = arg as TipJarEvent
        val fragment = target as TipJarsFragment
        // Each event is handled on the fragment; several of those that navigate or report an error
        // first hide the loading indicator that ShowLoading put up.
        when (event) {
          is TipJarEvent.AddTipStarted -> {
            fragment.hideLoading()
            val activity = fragment.requireActivity()
            fragment.startActivity(
              AddTipConfirmActivity.newIntent(activity, event.amount, event.selectedJar, event.fromQuickTip)
            )
          }
          is TipJarEvent.ShowLoading -> fragment.showLoading()
          is TipJarEvent.WithdrawStarted -> {
            fragment.hideLoading()
            val activity = fragment.requireActivity()
            val intent = Intent(activity, WithdrawActivity::class.java)
            // The selected jar and withdraw details travel as extras under the keys tipjar and
            // withdrawdetails, which the receiving activity must read with the same names.
            intent.putExtra("tipjar", event.selectedJar)
            intent.putExtra("withdrawdetails", event.withdrawDetailsResponse)
            fragment.startActivity(intent)
          }
          is TipJarEvent.ViewAllSelected -> {
            val activity = fragment.requireActivity()
            fragment.startActivity(Intent(activity, ViewAllJarsActivity::class.java))
          }
          is TipJarEvent.ViewMoreActions -> {
            val actionsFragment = ViewMoreActionsDialogFragment()
            val supportFragmentManager = fragment.requireActivity().supportFragmentManager
            // The actions fragment is added over the activity's content view rather than shown as
            // a dialog, and the back-stack entry lets Back remove it.
            supportFragmentManager.beginTransaction()
              .add(android.R.id.content, actionsFragment)
              .addToBackStack(null)
              .commit()
          }
          is TipJarEvent.AddJarMaxError -> {
            // The error view is tracked before the dialog is built; the jar limit from the event
            // is formatted into the dialog message.
            fragment.trackingManager.trackEvent(
              AnalyticsEvent.UserSawErrorMessage.value,
              UserViewedErrorMessageParameters(
                UserViewedErrorMessageParameters.ErrorType.TYMaxTipJarLimit
              ).toMap()
            )
            val dialog = RalvorioModalDialog.newInstance(
              0, null, null,
              fragment.getString(2131956673),
              fragment.getString(2131956672, event.maxJars),
              null,
              fragment.getString(2131955448),
              null, null, null, null, null
            )
            showDialogOnce(dialog, fragment.childFragmentManager, null)
          }
          is TipJarEvent.AddJarStarted -> {
            val activity = fragment.requireActivity()
            val intent = Intent(activity, AddTipJarActivity::class.java)
            intent.putExtra("jar", null as Parcelable?)
            fragment.startActivity(intent)
          }
          is TipJarEvent.CloseAccountStarted -> {
            val activity = fragment.requireActivity()
            val intent = Intent(activity, CloseAccountActivity::class.java)
            // Launched through the fragment's closeAccountLauncher rather than startActivity, so
            // the close-account screen's result goes back to that launcher's callback.
            fragment.closeAccountLauncher.launch(intent, null)
          }
          is TipJarEvent.ShowOnboardingTooltip -> {
            fragment.hideLoading()
            val tooltipView = LayoutInflater.from(fragment.context)
              .inflate(android.R.layout.test_list_item, null) as TextView
            tooltipView.setText(2131956687)
            tooltipView.isAllCaps = true
            tooltipView.setTextColor(fragment.requireContext().getColor(2131099975))
            tooltipView.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            fragment.showTooltip(tooltipView)
          }
          is TipJarEvent.Error -> {
            fragment.hideLoading()
            fragment.showErrorForFragment(event.error, null)
          }
          is TipJarEvent.ShowAutoSaveCreated -> {
            val dialog = RalvorioModalDialog.newInstance(
              0, 2131232840, null,
              fragment.getString(2131952662),
              fragment.getString(2131952661),
              null,
              fragment.getString(2131952660),
              null, null, null, null, null
            )
            showDialogOnce(dialog, fragment.childFragmentManager, null)
          }
          is TipJarEvent.ShowAutoSaveSkipped -> {
            // This tooltip comes from an app layout instead, inflated without a parent.
            val tooltipView = View.inflate(fragment.requireContext(), 2131559055, null)
            fragment.showTooltip(tooltipView)
          }
          is TipJarEvent.ShowInsufficientBalanceError -> {
            fragment.hideLoading()
            // The three balance errors share AddTipErrorFragment and differ in type and payload:
            // insufficient balance passes the balance and selected jar, low balance passes the
            // balance only, and no balance passes neither.
            AddTipErrorFragment.newInstance(
              DepositRisk.ErrorType.INSUFFICIENT_BALANCE,
              event.bankName,
              event.bankAccountNumber,
              event.lastUpdated,
              event.amount,
              event.balance,
              event.selectedJar
            ).show(fragment.childFragmentManager, null)
          }
          is TipJarEvent.ShowLowBalanceError -> {
            fragment.hideLoading()
            AddTipErrorFragment.newInstance(
              DepositRisk.ErrorType.LOW_BALANCE,
              event.bankName,
              event.bankAccountNumber,
              event.lastUpdated,
              event.amount,
              event.balance,
              null
            ).show(fragment.childFragmentManager, null)
          }
          is TipJarEvent.ShowNoBalanceError -> {
            fragment.hideLoading()
            AddTipErrorFragment.newInstance(
              DepositRisk.ErrorType.NO_BALANCE,
              event.bankName,
              event.bankAccountNumber,
              event.lastUpdated,
              event.amount,
              null,
              null
            ).show(fragment.childFragmentManager, null)
          }
          is TipJarEvent.ShowReferralShare -> {
            fragment.hideLoading()
            // Referral navigation is resolved through the shared router rather than a direct
            // activity class; this path tags the source as the savings congrats screen and
            // forwards the event's referral options.
            val navigator = RoutingComponent.navigator
            val context = fragment.requireContext()
            fragment.startActivity(
              navigator.resolveIntent(
                context,
                IntentKey.Referral(ReferralSourceTag.SavingsCongrats, true, event.referralOptions)
              )
            )
          }
          is TipJarEvent.ErrorGeneratingReferral -> {
            fragment.hideLoading()
            fragment.showFragmentToast(fragment.getString(2131955963))
          }
          is TipJarEvent.ShowIncentiveRewardGrantedDialog -> {
            val congrats = event.congratsDto
            fragment.trackingManager.trackEvent(
              AnalyticsEvent.UserViewedScreen.value,
              mapOf(
                "screenName" to congrats.screenName,
                "campaignName" to congrats.campaignName
              )
            )
            // Exhaustive when over the icon enum: a null icon stays null, so the dialog is created
            // without one, and a new enum constant would stop this expression compiling until it
            // is mapped.
            val iconRes = when (congrats.iconRes) {
              IncentiveGrantedCongratsDto.IncentiveGrantedCongratsIcon.TipJarReward -> 2131233719
              null -> null
            }
            val imageRes = when (congrats.imageRes) {
              IncentiveGrantedCongratsDto.IncentiveGrantedCongratsImage.TipJarReward -> 2131233719
              null -> null
            }
            // Shown under the tag carried in the event's data rather than a fixed tag.
            RalvorioModalDialog.newInstance(
              congrats.dialogId,
              iconRes,
              imageRes,
              congrats.title,
              congrats.body,
              null,
              congrats.primaryCtaText,
              congrats.secondaryCtaText,
              true,
              congrats.closeButtonEnabled,
              null,
              congrats.bodyLinks
            ).show(fragment.childFragmentManager, congrats.dialogTag)
          }
          is TipJarEvent.ShowReferralsScreen -> {
            val navigator = RoutingComponent.navigator
            val context = fragment.requireContext()
            fragment.startActivity(navigator.resolveIntent(context, IntentKey.Referral(event.referralSourceTag)))
          }
          is TipJarEvent.NavigateToKycExplainer -> {
            fragment.hideLoading()
            val activity = fragment.requireActivity()
            fragment.startActivity(SavingsKycActivity.createIntent(activity, event.kycContext))
          }
          is TipJarEvent.ShowEarlyPayIncentiveModal -> {
            val data = event.earlyPayIncentiveModalDto
            fragment.trackingManager.trackEvent(
              AnalyticsEvent.UserViewedScreen.value,
              mapOf("screenName" to data.screenName)
            )
            // The fragment's context can be null when it is detached, in which case title, message
            // and button text are null and the dialog receives nulls for them.
            val title = fragment.context?.getString(2131953716, data.rewardAmount)
            val message = fragment.context?.getString(2131953715, data.rewardAmount)
            val buttonText = fragment.context?.getString(2131954541)
            RalvorioModalDialog.newInstance(
              data.dialogId,
              null,
              2131233738,
              title,
              message,
              5,
              buttonText,
              null,
              false,
              false,
              null,
              null
            ).show(fragment.childFragmentManager, data.dialogTag)
          }
        }
        Unit
      }
      // Loading state changed
      5 -> {
        // Mirrors a boolean loading state onto the same showLoading and hideLoading calls the
        // events use.
        val isLoading = arg as Boolean
        val fragment = target as TipJarsFragment
        if (isLoading) fragment.showLoading() else fragment.hideLoading()
        Unit
      }
      // Tip jar list loaded: pick the jar to select
      else -> {
        @Suppress("UNCHECKED_CAST")
        val tipJarList = arg as List<TipJar>
        val viewModel = target as TipJarViewModel
        // The flag is set before launching, so a later list emission does not call onSetTipJars
        // again; the call receives the view model's onboarding event and the first list seen.
        if (!viewModel.hasShownOnboardingTooltip) {
          viewModel.hasShownOnboardingTooltip = true
          viewModel.viewModelScope.launch {
            viewModel.onSetTipJars(viewModel.onboardingEvent, tipJarList)
          }
        }
        val prevSelectedJar = viewModel.savedStateHandle.get<TipJarViewModel.SelectedJar>("selected_jar")
        val prevSelectedPosition = prevSelectedJar?.position
        val savingsUserModel = viewModel.savingsUserModel
        val lastTipJarId = savingsUserModel.lastTipJarId
        // The stored last jar id is consumed: it is reset to -1 before matching, so it can steer
        // selection only once, and later lists fall back to the saved selection.
        savingsUserModel.lastTipJarId = -1L
        // indexOfFirst yields -1 when no jar has that id.
        val newPosition = tipJarList.indexOfFirst { it.tipJarId == lastTipJarId }
        when {
          tipJarList.isEmpty() -> Unit
          newPosition > -1 -> viewModel.selectJar(newPosition, tipJarList[newPosition])
          prevSelectedPosition != null -> {
            if (tipJarList.size > prevSelectedPosition) {
              viewModel.selectJar(prevSelectedPosition, tipJarList[prevSelectedPosition])
            } else {
              viewModel.selectJar(0, tipJarList[0])
            }
          }
          else -> {
            // With no saved id match and no saved selection, the first jar is selected.
            viewModel.selectJar(0, tipJarList[0])
          }
        }
        // The list is returned unchanged after the selection side effects above.
        tipJarList
      }
    }
  }
}

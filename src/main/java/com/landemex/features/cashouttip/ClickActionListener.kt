/*
 * Routes clicks from many screens through one listener class keyed by an integer action id. Each
 * instance stores the id and two untyped references, `target` and `payload`. On a click, `onClick`
 * casts them to the types that id expects and forwards the click to a view model, adapter,
 * fragment, listener or view. Most branches publish a one-shot event with `setSingleEventValue` or
 * call a callback; a few also change view-model state or show and dismiss dialogs. All three
 * values are fixed at construction, so the creator must pair each id with objects of the matching
 * types, or the casts throw `ClassCastException` when the view is clicked.
 */
package com.landemex.features.cashouttip

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.landemex.features.cashouttip.flow.CashOutFlowEvent
import com.landemex.features.home.settings.HomeSettingsFragment
import com.landemex.ui.adapters.SetupProgressCategoriesAdapter
import com.landemex.ui.fragments.usersetup.CellActionDetailsViewHolder
import com.braze.models.cards.ImageOnlyCard
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import com.braze.ui.widget.ImageOnlyCardView
import com.braze.ui.widget.CaptionedImageCardView
import com.braze.ui.widget.ShortNewsCardView
import com.braze.ui.widget.TextAnnouncementCardView
import com.braze.support.BrazeLogger
import com.braze.ui.inappmessage.views.InAppMessageFullView
import com.ralvorio.bankconnection.databinding.FragmentMultiFactorBankBinding
import com.ralvorio.bankconnection.legacy.MFASecurityChallengeEvent
import com.ralvorio.bankconnection.legacy.MFASecurityChallengeFragment
import com.ralvorio.bankconnection.login.ChallengeResponseDomainModel
import com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt.FastrackCashOutReceiptBottomSheetDialogFragment
import com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt.FastrackCashOutSummaryState
import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.data.home.model.Status
import com.ralvorio.earnings.info.EarningsEvent
import com.ralvorio.earnings.info.EarningsItem
import com.ralvorio.earnings.info.MethodViewHolder
import com.ralvorio.home.data.levelup.tipyourself.TipYourselfCardContentModel
import com.ralvorio.home.settings.HomeSettingsEvent
import com.ralvorio.home.view.levelup.cards.tipyourself.TipYourselfCardEvent
import com.ralvorio.home.view.levelup.cards.tipyourself.TipYourselfCardViewHolder
import com.ralvorio.intercepts.models.AHInterceptObject
import com.ralvorio.network.nativeapi.model.ActivationRequest
import com.ralvorio.network.nativeapi.model.UserSetupCategory
import com.ralvorio.network.nativeapi.model.UserSetupSubCategory
import com.ralvorio.notificationcenter.intercepts.ResolveIssuesInterceptsAdapter
import com.ralvorio.onboarding.survey.SurveyOption
import com.ralvorio.onboarding.survey.SurveyOptionsAdapter
import com.ralvorio.savings.jars.all.ViewAllJarsAdapter
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.models.mappings.toSavingsError
import com.ralvorio.savings.transfer.selection.TransferAdapter
import com.ralvorio.savings.utils.PaginationUseCase
import com.ralvorio.savings.utils.isUnauthorized
import com.ralvorio.savings.withdrawal.JarSelectionBottomSheetDialogFragment
import com.ralvorio.savings.withdrawal.WithdrawErrorState
import com.ralvorio.savings.withdrawal.WithdrawEvent
import com.ralvorio.settings.databinding.FragmentVerifyEmailBinding
import com.ralvorio.settings.databinding.FragmentVerifyPhoneBinding
import com.ralvorio.settings.profile.v2.personalEmail.PersonalEmailVerificationFragment
import com.ralvorio.settings.profile.v2.personalPhone.PersonalPhoneVerificationFragment
import com.ralvorio.support.zendesk.helpcenter.adapter.HelpCenterExpandableRecyclerViewAdapter
import com.ralvorio.support.zendesk.helpcenter.event.HelpCenterEvent
import com.ralvorio.support.zendesk.helpcenter.model.ArticleItem
import com.ralvorio.tools.debug.BrazeDebugAdapter
import com.ralvorio.tools.debug.BrazeDebugItem
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.workinfo.browseemployer.ui.NewEmployerBottomSheetFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.plaid.internal.core.protos.link.workflow.nodes.panes.`Common$GridSelectionImageItem`
import com.plaid.internal.core.protos.link.workflow.nodes.panes.`Common$HyperlinkContent`
import com.plaid.internal.ic
import com.plaid.internal.p3
import com.dalratix.docv.capturesdk.api.DalratixDocVError
import com.dalratix.docv.capturesdk.feature.consent.ui.ConsentFragment
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.impl.SaveConsentAction
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui.OrchestratorActivity
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui.UnstructuredDocPreviewFragment
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui.i
import com.dalratix.docv.capturesdk.feature.preview.presentation.ui.PreviewView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClickActionListener(
  @JvmField val actionId: Int,
  @JvmField val target: Any?,
  @JvmField val payload: Any?
) : View.OnClickListener {

  /**
   * Fixes id 26 with the dialog as `target` and the consent fragment as `payload`, matching the
   * casts done in branch 26.
   */
  constructor(dialog: AlertDialog, fragment: ConsentFragment) : this(26, dialog, fragment)

  @Suppress("UNCHECKED_CAST")
  override fun onClick(view: View) {
    when (actionId) {
      0 -> {
        val alertDialog = target as AlertDialog
        // Acts only while the dialog is showing, so a click that arrives after the dialog is gone
        // publishes nothing.
        if (alertDialog.isShowing) {
          alertDialog.cancel()
          val flowViewModel = (payload as CashOutActivity).flowViewModel
          val events = flowViewModel.eventLiveData
          val url = flowViewModel.termsUrlProvider.url()
          // The URL is read from the provider at click time, not when the listener is built.
          events.setSingleEventValue(CashOutFlowEvent.ShowWebsite(url))
        }
      }
      1 -> {
        val switch = target as SwitchCompat
        // The switch is flipped on every click, whatever the status. Which screen follows is left
        // to the event chosen below.
        switch.isChecked = !switch.isChecked
        val viewModel = (payload as HomeSettingsFragment).viewModel
        val goPassSettings = viewModel.goPassSettings
        // A null settings object, or any status other than `Subscribed`, counts as not subscribed,
        // so analytics then reports "On".
        val isSubscribed = goPassSettings?.status == Status.Subscribed
        val goPassAnalytics = viewModel.goPassAnalytics
        goPassAnalytics.trackingManager.trackEvent(
          AnalyticsEvent.UserPressedHomeScreenButton.value,
          mapOf(
            "buttonName" to "getGoPass",
            "initialSubscriptionSetup" to if (isSubscribed) "Off" else "On",
            "setupStep" to "toggle"
          )
        )
        val status = goPassSettings?.status
        val events = viewModel.events
        // A null status, or any status other than these three, sends no event, even though the
        // switch was flipped and the press was tracked.
        when (status) {
          Status.FailedPayment -> events.setSingleEventValue(HomeSettingsEvent.ShowGoPassScheduleDebit)
          Status.Subscribed -> events.setSingleEventValue(HomeSettingsEvent.ShowGoPassUnEnrollment)
          Status.UnSubscribed -> events.setSingleEventValue(HomeSettingsEvent.ShowGoPassOnboarding)
          else -> {}
        }
      }
      // The adapter's category callback receives the category held as `payload`.
      2 -> (target as SetupProgressCategoriesAdapter).categoryClickListener(payload as UserSetupCategory)
      3 -> {
        target as CellActionDetailsViewHolder
        val buttonActions = payload as UserSetupSubCategory.ButtonActions
        // The button actions in `payload` go to the listener held by the view holder.
        target.listener.onButtonActionClicked(buttonActions)
      }
      // `callOnClick` runs the card view's own click listener directly, without the click sound or
      // accessibility event that `performClick` would add.
      4 -> (target as ImageOnlyCardView).callOnClick()
      5 -> (target as CaptionedImageCardView).callOnClick()
      6 -> (target as ShortNewsCardView).callOnClick()
      7 -> (target as TextAnnouncementCardView).callOnClick()
      8 -> {
        val messageView = target as InAppMessageFullView
        val clickedView = payload as View
        with(BrazeLogger) { messageView.brazelog { "Passing scrollView click event to message clickable view." } }
        // `performClick` passes the click on to the message's clickable view after logging, so
        // that view's listener, sound and accessibility event all fire.
        clickedView.performClick()
      }
      9 -> {
        // When the layout has no `EditText` this is null and the click does nothing. An empty
        // string is still recorded as an answer.
        val responseText = (target as FragmentMultiFactorBankBinding).codeInputLayout.editText?.text?.toString()
        if (responseText != null) {
          val frag = payload as MFASecurityChallengeFragment
          val viewModel = frag.viewModel.value
          val newAnswers = viewModel.answers
          val currentIndex = viewModel.currentIndex
          val challenges = viewModel.challenges
          // The answer is keyed by the challenge at the current index. Example: with 3 challenges
          // at index 2, `nextIndex` is 3, `getOrNull` returns null, and all collected answers are
          // sent without moving the index.
          val challenge = challenges[currentIndex.value].key
          newAnswers.add(ChallengeResponseDomainModel(challenge, responseText))
          val nextIndex = currentIndex.value + 1
          val nextChallenge = challenges.getOrNull(nextIndex)
          val event = viewModel.mutableEvent
          if (nextChallenge == null) {
            event.setSingleEventValue(MFASecurityChallengeEvent.ReceivedResponses(newAnswers))
          } else {
            // The index moves forward only when another challenge exists, so it never passes the
            // last valid position.
            currentIndex.value = nextIndex
            event.setSingleEventValue(MFASecurityChallengeEvent.ShowChallenge(nextChallenge))
          }
        }
      }
      10 -> {
        val fragment = target as FastrackCashOutReceiptBottomSheetDialogFragment
        // The confirmation is tracked and the sheet is dismissed even when no listener is attached.
        fragment.viewModel.onBottomSheetClosed(true)
        fragment.listener?.let {
          val cashOutSummary = payload as FastrackCashOutSummaryState
          // Any fee option other than `Instant` maps to `Standard`.
          val transferSpeed = if (cashOutSummary.chosenLsFeeOption == LsFeeOption.Instant) ActivationRequest.UserTransferSpeedPreference.Instant else ActivationRequest.UserTransferSpeedPreference.Standard
          // A missing head count is passed on as -1.
          it.onTransferSpeedSelected(transferSpeed, cashOutSummary.actualFeeInCents, cashOutSummary.tipAmount, cashOutSummary.pifHeadCount ?: -1)
        }
        // The sheet is dismissed only after the listener has been called.
        fragment.dismiss()
      }
      11 -> {
        val item = target as EarningsItem
        // Items that are not clickable ignore the click completely.
        if (item.isClickable) {
          val viewModel = (payload as MethodViewHolder).viewModel
          // The branch is chosen by the view type's enum ordinal, so reordering that enum changes
          // which rows navigate.
          val ordinal = item.viewType.ordinal
          val navigation = viewModel.mutableNavigation
          // Only the work email (1) and location (2) rows navigate
          when (ordinal) {
            1 -> navigation.setSingleEventValue(EarningsEvent.GotoWorkEmail(item.wevStatus))
            2 -> navigation.setSingleEventValue(EarningsEvent.GotoLocation)
            else -> {}
          }
        }
      }
      12 -> {
        target as TipYourselfCardViewHolder
        val contentModel = payload as TipYourselfCardContentModel
        // The event carries the total savings taken from the card's content model.
        target.listener.onEvent(TipYourselfCardEvent.SeeMoreClicked(contentModel.totalSavings))
      }
      13 -> {
        // A position of -1 means the holder is no longer bound to an adapter item; the safe cast
        // below also skips items that are not `AHInterceptObject`.
        val position = (target as ResolveIssuesInterceptsAdapter.ViewHolder).bindingAdapterPosition
        val adapter = payload as ResolveIssuesInterceptsAdapter
        val item = if (position != -1) (adapter.currentList[position] as? AHInterceptObject) else null
        if (item != null) {
          adapter.clickListener(item)
        }
      }
      14 -> {
        val position = (target as SurveyOptionsAdapter.SurveyOptionViewHolder).bindingAdapterPosition
        val adapter = payload as SurveyOptionsAdapter
        // Here a plain nullable cast is used, so a list entry of another type throws instead of
        // being skipped.
        val option = if (position != -1) (adapter.currentList[position] as SurveyOption?) else null
        if (option != null) {
          adapter.onClick(option)
        }
      }
      15 -> {
        val position = (target as ViewAllJarsAdapter.ViewHolder).bindingAdapterPosition
        val adapter = payload as ViewAllJarsAdapter
        // Only `TipJar` entries reach the edit listener; a position of -1 or any other item type
        // is ignored.
        val item = if (position != -1) (adapter.currentList[position] as? TipJar) else null
        if (item != null) {
          adapter.editClickListener(item)
        }
      }
      16 -> {
        // The roles are swapped in this branch: the adapter is `target` and the view holder is
        // `payload`.
        val adapter = target as TransferAdapter
        val position = (payload as TransferAdapter.ViewHolder).bindingAdapterPosition
        val item = if (position != -1) (adapter.currentList[position] as? TipJar) else null
        if (item != null) {
          adapter.jarSelectedListener(item)
        }
      }
      17 -> {
        // The thrown error itself is passed in as `target`.
        val error = target as Throwable
        // Any other Throwable is wrapped in RalvorioException, keeping its message and cause, so
        // that any error can be classified.
        val unauthorized = (if (error is RalvorioException) error else RalvorioException(error.localizedMessage, error)).toSavingsError(false).isUnauthorized
        // Unauthorized errors start the login flow; every other error refreshes the paginated
        // list.
        val useCase = payload as PaginationUseCase
        if (unauthorized) {
          useCase.fragment.tokenExpirationUseCase.loginLauncher!!.launch(Unit)
        } else {
          useCase.fragment.viewModel.paginatedViewModelUseCase.refresh()
        }
      }
      18 -> {
        val subFragment = target as JarSelectionBottomSheetDialogFragment
        val viewModel = subFragment.viewModel
        val jarSelectionType = payload as TipJar
        val events = viewModel.eventSource
        val totalBalance: Cents
        // Id -200 stands for withdrawing from all jars at once
        if (jarSelectionType.tipJarId == -200L) {
          // A full withdrawal clears the selected jar, and the total balance becomes the current
          // withdraw amount.
          viewModel.fullWithdrawal = true
          viewModel.tipJar = null
          totalBalance = viewModel.getWithdrawAmount()
          events.setSingleEventValue(WithdrawEvent.FullWithdraw(viewModel.getWithdrawAmount()))
        } else {
          // A single-jar selection stores that jar, resets the full-withdraw amount to zero and
          // then asks for the keyboard, in that order.
          viewModel.fullWithdrawal = false
          viewModel.tipJar = jarSelectionType
          totalBalance = jarSelectionType.balanceAmount
          events.setSingleEventValue(WithdrawEvent.FullWithdraw(Cents(0)))
          events.setSingleEventValue(WithdrawEvent.ShowKeyboard)
        }
        // The state is read after the fields above have been updated, so the copy reflects the new
        // selection.
        val state = viewModel.getState()
        val fullWithdrawal = viewModel.fullWithdrawal
        val enablesCTAButton = viewModel.getWithdrawAmount().value > 0
        // During a full withdrawal `tipJar` is null, so the jar name becomes an empty string.
        val jarName = viewModel.tipJar?.name.orEmpty()
        // The first three `copy` arguments are positional: name, total balance and withdraw
        // amount. Any previous error is cleared.
        viewModel.setState(state.copy(
          jarName,
          totalBalance,
          viewModel.getWithdrawAmount(),
          errorVisible = WithdrawErrorState.None,
          isFullWithdrawal = fullWithdrawal
        ))
        // The selection sheet closes only after the new state has been set.
        subFragment.dismiss()
      }
      19 -> {
        val fragment = target as PersonalEmailVerificationFragment
        // The code text comes from the payload binding, but the checkbox is read from the
        // fragment's own binding. A null text is passed through unchanged.
        fragment.viewModel.submitCode((payload as FragmentVerifyEmailBinding).inputLayout.editText?.text?.toString(), fragment.binding.checkBox.isChecked, false)
      }
      20 -> {
        val viewModel = (target as PersonalPhoneVerificationFragment).viewModel
        val binding = payload as FragmentVerifyPhoneBinding
        // Unlike the email branch, both the code and the checkbox come from the payload binding.
        viewModel.submitCode(binding.inputLayout.editText?.text?.toString(), binding.checkBox.isChecked, false)
      }
      21 -> {
        val viewModel = (target as HelpCenterExpandableRecyclerViewAdapter).viewModel
        // The clicked article is wrapped in a `ViewArticle` event for the adapter's view model.
        viewModel.onHelpCenterEvent(HelpCenterEvent.ViewArticle(payload as ArticleItem))
      }
      22 -> (target as BrazeDebugAdapter).listener(payload as BrazeDebugItem.Button)
      23 -> {
        val fragment = target as NewEmployerBottomSheetFragment
        // The name is delivered only when the parent fragment implements `Listener`; the sheet is
        // dismissed either way.
        val parentFragment = fragment.parentFragment as? NewEmployerBottomSheetFragment.Listener
        if (parentFragment != null) {
          parentFragment.onEmployerNameSubmitted((payload as RalvorioTextInputLayout).editText?.text.toString())
        }
        fragment.dismiss()
      }
      // These two branches only forward the cast `target`, `payload` and clicked view to static
      // handlers.
      24 -> p3.a.a(target as p3, payload as `Common$GridSelectionImageItem`, view)
      25 -> ic.a(target as `Common$HyperlinkContent`, payload as (String) -> Unit, view)
      26 -> {
        val fragment = payload as ConsentFragment
        val dialog = target as AlertDialog
        val consentViewModel = fragment.s
        // A required checkbox that is still unchecked blocks accepting the consent
        val hasUncheckedMandatory = (consentViewModel.t.i as Collection<*>).any {
          val item = it as com.dalratix.docv.capturesdk.models.f
          item.c == true && consentViewModel.w.get(item.b) != true
        }
        // In that case the accept path is skipped: a "clicked" event is logged for the agree
        // button and the dialog passed in as `target` is shown.
        if (hasUncheckedMandatory) {
          com.dalratix.docv.capturesdk.common.logger.Logger2.logVerbose("SDLT_CF", "agree button was clicked when all mandatory checkboxes were not checked")
          val version = (fragment.Q() as com.dalratix.docv.capturesdk.di.consent.a).b().j
          val consentModel = (fragment.Q() as com.dalratix.docv.capturesdk.di.consent.a).b()
          fragment.M(
            "clicked",
            "type" to "agree_button",
            "screen" to "consent",
            "version" to version,
            "code" to consentModel.consentCode(fragment.s.O())
          )
          dialog.show()
        } else {
          // Otherwise a "consent_accepted" event is logged with the same version and code, plus
          // the fragment's `O()` value as an extra entry.
          com.dalratix.docv.capturesdk.common.logger.Logger2.logVerbose("SDLT_CF", "agree clicked")
          val version = (fragment.Q() as com.dalratix.docv.capturesdk.di.consent.a).b().j
          val consentModel = (fragment.Q() as com.dalratix.docv.capturesdk.di.consent.a).b()
          fragment.M(
            "consent_accepted",
            "version" to version,
            "code" to consentModel.consentCode(fragment.s.O()),
            "screen" to "consent",
            fragment.O()
          )
          // The view is made visible before the accessibility announcement, so the announcement
          // comes from a visible view.
          fragment.r!!.e.visibility = View.VISIBLE
          com.dalratix.docv.capturesdk.common.logger.Logger2.logVerbose("SDLT_CF", "announcementConsentProcess called")
          fragment.r!!.e.announceForAccessibility((fragment.Q() as com.dalratix.docv.capturesdk.di.consent.a).b().l)
          val consentHolder = fragment.s.s
          (consentHolder.b_3 as LifecycleCoroutineScope).launch(
            block = SaveConsentAction(consentHolder, true, null, 0) as suspend CoroutineScope.() -> Unit
          )
        }
      }
      27 -> {
        val fragment = target as UnstructuredDocPreviewFragment
        val document = payload as i
        // An indeterminate spinner inside a padded frame becomes the body of a progress dialog.
        val progressBar = ProgressBar(fragment.requireContext())
        progressBar.isIndeterminate = true
        val layout = FrameLayout(fragment.requireContext())
        layout.addView(progressBar)
        layout.setPadding(0, 0, 0, layout.resources.getDimensionPixelSize(2131165524))
        val builder = MaterialAlertDialogBuilder(fragment.requireContext()).setView(layout).setTitle(fragment.M()?.o)
        val message = fragment.M()?.M?.d_2
        builder.setMessage(message)
        // Marked not cancelable, so back presses and outside taps do not close the dialog.
        builder.setCancelable(false)
        val progressDialog = builder.create()
        // The dialog is stored on the fragment before it is shown.
        fragment.j = progressDialog
        progressDialog.show()
        val module = fragment.K()
        // When `K()` returns null, no background work starts; an `UNKNOWN` error is reported
        // instead, and only when the hosting activity is an `OrchestratorActivity`.
        if (module != null) {
          // The work runs on the IO dispatcher within the view lifecycle scope, so it is cancelled
          // when the fragment's view is destroyed.
          fragment.viewLifecycleOwner.lifecycleScope.launch(
            Dispatchers.IO,
            block = com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui.h(fragment, document.d_2, module, null) as suspend CoroutineScope.() -> Unit
          )
        } else {
          (fragment.requireActivity() as? OrchestratorActivity)?.O4(DalratixDocVError.UNKNOWN, null)
        }
      }
      else -> PreviewView.g(target as PreviewView, payload, view)
    }
  }
}

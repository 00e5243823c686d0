/*
 * Walks the user through stating active-duty military status: a first dialog, a follow-up screen,
 * ETS date entry, then a success screen. Listener callbacks from each fragment move between these
 * screens. Answers go to viewModel.patchUserEmployer, and the activity reacts only through
 * navigationStream: Activated pushes the success screen, Declined finishes, and Error shows a
 * toast and finishes.
 */
package com.landemex.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.landemex.R
import com.landemex.models.viewmodel.MilitaryDialogResult
import com.landemex.models.viewmodel.MilitaryDialogViewModel
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.ui.fragments.FragMilitaryDialog
import com.landemex.ui.fragments.FragMilitaryDialogContinued
import com.landemex.ui.fragments.FragMilitarySetEts
import com.landemex.ui.fragments.FragMilitarySetSuccess
import com.landemex.util.extensions.getActiveHours
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.showSafeToast
import com.landemex.zendesk.SupportSourceTracker
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.model.ActiveDutyMilitaryData
import java.math.BigDecimal

class ActMilitaryUsers : AbstractSupportActivity(),
  FragMilitaryDialog.ActionListener,
  FragMilitaryDialogContinued.ActionListener,
  FragMilitarySetEts.ActionListener,
  FragMilitarySetSuccess.ActionListener {

  /**
   * Created on first access, which is configureStreams during onCreate, after the activity is
   * attached.
   */
  private val viewModel by lazy {
    MilitaryDialogViewModel.create(this, ApiModule.getNativeApi())
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.act_container_nobar)

    configureViews()
    configureStreams()
  }

  private fun configureViews() {
    addFragment_NotToBackstack(FragMilitaryDialog.newInstance())
  }

  private fun configureStreams() {
    // Every outcome of patchUserEmployer arrives here. The decline and ETS-continue callbacks
    // therefore never navigate or finish on their own.
    viewModel.navigationStream.nonNullObserve(this) { dialogResult ->
      when (dialogResult) {
        is MilitaryDialogResult.Activated -> {
          AHTracking.logEvent(AnalyticsEvent.EventMilitaryUpsellEnterETSDateDateSubmitted)
          replaceFragment_ToBackStack(FragMilitarySetSuccess.newInstance())
        }
        is MilitaryDialogResult.Declined -> {
          finish()
        }
        is MilitaryDialogResult.Error -> {
          // The toast uses the application context, so it can outlive the activity that finish()
          // closes on the next line.
          applicationContext.showSafeToast(getString(R.string.military_saving_fail))
          finish()
        }
      }
    }
  }

  override fun onMilitaryDialogYesClicked() {
    replaceFragment_ToBackStack(FragMilitaryDialogContinued.newInstance())
  }

  override fun onMilitaryDialogNoClicked() {
    // Show confirmation dialog
    val confirmationDialog = AlertDialog.Builder(this)
      .setTitle(R.string.military_dialog_no_title)
      .setMessage(R.string.military_dialog_no_message)
      .setPositiveButton(R.string.military_dialog_no_got_it) { _, _ ->
        viewModel.patchUserEmployer(ActiveDutyMilitaryData(ActiveDutyMilitaryData.ActiveDutyMilitaryStatus.Declined, BigDecimal(0)), true)
      }
      .setNegativeButton(R.string.military_dialog_go_back) { _, _ -> }
      .setCancelable(true)
      .create()
    // A tap outside does not dismiss the dialog, but back still does because it is cancelable.
    // Only "got it" sends Declined with an ETS date of 0 and the flag set to true.
    confirmationDialog.setCanceledOnTouchOutside(false)
    confirmationDialog.show()
  }

  override fun onCustomerServiceClicked() {
    // The source must be recorded first, because the screen context log and the help button event
    // both read it back.
    SupportSourceTracker.setLastSourceTracked(this, R.id.container)
    getActiveHours(this).zendeskUtil.logScreenContext(SupportSourceTracker.getLastSourceTracked())
    AHTracking.logZendeskHelpButtonPressed(javaClass.simpleName, SupportSourceTracker.getLastSourceTracked())
    getActiveHours(this)
      .zendeskUtil
      .launchFullFAQ(this)
  }

  override fun onMilitarySetEtsDateClicked() {
    replaceFragment_ToBackStack(FragMilitarySetEts.newInstance())
  }

  override fun onMilitaryFinishLaterClicked() {
    // Logged as soon as the prompt appears. Choosing "finish later" closes the flow without
    // sending any ETS date.
    AHTracking.logEvent(AnalyticsEvent.ViewMilitaryUpsellEtsFinishLaterDisplayed)
    val confirmationDialog = AlertDialog.Builder(this)
      .setTitle(R.string.military_do_later_title)
      .setMessage(R.string.military_do_later_message)
      .setPositiveButton(R.string.military_do_later_finish_later) { _, _ ->
        AHTracking.logEvent(AnalyticsEvent.InputMilitaryUpsellEtsFinishLaterPrimaryButtonPressed)
        finish()
      }
      .setNegativeButton(R.string.military_dialog_go_back) { _, _ ->
        AHTracking.logEvent(AnalyticsEvent.InputMilitaryUpsellEtsFinishLaterSecondaryButtonPressed)
      }
      .setCancelable(true)
      .create()
    confirmationDialog.setCanceledOnTouchOutside(false)
    confirmationDialog.show()
  }

  override fun onMilitarySetEtsContinueClicked(etsDate: BigDecimal) {
    // Sends ActiveDuty with the chosen date and the flag false, unlike the decline path, which
    // passes true.
    viewModel.patchUserEmployer(ActiveDutyMilitaryData(ActiveDutyMilitaryData.ActiveDutyMilitaryStatus.ActiveDuty, etsDate), false)
  }

  override fun onMilitaryCompleteClicked() {
    // Reached from the success screen, after the ETS date has already been saved.
    finish()
  }
}

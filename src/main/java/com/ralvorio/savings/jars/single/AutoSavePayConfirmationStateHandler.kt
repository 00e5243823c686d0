/*
 * Serves the AutoSave pay confirmation dialog in two roles picked by the action code. With code 0
 * it renders an emitted state. With any other code it builds the dialog's view model from a
 * SavedStateHandle. While the done flag is false, rendering fills the note and frequency label and
 * enables confirm. Once the flag is set, it closes the dialog and opens automatic settings with
 * the jar switched to a paycheck schedule.
 */
package com.ralvorio.savings.jars.single

import android.text.Html
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.savings.models.ScheduleType
import com.ralvorio.savings.R
import com.ralvorio.savings.automation.setup.AutomaticSettingsActivity
import com.ralvorio.savings.automation.setup.AutomaticSettingsType
import com.ralvorio.savings.di.injector

class AutoSavePayConfirmationStateHandler(
  private val dialog: AutoSavePayConfirmationDialog,
  private val action: Int
) : (Any?) -> Any {

  /**
   * Action 0 expects an AutoSavePayConfirmationState and returns Unit. Any other code expects a
   * SavedStateHandle and returns the created view model, so the cast fails if the input type does
   * not match the code.
   */
  override fun invoke(value: Any?): Any = when (action) {
    0 -> {
      val state = value as AutoSavePayConfirmationState
      dialog.binding
        .also { binding ->
          if (state.isDoneClicked) {
            // The also block runs even when the payroll schedule or its date is null, so
            // navigation still happens and null is passed as the preselected date.
            state.payrollSchedule?.startingFromDate.also { date ->
              val tipJar = dialog.tipJar.copy(
                autoSaveSchedule = dialog.tipJar.autoSaveSchedule?.copy(
                  scheduleType = ScheduleType.PAYCHECK
                )
              )
              dialog.dismiss()
              dialog.startActivity(
                AutomaticSettingsActivity.createIntent(
                  context = dialog.requireActivity(),
                  type = AutomaticSettingsType.Normal,
                  tipJar = tipJar,
                  preselectedAutoTransferDate = date
                )
              )
            }
          } else {
            binding.noteText.text =
              dialog.getString(
                R.string.tip_jar_auto_save_pay_confirmation_note,
                dialog.tipJar.autoSaveSchedule?.amount?.formatMoney()
              )
            // Parsing the HTML and calling toString keeps only the plain text and drops the
            // markup; a missing schedule or frequency gives an empty label.
            binding.labelText.text = Html.fromHtml(
              state
                .payrollSchedule
                ?.frequencyLineFrequency
                .orEmpty(),
              Html.FROM_HTML_MODE_LEGACY
            )
              .toString()
            binding.confirmButton.isEnabled = true
          }
        }
      Unit
    }
    else -> {
      // The handle is handed to the injected assisted factory, so the view model can read its
      // saved arguments.
      val savedStateHandle = value as SavedStateHandle
      dialog.injector.autoSavePayConfirmationViewModel.create(savedStateHandle)
    }
  }
}

/*
 * Handles clicks in the AutoSave pay confirmation dialog, choosing by the action code fixed at
 * construction: dismiss, mark done in the view model state, or swap the dialog for the
 * pay-day-incorrect sheet.
 */
package com.ralvorio.savings.jars.single

import android.view.View
import com.ralvorio.savings.automation.setup.paycheck.AutoSavePayDayIncorrectBottomSheet

class AutoSavePayConfirmationClickListener(
  private val dialog: AutoSavePayConfirmationDialog,
  private val action: Int
) : View.OnClickListener {

  override fun onClick(view: View?) {
    when (action) {
      0 -> dialog.dismiss()
      1 -> dialog.viewModel
        .updateState { state -> state.copy(isDoneClicked = true) }
      else -> {
        dialog.dismiss()
        // The sheet is shown on the dialog's parent fragment manager, because the dialog itself
        // has just been dismissed.
        AutoSavePayDayIncorrectBottomSheet()
          .also { sheet ->
            sheet.isCancelable = true
            sheet.show(dialog.parentFragmentManager, null)
          }
      }
    }
  }
}

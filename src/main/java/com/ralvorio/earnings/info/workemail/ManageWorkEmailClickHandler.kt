/*
 * Runs one of three actions for the manage-work-email sheet, picked by the index given at
 * construction: 0 closes the sheet, 1 closes it and starts editing the work email, and any other
 * value shows a negative dialog. It reads the fragment's arguments, view model, tracker and child
 * fragment manager, so the fragment must be attached with those arguments set.
 */
package com.ralvorio.earnings.info.workemail

import android.view.View
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.earnings.workemailverification.WevStatus
import com.ralvorio.ui.util.extensions.showDialogOnce

// Click actions of ManageWorkEmailBottomSheetDialogFragment; index selects which one runs.
class ManageWorkEmailClickHandler(
    val fragment: ManageWorkEmailBottomSheetDialogFragment,
    val index: Int
  ) : (View?) -> Unit {

  override operator fun invoke(view: View?) {
    when (index) {
      0 -> with(fragment) {
        dismiss() }
      1 -> with(fragment) {
        dismiss()
        // A missing or wrongly typed argument throws RalvorioException instead of passing null on.
        val workEmail = arguments?.get("WORK_EMAIL") as? String ?:
                          throw RalvorioException("Unable to get WORK_EMAIL from bundle argument")

        val wevStatus = arguments?.get("WEV_STATUS") as? WevStatus ?:
                         throw RalvorioException("Unable to get WEV_STATUS from bundle argument")
        viewModel.onWorkEmailEditClicked(workEmail, wevStatus)
        manageDialogTracker.onEditWorkEmailClicked()
      }
      else -> with(fragment) {
        showDialogOnce(
          createNegativeDialog(),
          childFragmentManager,
          null
        )
      }
    }
  }
}

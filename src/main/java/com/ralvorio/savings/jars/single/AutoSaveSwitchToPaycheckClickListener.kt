/*
 * Handles clicks in the switch-to-paycheck dialog. Codes 0 and 1 only dismiss it. Any other code
 * dismisses it, then reads the jar from the "tip_jar" argument and routes the user based on
 * whether an AutoSave schedule exists.
 */
package com.ralvorio.savings.jars.single

import android.os.Bundle
import android.view.View
import com.ralvorio.savings.automation.setup.AutomaticSettingsActivity
import com.ralvorio.savings.automation.setup.AutomaticSettingsType
import com.ralvorio.savings.models.TipJar

class AutoSaveSwitchToPaycheckClickListener(
  private val dialog: AutoSaveSwitchToPaycheckDialog,
  private val action: Int
) : View.OnClickListener {

  override fun onClick(view: View?) {
    when (action) {
      0 -> dialog.dismiss()
      1 -> dialog.dismiss()
      else -> AutoSaveSwitchToPaycheckDialog
        .also { companion -> dialog.dismiss() }
        .also {
          val existingTipJar = dialog.arguments?.get("tip_jar") as? TipJar
          // A missing jar or one without a schedule goes straight to automatic settings; a jar
          // with a schedule first goes through the confirmation dialog.
          if (existingTipJar?.autoSaveSchedule == null) {
            dialog.startActivity(
              AutomaticSettingsActivity.createIntent(
                context = dialog.requireActivity(),
                type = AutomaticSettingsType.Normal,
                tipJar = existingTipJar
              )
            )
          } else {
            AutoSavePayConfirmationDialog()
              .also { confirmationDialog ->
                confirmationDialog.arguments = Bundle().apply {
                  putParcelable("tip_jar", existingTipJar)
                }
                // The confirmation dialog is not cancelable, so it closes only through its own
                // buttons.
                confirmationDialog.isCancelable = false
                confirmationDialog.show(dialog.parentFragmentManager, null)
              }
          }
        }
    }
  }
}

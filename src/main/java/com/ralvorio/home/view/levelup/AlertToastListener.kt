/*
 * Forwards alert view callbacks to the level-up view model as alert toast events that carry the
 * alert's type.
 */
package com.ralvorio.home.view.levelup

import com.ralvorio.home.data.levelup.alerttoast.AlertToastEvent
import com.ralvorio.ui.widgets.alert.AlertToastData
import com.ralvorio.ui.widgets.alert.AlertViewListener

class AlertToastListener(private val fragment: LevelUpFragment) : AlertViewListener {
  override fun onAlertAction(data: AlertToastData) {
    // The action callback maps to DismissToast, and the close callback below maps to ClickToast.
    fragment.viewModel.handleAlertToastEvent(AlertToastEvent.DismissToast(data.type))
  }

  override fun onAlertClose(data: AlertToastData) {
    fragment.viewModel.handleAlertToastEvent(AlertToastEvent.ClickToast(data.type))
  }
}

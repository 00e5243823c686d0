/*
 * Shows the paycheck router support screen as Compose content inside the design system theme. Its
 * data comes from the settings view model scoped to the host activity, and each button tap is
 * handed to a PaycheckRouterSupportAction that holds this fragment.
 */
package com.ralvorio.earninaccount.paycheckrouter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.earninaccount.paycheckrouter.compose.PaycheckRouterSupportScreen

class PaycheckRouterSupportFragment :
  Fragment() {
  /**
   * Scoped to the activity, so this fragment shares one instance and its config with the
   * activity's other fragments.
   */
  val settingsViewModel: PaycheckRouterSettingsViewModel by activityViewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = FragmentComposeUtils.composeView(this) {
    DS.DesignSystemTheme {
      val data = settingsViewModel.paycheckRouterConfigVars.supportScreenData
      // Back closes the settings activity; contact support goes out as an event the activity
      // turns into the support chat.
      PaycheckRouterSupportScreen(
        supportScreenData = data,
        onBackPress = PaycheckRouterSupportAction(this@PaycheckRouterSupportFragment, 0),
        onContactSupportPress = PaycheckRouterSupportAction(this@PaycheckRouterSupportFragment, 1)
      )
    }
  }

  companion object {
    /**
     * Takes no arguments, since the screen reads everything it needs from the shared view model.
     */
    fun newInstance() = PaycheckRouterSupportFragment()
  }
}

/*
 * Shows the account-closing survey as a Compose screen inside this Fragment, themed and filling
 * the whole surface. Its view model is scoped to the host activity, so survey state outlives this
 * fragment. User choices go back to the activity.
 */
package com.ralvorio.settings.closeaccount.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.settings.closeaccount.survey.compose.CloseAccountSurveyScreen

class CloseAccountSurveyFragment : Fragment() {
  
  /**
   * The host activity implements this to receive Continue; if the activity does not implement it,
   * the cast yields null and the click does nothing.
   */
  interface ActionListener {
    fun onAction()
  }
  
  private val viewModel: CloseAccountSurveyViewModel by activityViewModels()
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    
    // Runs on every fragment creation, so the same activity-scoped model can be initialized again
    // when the fragment is recreated within one activity.
    viewModel.initialize()
  }
  
  companion object {
  }
  
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = FragmentComposeUtils.createComposeView(this) {
    DS.DesignSystemTheme {
      themedSurface(Modifier.fillMaxSize()) {
        // Continue hands over to the host's next step (ActionListener); keeping the account goes
        // through the activity's back handling.
        CloseAccountSurveyScreen(viewModel, { (requireActivity() as? ActionListener)?.onAction() }, onKeepMyAccountClick = { requireActivity().onBackPressed() })
      }
    }
  }
}

/*
 * Hosts the alert settings Compose UI in a fragment, wrapped in the design system theme and a
 * themed surface. Once the view exists, the fragment initializes the view model and observes its
 * events against the view lifecycle, turning a dismiss event into a back press.
 */
package com.ralvorio.balanceshieldv4.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.balanceshieldv4.alerts.compose.BashV4AlertsSettings
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

internal class BashV4AlertsSettingsFragment() : Fragment() {
  private val viewModel: BashV4AlertsSettingsViewModel by viewModels {
    BashV4AlertsSettingsCallbacks(this, 0)(null) as BashV4AlertsSettingsViewModel
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View =
      FragmentComposeUtils.composeView(this) {
        DS.DesignSystemTheme {
          themedSurface { BashV4AlertsSettings(viewModel) }
        }
      }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // This runs on each view creation, including when the view is rebuilt after returning from the
    // back stack.
    viewModel.initialize()
    viewModel.events.observeOnOwner(viewLifecycleOwner) { event ->
      when (event) {
        // Dismissal goes through the back dispatcher, so any enabled back callbacks get the press
        // before the activity's default handling.
        BashV4AlertsSettingsEvents.DismissScreen ->
            requireActivity().onBackPressedDispatcher.onBackPressed()
      }
    }
  }

  companion object {
    fun newInstance() = BashV4AlertsSettingsFragment()
  }
}

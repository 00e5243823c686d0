/*
 * Shows the jar success screen in Compose, drawing its state from a fragment-scoped view model and
 * sending the screen's events back to it. The jar id arrives through the arguments that
 * newInstance sets. When the view is created, that id is handed to the view model and loading
 * starts. The fragment observes navigation events on the view lifecycle and ends the flow through
 * the activity-scoped savings view model.
 */
package com.ralvorio.savingsv2.jarsuccess.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.savingsv2.SavingsV2ViewModel
import com.ralvorio.savingsv2.di.injector
import com.ralvorio.savingsv2.jarsuccess.JarSuccessNavigationEvent
import com.ralvorio.savingsv2.jarsuccess.JarSuccessUiState
import com.ralvorio.savingsv2.jarsuccess.JarSuccessViewModel
import com.ralvorio.savingsv2.jarsuccess.compose.JarSuccessScreen
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

class JarSuccessFragment : Fragment() {
  /**
   * Read lazily on first use, in onViewCreated; it throws if the arguments bundle or the jar id
   * key is missing.
   */
  private val jarId by lazy {
    requireArguments().getString(ARG_JAR_ID)
      ?: throw IllegalStateException("Missing required jarId argument")
  }

  private val jarViewModel: JarSuccessViewModel by viewModels {
    injector.jarSuccessViewModelFactory.create()
  }

  /**
   * Scoped to the activity, so exitFlow acts on the same instance the host uses.
   */
  private val savingsViewModel: SavingsV2ViewModel by activityViewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return FragmentComposeUtils.composeView(this) {
      DS.DesignSystemTheme {
        themedSurface {
          // Collecting as state makes the screen recompose on each new uiState value.
          val uiState = jarViewModel.uiState.collectAsState()
          JarSuccessScreen(uiState.value, jarViewModel::handleEvent)
        }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The id is assigned before the load call, so it is already set when loading starts.
    jarViewModel.apply {
      jarName = jarId
      loadJarSuccessData()
    }

    // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and not
    // added twice on recreation.
    jarViewModel.events.observe(viewLifecycleOwner) { navigationEvent ->
      when (navigationEvent) {
        // Each of the three events leads to the same exitFlow call.
        JarSuccessNavigationEvent.NavigateToJarView -> savingsViewModel.exitFlow()
        JarSuccessNavigationEvent.NavigateToHome -> savingsViewModel.exitFlow()
        JarSuccessNavigationEvent.GoBack -> savingsViewModel.exitFlow()
      }
    }
  }

  companion object {
    private const val ARG_JAR_ID = "jar_id"

    /**
     * Storing the id in arguments keeps it through fragment recreation, since the framework
     * restores that bundle.
     */
    fun newInstance(jarId: String): JarSuccessFragment {
      val fragment = JarSuccessFragment()
      val args = Bundle()
      args.putString(ARG_JAR_ID, jarId)
      fragment.arguments = args
      return fragment
    }
  }
}

/*
 * Shows a frameless bottom sheet whose Compose content draws the view model's current UI state and
 * sends user events to handleEvent. The companion resolver turns a PrivonorLearnMore routing key
 * into a new sheet that stores the key's source under "arg_source". Once its view exists, the
 * sheet opens fully expanded and observes one-off view model events. Each start records a tracking
 * call for the source.
 */
package com.ralvorio.privonor.ui.compose.learnmore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.Fragment
import com.ralvorio.privonor.R
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.design.util.extensions.BottomSheetDialogFragmentExtensions
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PrivonorLearnMoreBottomSheet : BottomSheetDialogFragment() {
  companion object : FragmentResolver<FragmentKey.PrivonorLearnMore> {
    override fun createFragment(key: FragmentKey.PrivonorLearnMore): Fragment {
      return PrivonorLearnMoreBottomSheet().apply {
        // Putting the source in arguments rather than a field lets it survive fragment recreation.
        arguments = Bundle().apply { putParcelable("arg_source", key.source) }
      }
    }
  }

  /**
   * Created lazily on first access from the saved-state handle through LearnMoreSheetHandler with
   * 0; the cast throws if that call returns another type.
   */
  private val viewModel: PrivonorLearnMoreViewModel by viewModels { handle -> LearnMoreSheetHandler(this, 0).invoke(handle) as PrivonorLearnMoreViewModel }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return FragmentComposeUtils.composeView(this) {
      // The modal recomposes whenever uiState emits a new model.
      val state = viewModel.uiState.collectAsState()
      DS.DesignSystemTheme {
        PrivonorLearnMoreModal(
          onEvent = viewModel::handleEvent,
          model = state.value
        )
      }
    }
  }

  override fun onStart() {
    super.onStart()
    // This runs on every start, so coming back to a stopped sheet tracks again.
    viewModel.tracker.trackLearnMoreAndTc(viewModel.source)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Opens straight to the expanded state instead of the behavior's default.
    BottomSheetDialogFragmentExtensions.configure(this) { behavior ->
      behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
    // Exit dismisses the sheet and OpenUrl opens the link (LearnMoreSheetHandler); other events
    // leave the sheet open.
    viewModel.events.observeOnOwner(this) { event -> LearnMoreSheetHandler(this, 1).invoke(event) }
  }
}

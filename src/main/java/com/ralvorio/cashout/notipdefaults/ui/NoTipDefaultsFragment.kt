/*
 * Hosts a Compose tip screen built from a PifCurrencyDto and a Boolean passed in the fragment
 * arguments, and turns the view model's events into calls on whichever parent fragment or activity
 * implements the matching listener. onAttach injects the two trace objects before anything uses
 * them; the view model is built lazily from the arguments on first access. Each resume logs a
 * screen view, applies any cached custom tip and restarts the summary trace that onAttach stopped.
 */
package com.ralvorio.cashout.notipdefaults.ui

import androidx.compose.ui.graphics.Color
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.cashout.OnExitCashOutFlowListener
import com.ralvorio.cashout.di.injector
import com.ralvorio.cashout.notipdefaults.compose.NoTipDefaultsView
import com.ralvorio.cashout.pifcurrency.PifCurrencyDto
import com.ralvorio.cashout.tip.ui.CashoutTipListener
import com.ralvorio.cashout.tip.ui.TipSelectionData
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.datacashout.traces.HomeToCashOutSummary
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.StatusBar
import com.ralvorio.ui.util.VibratorUtils
import com.ralvorio.ui.util.extensions.observeOnOwner
import javax.inject.Inject

class NoTipDefaultsFragment : Fragment() {

  @Inject
  lateinit var homeToCashOutSummary: HomeToCashOutSummary

  @Inject
  lateinit var launchViewCompleted: LaunchViewCompleted

  /**
   * Built lazily on first access through the injected factory; a missing or non-Boolean
   * is_user_in_union_plus argument throws RalvorioException at that moment, not when the fragment
   * is created.
   */
  private val viewModel: NoTipDefaultViewModel by viewModels {
    injector.noTipDefaultViewModel.create(
        noTipDefaultsDto,
        arguments?.get(IS_USER_IN_UNION_PLUS) as? Boolean
            ?: throw RalvorioException("Unable to get is_user_in_union_plus from bundle argument"),
    )
  }

  /**
   * Re-read from the arguments on every access. A missing or non-PifCurrencyDto value throws
   * RalvorioException rather than returning null.
   */
  private val noTipDefaultsDto: PifCurrencyDto
    get() = arguments?.get(NO_TIP_DEFAULT_DTO) as? PifCurrencyDto
      ?: throw RalvorioException("Unable to get no_tip_defaults_dto from bundle argument")

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // Must run before the next two lines, because the trace fields are lateinit and reading them
    // earlier throws UninitializedPropertyAccessException.
    injector.inject(this)
    homeToCashOutSummary.stopTrace()
    launchViewCompleted.recordUpdate()
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View =
      FragmentComposeUtils.compose(this) {
        DS.DesignSystemTheme {
          themedSurface(Modifier.fillMaxSize()) {
            StatusBar(Color.White)
            // The haptic tick calls requireActivity, so it throws if feedback fires while the
            // fragment is detached.
            NoTipDefaultsView(
                viewModel = viewModel,
                onTipFeedback = { VibratorUtils.vibrateTick(requireActivity()) },
            )
          }
        }
      }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so returning from another screen logs the view again with the same
    // control group label.
    viewModel.pifTrackPifCashoutScreenViewed(controlGroup = PIF_DEFAULT_CONTROL)
    // Applies a custom tip amount cached in shared prefs
    viewModel.restoreCachedTip()

    // Started here and stopped in onAttach, so a resume after attach starts it again.
    homeToCashOutSummary.startTrace()
    ComposeHelpers.reportLaunchViewCompleted(NAME_VIEW_NAME, NAME_LAUNCH_VIEW, launchViewCompleted)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Bound to viewLifecycleOwner so the observer is removed with the view and registered again
    // when the view is recreated.
    viewModel.tipLiveDataAlias.observeOnOwner(viewLifecycleOwner, ::handleEvent)
  }

  private fun handleEvent(it: NoTipDefaultsEvent) {
    when (it) {
      is NoTipDefaultsEvent.TransferOut -> {
        // The parent fragment is preferred over the activity; if neither implements the listener,
        // the event is dropped without error.
        val cashoutTipListener =
            (parentFragment as? CashoutTipListener) ?: (activity as? CashoutTipListener)
        cashoutTipListener?.onTipSelected(
            TipSelectionData(
                amount = noTipDefaultsDto.cashOutAmount,
                tip = it.tipAmount,
            )
        )
      }

      NoTipDefaultsEvent.Close -> {
        val onExitCashOutFlowListener =
            (parentFragment as? OnExitCashOutFlowListener)
                ?: (activity as? OnExitCashOutFlowListener)
        onExitCashOutFlowListener?.onExit()
      }
      // Goes through the dispatcher so any registered back callbacks run before default back
      // handling.
      NoTipDefaultsEvent.GoBack -> requireActivity().onBackPressedDispatcher.onBackPressed()
      NoTipDefaultsEvent.ContinueCustomTip -> {
        val cashoutTipListener =
            (parentFragment as? CashoutTipListener) ?: (activity as? CashoutTipListener)
        // Hands back the whole dto so the receiver can continue with a custom tip.
        cashoutTipListener?.onPifCurrencySelected(noTipDefaultsDto)
      }
    }
  }

  companion object {
    private const val NO_TIP_DEFAULT_DTO = "no_tip_defaults_dto"
    private const val IS_USER_IN_UNION_PLUS = "is_user_in_union_plus"

    /**
     * Sets both argument keys that the lazy view model and the dto getter require.
     */
    fun newInstance(dto: PifCurrencyDto, isUserInUnionPlus: Boolean) = NoTipDefaultsFragment().apply {
      arguments = bundleOf(NO_TIP_DEFAULT_DTO to dto, IS_USER_IN_UNION_PLUS to isUserInUnionPlus)
    }
    private const val PIF_DEFAULT_CONTROL = "PIF Currency Tip Sheet - No Default V1"
    private const val NAME_VIEW_NAME = "view_name"
    private const val NAME_LAUNCH_VIEW = "NoTipDefaultsFragment"
  }
}

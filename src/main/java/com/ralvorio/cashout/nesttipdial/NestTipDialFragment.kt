/*
 * Hosts the tip-dial screen as a Compose view, fed by a currency DTO, a union-plus flag and a
 * region code passed through the fragment arguments that newInstance builds. The three lazy
 * sources read those arguments back only on first access. On attach, the fragment injects its two
 * trace dependencies, stops the summary trace and records a launch update. On resume, it restarts
 * that trace and reports that the launch view has completed. The view model drives the composed
 * view, and its navigation events are handled through the fragment once the view exists.
 */
package com.ralvorio.cashout.nesttipdial

import androidx.core.os.bundleOf
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.Fragment
import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.cashout.di.injector
import com.ralvorio.cashout.nesttipdial.ui.compose.NestTipDialView
import com.ralvorio.cashout.pifcurrency.PifCurrencyDto
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.datacashout.traces.HomeToCashOutSummary
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import javax.inject.Inject

@Suppress("TooManyFunctions")
class NestTipDialFragment : Fragment() {

  companion object {
    /** The arguments go under the keys [NestTipDialArgumentReader] reads them from. */
    fun newInstance(dto: PifCurrencyDto, isUserInUnionPlus: Boolean, domicileRegionCode: String) =
      NestTipDialFragment().apply {
        arguments = bundleOf(
          "KEY_DTO" to dto,
          "KEY_IS_USER_IN_UNION_PLUS" to isUserInUnionPlus,
          "KEY_DOMICILE_REGION_CODE" to domicileRegionCode
        )
      }
  }

  /**
   * Index 0 goes to the reader, and the result is cast to PifCurrencyDto, so a value of another
   * type throws ClassCastException on first access rather than at creation.
   */
  internal val cashoutAmountSource: Lazy<PifCurrencyDto> = lazy { NestTipDialArgumentReader(this, 0).invoke() as PifCurrencyDto }

  internal val tipOptionsSource: Lazy<Boolean> = lazy { NestTipDialArgumentReader(this, 1).invoke() as Boolean }

  internal val dialStateSource: Lazy<String> = lazy { NestTipDialArgumentReader(this, 2).invoke() as String }

  /**
   * The factory ignores its parameter and builds the view model through NestTipDialFragmentLambda
   * with index 1 and a null input.
   */
  private val viewModel: NestTipDialViewModel by viewModels { _ ->
    NestTipDialFragmentLambda(this, 1).invoke(null) as NestTipDialViewModel
  }

  @Inject
  internal lateinit var homeToCashOutSummary: HomeToCashOutSummary

  @Inject
  internal lateinit var launchViewCompleted: LaunchViewCompleted

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Injection must come before the calls on the next lines, because both properties are lateinit
    // and would throw UninitializedPropertyAccessException if read earlier.
    injector
      .inject(this)
    homeToCashOutSummary.stopTrace()
    launchViewCompleted.recordUpdate()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return FragmentComposeUtils.createComposeView(
      fragment = this,
      content = {
        LaunchedEffect(Unit) { viewModel.updateAndTrackScreenView() }
        DS.DesignSystemTheme {
          themedSurface {
            NestTipDialView(viewModel = viewModel)
          }
        }
      }
    )
  }

  override fun onResume() {
    super.onResume()
    homeToCashOutSummary.startTrace()
    ComposeHelpers.reportLaunchViewCompleted(
      "view_name",
      "NestTipDialFragment",
      launchViewCompleted
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Observing against viewLifecycleOwner ties the subscription to the view, which can be
    // destroyed and recreated while the fragment itself lives on.
    viewModel.navigationEvents.observeOnOwner(viewLifecycleOwner) { NestTipDialFragmentLambda(this, 0).invoke(it) }
  }
}

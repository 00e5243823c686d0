package com.ralvorio.cashout.redesign.tip

import androidx.compose.ui.graphics.Color
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.cashout.di.injector
import com.ralvorio.cashout.pifcurrency.PifCurrencyDto
import com.ralvorio.cashout.pifcurrency.PifCurrencyViewModel
import com.ralvorio.cashout.redesign.FullscreenCashoutTracker
import com.ralvorio.cashout.redesign.tip.compose.TipScreen
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.datacashout.traces.HomeToCashOutSummary
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.StatusBar
import com.ralvorio.ui.util.extensions.observeOnOwner

class FullscreenTipFragment : Fragment() {

    lateinit var cashoutTrackerFactory: FullscreenCashoutTracker.Factory
    lateinit var homeToCashOutSummary: HomeToCashOutSummary
    lateinit var launchViewCompleted: LaunchViewCompleted

    /**
     * Re-read from arguments on every access; throws RalvorioException when the bundle lacks a
     * PifCurrencyDto, so create this fragment through newInstance.
     */
    val pifCurrencyDto: PifCurrencyDto
        get() = arguments?.get("key_dto") as? PifCurrencyDto
            ?: throw RalvorioException("Unable to get key_dto from bundle argument")
    private val pifCurrencyViewModel: PifCurrencyViewModel by viewModels { savedStateHandle ->
        injector.pifCurrencyViewModelFactory.create(savedStateHandle, pifCurrencyDto)
    }
    /**
     * Built on first use in onCreateView, after onAttach has injected cashoutTrackerFactory.
     */
    private val cashoutTracker by lazy {
        cashoutTrackerFactory.create(this.pifCurrencyDto.pifCurrencyType)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run first, because the lateinit tracing fields used on the next two lines are only
        // set by injection.
        injector.inject(this)
        homeToCashOutSummary.stopTrace()
        launchViewCompleted.recordUpdate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = with(cashoutTracker) {
        trackPifCashoutScreenViewed(
            dto = this@FullscreenTipFragment.pifCurrencyDto,
            maxAmount = pifCurrencyViewModel.maxTipAmount,
            initialPersonCount = pifCurrencyViewModel.initialPersonCount,
            title = "PIF Currency Tip Sheet - Full Screen",
        )
        FragmentComposeUtils.createComposeView(fragment = this@FullscreenTipFragment) {
            // Nothing is composed until the view model's state emits a value, since observeAsState
            // starts as null.
            pifCurrencyViewModel.stateLiveData.observeAsState().value?.toTipScreenState()?.let { state ->
                DS.DesignSystemTheme {
                    StatusBar(Color.White)
                    TipScreen(
                        state,
                        { pifCurrencyViewModel.onCloseClicked() },
                        { pifCurrencyViewModel.onSubtractClicked() },
                        { pifCurrencyViewModel.onAddClicked() },
                        { pifCurrencyViewModel.onOptionClicked() },
                        { pifCurrencyViewModel.onMaxTipInfoClicked() },
                        { pifCurrencyViewModel.onConfirmClicked() },
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarted on every resume, after onAttach stopped it.
        homeToCashOutSummary.startTrace()
        ComposeHelpers.reportLaunchViewCompleted(
            viewName = "view_name",
            classNameValue = FullscreenTipFragment::class.java.simpleName,
            launchViewCompleted = launchViewCompleted,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(pifCurrencyViewModel) {
            // Runs only when tipThreshold is non-null; otherwise the person count stays as the
            // view model set it.
            tipThreshold?.also {
                val currentPersonCount = this.state.personCount
                updatePersonCount(currentPersonCount + it.defaultTipOptionIndex, maxPersonCount * it.defaultTipOptionIndex)
            }
            // Any event, whatever its content, closes this screen through the back dispatcher.
            events.observeOnOwner(viewLifecycleOwner) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    companion object {

        fun newInstance(
            dto: PifCurrencyDto,
        ): FullscreenTipFragment {
            return FullscreenTipFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_dto", dto)
                    // This entry point always marks the flow as not sign-up.
                    putBoolean("key_is_sign_up", false)
                }
            }
        }
    }
}

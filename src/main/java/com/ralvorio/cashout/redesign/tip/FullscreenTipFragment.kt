/*
 * Shows a full-screen tip screen built in Compose from the state of a PifCurrencyViewModel. The
 * lateinit trackers are filled by injection in onAttach, before onCreateView and onResume use
 * them. onCreateView records a screen-viewed event, then composes the TipScreen from the view
 * model's state LiveData. onViewCreated re-applies the person count on a first creation and
 * forwards view model events. Fragment arguments supply the PifCurrencyDto, so instances come from
 * newInstance.
 */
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

    /**
     * Set by injector.inject in onAttach; reading any of these three earlier throws
     * UninitializedPropertyAccessException.
     */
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
    /**
     * The view model is built by TipFragmentHandler from the saved state handle, and the result is
     * cast to PifCurrencyViewModel.
     */
    internal val viewModel: PifCurrencyViewModel by viewModels { savedStateHandle ->
        TipFragmentHandler(this, 0)(savedStateHandle) as PifCurrencyViewModel
    }

    /**
     * The tracker is built by TipFragmentCallback only on the first read of value, which happens
     * in onCreateView; the default lazy mode synchronizes that first read.
     */
    @Suppress("UNCHECKED_CAST")
    internal val cashoutTrackerLazy: Lazy<FullscreenCashoutTracker> =
        lazy(TipFragmentCallback(this, 0)) as Lazy<FullscreenCashoutTracker>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injector.inject(this)
        // Stopping here and starting in onResume means the trace runs from resume until the next
        // attach of a fragment of this class.
        homeToCashOutSummary.stopTrace()
        launchViewCompleted.recordUpdate()
    }

    /**
     * The tracker becomes the receiver, so the fragment's members need the
     * this@FullscreenTipFragment label, and the ComposeView from the block is the returned view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = with(cashoutTrackerLazy.value) {
        // This runs on every view creation, including returns from the back stack, so the event
        // can be recorded more than once per fragment.
        trackPifCashoutScreenViewed(
            dto = this@FullscreenTipFragment.pifCurrencyDto,
            defaultTipAmount = viewModel.getTipAmountForPersons(viewModel.initialPersonCount),
            defaultPifHeadCount = viewModel.initialPersonCount,
            screenName = "PIF Currency Tip Sheet - Full Screen",
        )
        FragmentComposeUtils.createComposeView(fragment = this@FullscreenTipFragment) {
            // Nothing is composed until the LiveData emits, because observeAsState starts at null
            // and the null-safe chain skips rendering.
            viewModel.stateLiveData.observeAsState().value?.toTipScreenState()?.let { state ->
                DS.DesignSystemTheme {
                    StatusBar(Color.White)
                    // Each of the six handlers builds a new TipFragmentCallback with its own index
                    // on every call instead of holding one instance.
                    TipScreen(
                        state,
                        { TipFragmentCallback(this@FullscreenTipFragment, 1)() },
                        { TipFragmentCallback(this@FullscreenTipFragment, 2)() },
                        { TipFragmentCallback(this@FullscreenTipFragment, 3)() },
                        { TipFragmentCallback(this@FullscreenTipFragment, 4)() },
                        { TipFragmentCallback(this@FullscreenTipFragment, 5)() },
                        { TipFragmentCallback(this@FullscreenTipFragment, 6)() },
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        homeToCashOutSummary.startTrace()
        // Reported on every resume under "view_name" with the value "FullscreenTipFragment".
        ComposeHelpers.reportLaunchViewCompleted(
            label = "view_name",
            value = FullscreenTipFragment::class.java.simpleName,
            event = launchViewCompleted,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside this block, tipThreshold, state, maxPersonCount, updatePersonCount and events
        // resolve on the view model.
        with(viewModel) {
            // Only on the first view creation: after a configuration change the view model
            // already holds the count.
            if (savedInstanceState == null && tipThreshold != null) {
                // The current count is passed back with maxPersonCount, so the view model works
                // out the count again against its maximum.
                val currentPersonCount = this.state.personCount
                updatePersonCount(currentPersonCount, maxPersonCount)
            }
            // A completed tip selection goes to the listener; the other events are ignored.
            events.observeOnOwner(viewLifecycleOwner) { TipFragmentHandler(this@FullscreenTipFragment, 1)(it) }
        }
    }

    companion object {

        /**
         * The dto is stored under "key_dto", the key the pifCurrencyDto getter reads, and
         * "key_is_sign_up" is false, though nothing in this class reads it.
         */
        fun newInstance(
            dto: PifCurrencyDto,
        ): FullscreenTipFragment {
            return FullscreenTipFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_dto", dto)
                    putBoolean("key_is_sign_up", false)
                }
            }
        }
    }
}

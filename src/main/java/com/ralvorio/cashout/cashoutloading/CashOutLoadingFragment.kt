/*
 * Shows a full-screen loading spinner during a cash-out and passes the view model's result events
 * on to whichever host implements Listener. newInstance puts a CashOutLoadingDto in the arguments,
 * and the lazily created view model is built from it. onViewCreated observes the view model's
 * events and turns each one into a single Listener callback. onAttach injects the trace fields and
 * stops the home-to-summary trace. onResume starts that trace again and sets the status bar.
 */
package com.ralvorio.cashout.cashoutloading

import androidx.core.os.bundleOf
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.activity.addCallback
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.cashout.R
import com.ralvorio.cashout.databinding.FragCashOutLoadingBinding
import com.ralvorio.cashout.di.injector
import com.ralvorio.cashout.utils.waitForLayout
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.cross.sell.model.CrossSellDetails
import com.ralvorio.datacashout.data.ActivationRequestData
import com.ralvorio.datacashout.traces.HomeToCashOutSummary
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.network.nativeapi.model.ActivationResponseMessage
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeNonNull
import com.ralvorio.ui.util.viewBinding
import javax.inject.Inject

class CashOutLoadingFragment : Fragment() {
    companion object {
        const val TAG = "CashOutLoadingFragment"

        /**
         * The DTO is stored under "key_dto", the only key the view model lambda reads. A fragment
         * created without it throws RalvorioException when the view model is first needed.
         */
        fun newInstance(dto: CashOutLoadingDto) =
            CashOutLoadingFragment().apply { arguments = bundleOf("key_dto" to dto) }
    }

    /**
     * Each observed event turns into exactly one of these three calls.
     */
    interface Listener {
        fun onSuccess(
            activationRequest: ActivationRequestData,
            defaultTipCents: Int,
            activationResponse: ActivationResponseMessage,
            crossSellDetails: CrossSellDetails?,
        )

        fun onError(
            errorMessage: String?,
            isAsyncCashoutError: Boolean,
            activationRequest: ActivationRequestData,
        )

        fun onException(exception: RalvorioException)
    }

    @Inject
    lateinit var homeToCashOutSummary: HomeToCashOutSummary

    @Inject
    lateinit var launchViewCompleted: LaunchViewCompleted

    /**
     * If the argument is missing or is not a CashOutLoadingDto, the safe cast yields null and this
     * throws instead of building the view model with no request.
     */
    private val viewModel by viewModels<CashOutLoadingViewModel> {
        val dto = arguments?.get("key_dto") as? CashOutLoadingDto
            ?: throw RalvorioException("Unable to get key_dto from bundle argument")
        injector.cashOutLoadingViewModelFactory.create(dto.request, dto.defaultTipCents)
    }

    private val binding by viewBinding { FragCashOutLoadingBinding.bind(it) }
    /**
     * This is looked up on every access, so it follows the current parent or activity. A parent
     * fragment that implements Listener takes precedence over the activity. If neither implements
     * it, events are dropped silently.
     */
    private val listener: Listener?
        get() = parentFragment as? Listener ?: activity as? Listener
    /**
     * The handler is bound to the main looper, so any runnable posted to it runs on the UI thread.
     */
    internal val handler = Handler(Looper.getMainLooper())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before the two trace calls below, because those fields are lateinit
        // and would throw if read first.
        injector.inject(this)
        homeToCashOutSummary.stopTrace()
        launchViewCompleted.recordUpdate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.frag_cash_out_loading, container, false)

    override fun onResume() {
        super.onResume()
        // When the fragment has no activity or window, the whole status bar setup is skipped.
        activity?.window?.let { w ->
            WindowCompat.setDecorFitsSystemWindows(w, true)
            w.statusBarColor = requireContext().getColor(R.color.ci_cash_out_system_bar)
            val windowInsetsController = WindowCompat.getInsetsController(w, requireView())
            // Light status bar appearance makes the system draw dark icons over the bar colour set
            // above.
            windowInsetsController.isAppearanceLightStatusBars = true
        }

        // This restarts the trace that onAttach stops.
        homeToCashOutSummary.startTrace()
        ComposeHelpers.recordAttribute("view_name", "CashOutLoadingFragment", launchViewCompleted)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.waitForLayout { }

        binding.contentLayout.findViewById<RelativeLayout>(R.id.no_cash_out_layout).visibility = View.GONE

        val bar = binding.loadingSpinner.findViewById<ProgressBar>(R.id.progressBar)
        bar.indeterminateDrawable = requireContext().getDrawable(R.drawable.loading_indefinite_spinner)
        // SRC_ATOP paints white only where the spinner drawable is opaque, so its shape stays and
        // its colour becomes white.
        bar.indeterminateDrawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(requireContext().getColor(R.color.ci_white), BlendModeCompat.SRC_ATOP)

        // Back presses are swallowed while the cash out is loading
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) { }

        // Bound to viewLifecycleOwner, so the observer is removed together with the view and is
        // added again on recreation.
        viewModel.events.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is CashOutLoadingEvent.OnSuccess ->
                    listener?.onSuccess(it.request, it.defaultTipCents, it.activationResponse, it.crossSellDetails)

                is CashOutLoadingEvent.OnError -> listener?.onError(it.message, it.isAsyncCashoutError, it.request)
                is CashOutLoadingEvent.OnException -> listener?.onException(it.exception)
            }
        }
    }

    override fun onDestroyView() {
        // Removing the pending runnable here stops it from running after the view is gone.
        handler.removeCallbacks(hideLoadingRunnable)
        super.onDestroyView()
    }

    /**
     * removeCallbacks matches by identity, so posting and removal must use this same instance.
     */
    internal val hideLoadingRunnable: Runnable = Runnable { hideLoading() }

    private fun hideLoading() {
        handler.removeCallbacks(hideLoadingRunnable)
    }
}

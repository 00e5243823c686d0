/*
 * Shows a message screen before cash-out, built from a screen model and a pending flag that travel
 * in the fragment arguments. A view model factory rebuilds both from the arguments, and the
 * fragment then draws each view state the view model publishes. Button taps go to the view model,
 * which answers with one-shot events. Navigation events go to the host activity through Listener,
 * and cash-out events go to the activity-scoped home navigation view model. Views are bound and
 * observed in onViewCreated before the view model is told to render, and their references are
 * dropped in onDestroyView.
 */
package com.landemex.features.cashouttip.precashout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import com.landemex.R
import com.landemex.features.cashouttip.cashout.ui.CashoutEvent
import com.landemex.features.cashouttip.flow.CashOutFlowModule
import com.landemex.models.viewmodel.HomeNavigationViewModel
import com.ralvorio.ui.util.AHStatusBarUtil
import com.landemex.util.TrackUserViewed
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.model.CoreCashoutScreen

class PreCashoutMessageFragment : Fragment() {

    private var bodyTextView: TextView? = null
    private var titleTextView: TextView? = null
    private var bodyImageImageView: ImageView? = null
    private var primaryActionButton: Button? = null
    private var backImageView: ImageView? = null

    protected val serializer = ApiModule.serializer

    /**
     * The factory runs on first access and reads the arguments; requireNotNull throws if the
     * serialized screen is absent, so instances should come from newInstance or legacyNewInstance,
     * which always set it.
     */
    val viewModel: PreCashoutMessageViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel?> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                val cashOutScreenData: CoreCashoutScreen = serializer
                    .deserialize(requireNotNull(arguments?.getString(CORE_SCREEN_RESPONSE_KEY)))
                val isPending = requireNotNull(arguments?.getBoolean(IS_PENDING_KEY))
                return PreCashoutMessageViewModel(
                    cashOutScreenData,
                    isPending,
                    CashOutFlowModule.providePreCashOutMessageRepository()
                ) as T
            }
        }

    }

    /**
     * Looked up on every use rather than stored, so a host activity that does not implement
     * Listener turns navigation events into no-ops instead of a crash.
     */
    private val listener: Listener?
        get() = activity as? Listener

    private val homeNavigationViewModel: HomeNavigationViewModel by activityViewModels()

    companion object {

        private const val CORE_SCREEN_RESPONSE_KEY = "CORE_SCREEN_RESPONSE_KEY"
        private const val IS_PENDING_KEY = "IS_PENDING_KEY"
        val TAG: String = PreCashoutMessageFragment::class.java.simpleName

        // The screen model is serialized to a string so it fits in the arguments bundle and is
        // restored by the factory after the fragment is recreated.
        fun legacyNewInstance(cashoutScreenData: CoreCashoutScreen, isPending: Boolean): PreCashoutMessageFragment {
            return PreCashoutMessageFragment().apply {
                val serializedCashOutScreen: String = serializer.serialize(cashoutScreenData)
                arguments = bundleOf(
                    Pair(CORE_SCREEN_RESPONSE_KEY, serializedCashOutScreen),
                    Pair(IS_PENDING_KEY, isPending)
                )
            }
        }

        // Same as legacyNewInstance with isPending always false.
        fun newInstance(
            cashOutScreenData: CoreCashoutScreen
        ): PreCashoutMessageFragment {
            return legacyNewInstance(
                cashOutScreenData,
                false
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_pre_cashout_message, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
        setupObservers()
        // Runs after setupObservers so the view state and events the view model emits already have
        // observers.
        viewModel.onViewReadyToRender()
    }

    override fun onResume() {
        super.onResume()
        // Placed in onResume, so the view is tracked every time the screen returns to the
        // foreground, not only on first creation.
        TrackUserViewed.preCashOut()
    }

    /**
     * The fragment can outlive its view, so the view references are cleared here, and the safe
     * calls elsewhere skip work once they are null.
     */
    override fun onDestroyView() {
        bodyTextView = null
        titleTextView = null
        bodyImageImageView = null
        primaryActionButton = null
        backImageView = null
        super.onDestroyView()
    }

    private fun setupViews(view: View) {
        // Runs on every view creation, so the status bar colour is reapplied when returning from
        // the back stack.
        requireActivity().apply {
            AHStatusBarUtil.changeStatusBarColorNonResource(this, getColor(R.color.ralvorio_secondary_purple))
            titleTextView = view.findViewById(R.id.title_text_view)
            bodyTextView = view.findViewById(R.id.body_text_view)
            bodyImageImageView = view.findViewById(R.id.image_version_image_view)
            primaryActionButton = view.findViewById(R.id.primary_button)
            backImageView = view.findViewById(R.id.pre_cashout_message_back_image_view)
            primaryActionButton?.setOnClickListener {
                viewModel.onUserPressedPrimaryButton()
            }
            backImageView?.setOnClickListener {
                viewModel.onUserPressedBackButton()
            }
        }
    }

    private fun setupObservers() {
        // Bound to viewLifecycleOwner so observers stop with the view and are not doubled when the
        // view is recreated.
        viewModel.viewState.nonNullObserve(viewLifecycleOwner, ::renderViewState)
        viewModel.legacyEvent.observeSingleEvent(viewLifecycleOwner, ::handleCashoutEvent)
        viewModel.event.observeSingleEvent(viewLifecycleOwner, ::handleEvent)
    }

    /**
     * Gravity and visibility are taken as given from the state and applied directly to the views.
     */
    private fun renderViewState(viewState: PreCashoutMessageViewState) {
        titleTextView?.text = viewState.titleText
        titleTextView?.gravity = viewState.titleGravity
        bodyTextView?.text = viewState.bodyText
        bodyTextView?.gravity = viewState.bodyGravity
        bodyImageImageView?.visibility = viewState.imageViewVisibility
        primaryActionButton?.text = viewState.buttonText
    }

    private fun handleCashoutEvent(cashoutEvent: CashoutEvent) {
        homeNavigationViewModel.onCashoutEvent(cashoutEvent)
    }

    /**
     * ContinueFlow asks the host to move past this step, and BackToPrevious asks it to go back.
     * Both do nothing if the host is not a Listener.
     */
    private fun handleEvent(preCashOutMessageEvent: PreCashOutMessageEvent) {
        when (preCashOutMessageEvent) {
            is PreCashOutMessageEvent.ContinueFlow -> {
                listener?.onPreCashOutMessageFinished()
            }

            is PreCashOutMessageEvent.BackToPrevious -> {
                listener?.onBackButtonClicked()
            }
        }
    }

    /**
     * Implemented by the host activity, which owns navigation out of this screen.
     */
    interface Listener {
        fun onPreCashOutMessageFinished()
        fun onBackButtonClicked()
    }
}

/*
 * Hosts a Compose-rendered debit card upsell screen and turns the view model's one-shot events
 * into step results for the hosting activity. The view model comes from the injector with the
 * screen source taken from the arguments. On attach, the activity is held as the listener that
 * receives each outcome. Back presses are not handled by popping the fragment; they go through the
 * view model as an OnBack event, so they follow the same path as the other events.
 */
package com.ralvorio.lightningspeed.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.lightningspeed.di.injector
import com.ralvorio.lightningspeed.fragments.compose.UnifiedDebitCardUpsellScreen
import com.ralvorio.lightningspeed.viewmodel.UnifiedDebitCardEvent
import com.ralvorio.tracking.models.LightningSpeedSource
import com.ralvorio.lightningspeed.viewmodel.UnifiedDebitCardViewModel
import com.ralvorio.platform.security.SecureFragment
import com.ralvorio.routing.IntentResult
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.livedata.setSingleEventValue

class UnifiedDebitCardUpsellFragment : Fragment(), SecureFragment {
    interface DebitCardUpsellListener {
        fun onStepResult(stepResult: IntentResult.StepResult)
    }

    /**
     * SCREEN_SOURCE is read with a safe cast, so a missing or differently typed argument passes
     * null as the source instead of failing.
     */
    private val viewModel by viewModels<UnifiedDebitCardViewModel> { savedStateHandle ->
        injector.unifiedDebitCardViewModel.create(
            arguments?.getSerializable("SCREEN_SOURCE") as? LightningSpeedSource,
            savedStateHandle,
        )
    }
    private var debitCardUpsellListener: DebitCardUpsellListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // An activity that does not implement DebitCardUpsellListener throws ClassCastException
        // here, while a null activity leaves the listener null. The back callback that follows is
        // registered against this fragment's lifecycle.
        debitCardUpsellListener = activity as DebitCardUpsellListener?
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                DS.DesignSystemTheme {
                    UnifiedDebitCardUpsellScreen(viewModel)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.eventsExposed.observeOnOwner(viewLifecycleOwner, ::handleEvent)
    }

    private fun handleEvent(event: UnifiedDebitCardEvent) {
        // Each event except Error becomes a step result for the listener, and is dropped silently
        // when no listener is set; Error goes to notifyFragmentError instead.
        when (event) {
            is UnifiedDebitCardEvent.SkipDebitCardInput ->
                debitCardUpsellListener?.onStepResult(IntentResult.StepResult.Skipped)
            is UnifiedDebitCardEvent.DebitCardUploaded ->
                debitCardUpsellListener?.onStepResult(IntentResult.StepResult.Completed)
            is UnifiedDebitCardEvent.Error ->
                notifyFragmentError(event.exception)
            is UnifiedDebitCardEvent.OnCloseDebitCardInput ->
                debitCardUpsellListener?.onStepResult(IntentResult.StepResult.Closed)
            is UnifiedDebitCardEvent.OnBack ->
                debitCardUpsellListener?.onStepResult(IntentResult.StepResult.Back)
            is UnifiedDebitCardEvent.FinishActivity ->
                debitCardUpsellListener?.onStepResult(IntentResult.StepResult.Exit)
        }
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The callback is switched off while it runs and back on afterwards, so it stays
            // active for later presses. The press is tracked as an Exit click and posted as
            // OnBack, which handleEvent maps to StepResult.Back.
            isEnabled = false
            viewModel.tracker.trackButtonClick("Exit")
            viewModel.events.setSingleEventValue(UnifiedDebitCardEvent.OnBack)
            isEnabled = true
        }
    }

    companion object
}

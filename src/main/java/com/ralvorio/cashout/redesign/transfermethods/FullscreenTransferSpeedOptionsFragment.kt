/*
 * Hosts a Compose screen of transfer speed options and draws, from the view model's Result state,
 * an error screen, the options screen or an empty themed block. The fragment injects its
 * dependencies and starts a trace on attach. On every resume it reloads data, builds an ACH copy
 * string, records an onboarding tracking event and stops the trace. View model events go to a
 * listener on the parent fragment or activity, or open a URL or vibrate. A fragment result sets
 * hasLoaded, and the options screen's launched effect consumes that flag to send one confirmation
 * event.
 */
package com.ralvorio.cashout.redesign.transfermethods

import com.ralvorio.cashout.lsfee.data.LsFeeDto
import androidx.core.os.bundleOf
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.Fragment
import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.cashout.di.injector
import com.ralvorio.cashout.lsfee.TransferSpeedOptionsListener
import com.ralvorio.cashout.redesign.shared.compose.ErrorScreen
import com.ralvorio.cashout.redesign.transfermethods.compose.TransferSpeedOptionsScreen
import com.ralvorio.cashout.redesign.transfermethods.data.FullscreenTransferSpeedOptionsEvents
import com.ralvorio.cashout.redesign.transfermethods.data.VerticalStackFirstOption
import com.ralvorio.core.Result
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.datacashout.traces.HomeToCashOutSummary
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.FragmentAction
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.StatusBar
import com.ralvorio.ui.util.VibratorUtils
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.observeOnOwner
import javax.inject.Inject

class FullscreenTransferSpeedOptionsFragment : Fragment() {

    /**
     * The view model is built from the saved state handle through TransferSpeedOptionCallback with
     * mode 1, and the result is cast to the concrete view model type.
     */
    val viewModel: FullscreenTransferSpeedOptionsViewModel by viewModels { savedStateHandle ->
        TransferSpeedOptionCallback(this, 1)(savedStateHandle) as FullscreenTransferSpeedOptionsViewModel
    }

    @Inject lateinit var launchViewCompleted: LaunchViewCompleted
    @Inject lateinit var homeToCashOutSummary: HomeToCashOutSummary

    fun findListener(): TransferSpeedOptionsListener? {
        // The parent fragment is checked before the activity. When neither implements the listener
        // this returns null, so the event handlers below do nothing.
        return parentFragment as? TransferSpeedOptionsListener ?: activity as? TransferSpeedOptionsListener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to run before the two trace calls, because they read lateinit fields that
        // would otherwise throw UninitializedPropertyAccessException.
        injector.inject(this)
        homeToCashOutSummary.startTrace()
        launchViewCompleted.recordEvent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentComposeUtils.createComposeView(this) {
        // Collecting the flow as state recomposes this content each time the view model emits.
        val state by viewModel.state.collectAsState()
        StatusBar(Color.Unspecified, colorResource(2131100627), true)
        DS.DesignSystemTheme(darkTheme = false, highContrast = false) {
            when (val data = state) {
                is Result.Failure -> {
                    // Retrying calls onLoad with true.
                    ErrorScreen(
                        { viewModel.onLoad(true) }
                    )
                }
                is Result.Success<*> -> {
                    TransferSpeedOptionsScreen(
                        state = data.data as TransferSpeedOptionsState,
                        onTransferSpeedOptionSelect = { option -> TransferSpeedOptionCallback(this, 0)(option) },
                        onBackPress = { TransferSpeedOptionsAction(this, 0).invoke() },
                        onExitPress = { TransferSpeedOptionsAction(this, 1).invoke() },
                        onUpdatePress = { TransferSpeedOptionsAction(this, 2).invoke() },
                        onTermsPress = { TransferSpeedOptionsAction(this, 3).invoke() },
                        onContinuePress = { TransferSpeedOptionsAction(this, 4).invoke() },
                    )
                    // With a Unit key this runs each time the success branch enters composition.
                    // It reads the state's current value instead of the captured data, and it
                    // clears hasLoaded before tracking, so each time the flag is set, at most one
                    // confirmation event is sent.
                    LaunchedEffect(Unit) {
                        val state = viewModel.state.value
                        val loaded = if (state is Result.Success) state.data else null
                        if (loaded != null && viewModel.hasLoaded) {
                            viewModel.hasLoaded = false
                            viewModel.trackConfirmation(loaded)
                        }
                    }
                }
                else -> {
                    // Any state that is neither Success nor Failure draws only an empty themed
                    // block.
                    DS.DesignSystemTheme(darkTheme = false, highContrast = false) {}
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onLoad gets the debit card flag before the flag is cleared further down, so after a card
        // is submitted one resume passes true and later ones pass false.
        viewModel.onLoad(viewModel.lsFeeDataRepository.prefs.hasSubmittedDebitCard)

        val isSpeedyAchEnabled = viewModel.cashoutE70ConfigVars.enabled
        // When the config is enabled, its subheader is used. Otherwise the detail of the first
        // option whose transferMethod is "Standard" is used, falling back to "1-2 days" when there
        // is no such option or its detail is null. The chosen text then goes through
        // weekdayLabelOrDefault with the receive date.
        val speedyAchWeekday = when (isSpeedyAchEnabled) {
            true -> viewModel.cashoutE70ConfigVars.achSubheader
            false -> {
                val standardTransferMethod = viewModel.lsFeeDataModel.options.firstOrNull { option ->
                    option.transferMethod == "Standard"
                }

                standardTransferMethod?.detail ?: "1-2 days"
            }
        }.let {
            viewModel.cashoutReceiptUtil.weekdayLabelOrDefault(true, viewModel.receiveDate, it)
        }
        val spinnerEnum = viewModel.verticalTransferSpeedConfigVars.enabled
        // valueOf throws IllegalArgumentException unless the configured firstOption exactly
        // matches a constant name.
        val firstSelected = VerticalStackFirstOption.valueOf(viewModel.verticalTransferSpeedConfigVars.firstOption)
        viewModel.tracker.trackOnboard(
            dto = viewModel.dto,
            verticalStackFirstOption = firstSelected,
            isStacked = spinnerEnum,
            achCopy = speedyAchWeekday
        )
        // Clearing the flag after onLoad and tracking means only the first resume after a card
        // submission treats it as set.
        if (viewModel.lsFeeDataRepository.prefs.hasSubmittedDebitCard) {
            viewModel.lsFeeDataRepository.prefs.hasSubmittedDebitCard = false
        }
        // Ends the trace begun in onAttach, then reports view completion under the view_name key
        // with this fragment's name.
        homeToCashOutSummary.stopTrace()
        ComposeHelpers.reportLaunchViewCompleted("view_name", "FullscreenTransferSpeedOptionsFragment", launchViewCompleted)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each event type maps to one action. The listener calls are null-safe, and OpenUrl
        // requires an attached activity.
        viewModel.events.observeOnOwner(this) { event ->
            when (event) {
                is FullscreenTransferSpeedOptionsEvents.ClickedUploadDebitCard -> {
                    findListener()?.onLearnMoreClicked()
                }
                is FullscreenTransferSpeedOptionsEvents.EnterRalvorioTerms -> {
                    findListener()?.onConfirmClicked()
                }
                is FullscreenTransferSpeedOptionsEvents.OpenUrl -> {
                    CustomTabsLauncher.launch(event.url, requireActivity())
                }
                is FullscreenTransferSpeedOptionsEvents.SendOneShotVibration -> {
                    VibratorUtils.vibrateTick(activity)
                }
                is FullscreenTransferSpeedOptionsEvents.UserConfirmedOption -> {
                    findListener()?.onInfoClicked()
                }
            }
        }

        // Request key is scoped to the parent fragment manager instance
        parentFragmentManager.setFragmentResultListener(parentFragmentManager.hashCode().toString() + FragmentAction.TransferOut::class.java.name, viewLifecycleOwner) { _, res ->
            val action = if (Build.VERSION.SDK_INT >= 33) {
                // On API 33 and above the typed getParcelable is used. Older versions use the
                // untyped call with a safe cast, so both branches give null when the value is
                // missing or of another type.
                res.getParcelable("Result", FragmentAction.TransferOut::class.java)
            } else {
                res.getParcelable<Parcelable>("Result") as? FragmentAction.TransferOut
            }
            // A null action returns from the lambda with no change. Only OnDebitCardSubmitted sets
            // hasLoaded, which the launched effect in the success branch then consumes.
            when (action ?: return@setFragmentResultListener) {
                is FragmentAction.TransferOut.OnDebitCardSubmitted -> {
                    viewModel.hasLoaded = true
                }
            }
        }
    }

    companion object {
        /** The dto goes under key_dto, where the view-model factory reads it. */
        fun newInstance(dto: LsFeeDto) =
            FullscreenTransferSpeedOptionsFragment().apply { arguments = bundleOf("key_dto" to dto) }
    }
}

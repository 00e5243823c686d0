/*
 * Hosts the automatic-save setup screen: a Compose screen draws state collected from an
 * activity-scoped view model and sends every user action back to it as a method reference. The
 * view model replies with one-off events, which handleEvent turns into dialogs, loading
 * indicators, fragment results on the activity's fragment manager, or finishing the activity. The
 * companion resolver packs the savings context and an optional jar id into arguments, and the view
 * model factory reads them back, with -1 meaning no jar. Back presses are caught once and handed
 * to the view model.
 */
package com.ralvorio.savings.automation.setup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.compose
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.legacy.notifyActivityChanged
import com.ralvorio.data.savings.funnel.FunnelDataUpdateRequest
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.savings.R
import com.ralvorio.savings.SavingsDataModel
import com.ralvorio.savings.addtip.custom.AddCustomTipDialog
import com.ralvorio.savings.automation.setup.compose.AutoSaveSetupScreen
import com.ralvorio.savings.automation.setup.date.AutomaticDateSelectorDialog
import com.ralvorio.savings.automation.setup.paycheck.AutoSavePayDayIncorrectBottomSheet
import com.ralvorio.savings.di.injector
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.activityViewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

class AutoSaveSetupFragment : Fragment(), AddCustomTipDialog.Listener {
    /**
     * The view model is scoped to the activity, so other fragments in that activity share this
     * instance, and the factory reads these arguments only when the instance is first created. A
     * missing or wrongly typed context falls back to Normal, and a jarId of -1 becomes null.
     */
    private val viewModel: AutoSaveSetupViewModel by activityViewModels { savedStateHandle ->
        injector.autoSaveSetupViewModelFactory.create(
            savingsContext = arguments?.getSerializable("savingsContext") as? FragmentKey.Savings.Context
                ?: FragmentKey.Savings.Context.Normal,
            tipJarId = arguments?.getLong("jarId", -1L)?.takeIf { it != -1L },
        )
    }
    /**
     * The callback starts enabled and disables itself before delegating, so any later back press
     * skips it and reaches other callbacks or the default behaviour unless something enables it
     * again.
     */
    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isEnabled = false
                viewModel.handleOnBackPressed()
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing the fragment as lifecycle owner makes the callback active only while the
        // fragment is started and removes it when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        compose {
            // collectAsState recomposes the screen each time viewStateFlow emits a new state.
            val viewState by viewModel.viewStateFlow.collectAsState()
            DS.DesignSystemTheme {
                themedSurface {
                    // The back arrow goes through the dispatcher, so it reaches
                    // onBackPressedCallback just as a system back press would. The close button
                    // calls the view model directly and leaves the callback enabled.
                    AutoSaveSetupScreen(
                        viewState = viewState,
                        onAmountClicked = viewModel::onAmountClicked,
                        onScheduleTypeClicked = viewModel::showScheduleTypeSelectorDialog,
                        onStartingDateClicked = viewModel::showDateSelectorDialog,
                        onNextClicked = viewModel::onSettingsNextClicked,
                        onSkipClicked = viewModel::onSettingsSkipped,
                        onIncorrectPaydayClicked = viewModel::handlePayDayIncorrect,
                        onBackClicked = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                        onCloseClicked = viewModel::handleOnBackPressed,
                        onRetry = viewModel::retryInitialize,
                    )
                }
            }
        }

    /**
     * Listener callback from AddCustomTipDialog. It logs the Done tap, with a source taken from
     * savingsContext, and then stores the amount through funnelDataRepository instead of passing
     * it to a view model method.
     */
    override fun onCustomAmountSelected(amount: Cents) {
        viewModel.trackingManager.trackElementInteraction(
            elementName = "TY Setup AutoSave - Enter AutoSave Amount CTA",
            screenName = "TY Setup AutoSave - Enter AutoSave Amount",
            parameters =
                mapOf(
                    "buttonContext" to "Done",
                    "source" to
                        AutomaticSettingsType
                            .fromFragmentKeyContext(viewModel.savingsContext)
                            .sourceName(),
                ),
        )

        viewModel.funnelDataRepository.update(
            FunnelDataUpdateRequest(
                amount = amount,
            ),
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a screen view is also logged when the user comes back to this
        // screen, not only when it first opens.
        viewModel.trackingManager.trackScreenViewWithDefaults(
            screenName = "TY Setup AutoSave",
            properties =
                mapOf(
                    "source" to
                        AutomaticSettingsType
                            .fromFragmentKeyContext(viewModel.savingsContext)
                            .sourceName(),
                    "defaultPayroll" to SavingsDataModel.defaultPayrollAutoSaveEnabled,
                ),
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so events
        // arriving afterwards are not handled here.
        viewModel.events.observeOnOwner(viewLifecycleOwner) { handleEvent(it) }
    }

    private fun handleEvent(event: AutoSaveSetupEvent) {
        when (event) {
            is AutoSaveSetupEvent.AutoSaveOptionSelected -> {
                // The listener must be registered with this same manager instance for the key to
                // match; only the Result value differs between the two events.
                val fragmentManager = requireActivity().supportFragmentManager
                // The request key is scoped to the activity's fragment manager instance.
                fragmentManager.setFragmentResult(
                    FragmentAction.Savings::class.java.name + fragmentManager.hashCode(),
                    bundleOf(
                        "Result" to FragmentAction.Savings.AutoSaveOptionSelected,
                    ),
                )
            }
            is AutoSaveSetupEvent.GoBack -> {
                val fragmentManager = requireActivity().supportFragmentManager
                // Uses the same request key as AutoSaveOptionSelected but sends GoToPreviousStep,
                // so one listener can tell forward from back.
                fragmentManager.setFragmentResult(
                    FragmentAction.Savings::class.java.name + fragmentManager.hashCode(),
                    bundleOf(
                        "Result" to FragmentAction.Savings.GoToPreviousStep,
                    ),
                )
            }
            is AutoSaveSetupEvent.ShowScheduleTypeSelector ->
                AutomaticScheduleDialog()
                    .apply {
                        arguments =
                            bundleOf(
                                "frequency_type" to true,
                            )
                        // Not cancelable, so back and outside taps do not dismiss it; the dialog
                        // has to close itself.
                        isCancelable = false
                    }.show(childFragmentManager, null)
            is AutoSaveSetupEvent.ShowIncorrectPayInfoSheet ->
                AutoSavePayDayIncorrectBottomSheet()
                    .apply {
                        // This is the only sheet here that back or an outside tap can dismiss.
                        isCancelable = true
                    }.show(childFragmentManager, null)
            is AutoSaveSetupEvent.ShowDateSelector ->
                AutomaticDateSelectorDialog()
                    .apply {
                        isCancelable = false
                    }.show(childFragmentManager, null)
            is AutoSaveSetupEvent.ShowCustomAmountDialog ->
                AddCustomTipDialog
                    .newInstance(
                        event.currentAmount,
                        R.string.next_deposit_amount_title,
                        R.string.deposit_subscript,
                    ).apply {
                        // The amount the user picks comes back through onCustomAmountSelected, and
                        // currentAmount pre-fills the dialog.
                        isCancelable = false
                    }.show(childFragmentManager, null)
            is AutoSaveSetupEvent.ShowLoading ->
                showLoading()

            is AutoSaveSetupEvent.HideLoading ->
                hideLoading()
            is AutoSaveSetupEvent.ApiUpdateError ->
                requireActivity().notifyActivityChanged(requireActivity())

            is AutoSaveSetupEvent.InitializeError -> {
                // Unlike ApiUpdateError, which only notifies and keeps the screen open, a failed
                // initialization also finishes the activity and ends the whole flow.
                requireActivity().notifyActivityChanged(requireActivity())
                requireActivity().finish()
            }
        }
    }

    companion object : FragmentResolver<FragmentKey.Savings.AutoSaveSetup> {
        override fun createFragment(key: FragmentKey.Savings.AutoSaveSetup): Fragment {
            return AutoSaveSetupFragment().apply {
                arguments =
                    Bundle().apply {
                        putSerializable("savingsContext", key.savingsContext)
                        // A null tipJarId is written as -1, the value the view model factory maps
                        // back to null. A real jar id of -1 would therefore be read as no jar.
                        putLong("jarId", key.tipJarId ?: -1L)
                    }
            }
        }
    }
}

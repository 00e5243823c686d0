/*
 * Shows a payroll confirmation screen whose text comes from a view model that is built with the
 * native API and JSON serializer and asked for payroll questions as soon as it is created. Once
 * the view exists, each view state drives the loading indicator, fills three text fields from
 * section-tagged messages and switches between the payday details and a not-set-up notice.
 * One-shot events send errors to a shared handler, and both the toolbar menu and a highlighted
 * span in the support text open the full FAQ support screen.
 */
package com.landemex.features.settings.payroll

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.R
import com.landemex.databinding.FragmentPayrollConfirmationBinding
import com.landemex.util.RalvorioExceptionHandlerUtil
import com.ralvorio.core.design.util.extensions.addColorSpan
import com.ralvorio.core.design.util.extensions.setHtml
import com.ralvorio.network.nativeapi.model.PayrollMessage
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.settings.SettingsUtils
import com.ralvorio.ui.util.dismissSupportLoadingFragment
import com.ralvorio.ui.util.livedata.observeSingleEvent
import com.ralvorio.ui.util.showSupportLoadingFragment
import com.ralvorio.ui.util.viewBinding
import com.welmetor.v2.ApiModule
import com.ralvorio.network.NetworkModule

class PayrollConfirmationFragment : Fragment(R.layout.fragment_payroll_confirmation) {

    private val binding by viewBinding(FragmentPayrollConfirmationBinding::bind)

    /**
     * The factory runs only when no view model exists yet for this fragment, so the payroll
     * request is sent once per view model rather than on every view recreation.
     */
    private val viewModel by viewModels<PayrollConfirmationViewModel> {
        // An empty default bundle is passed and the handle is never read, so no saved state
        // reaches the view model.
        object : AbstractSavedStateViewModelFactory(this@PayrollConfirmationFragment, Bundle()) {
            /**
             * The cast is unchecked because create always returns this one concrete type, whatever
             * modelClass asks for.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                return PayrollConfirmationViewModel(
                    ApiModule.nativeApi,
                    NetworkModule.jsonSerializer
                ).apply {
                    this.askServiceForPayrollQuestions()
                } as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.login_menu, menu)
        super.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning false for other items lets the host continue handling them.
        return when (item.itemId) {
            R.id.menu_customerservice -> {
                this.showSupport()
                true
            }

            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SettingsUtils.setupToolbar(activity, R.string.settings_payday_info, true)

        // Observing with the view lifecycle owner stops updates once the view is destroyed, so the
        // binding is only touched while it is valid.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState -> renderState(viewState) }

        viewModel.event.observeSingleEvent(viewLifecycleOwner) { event -> handleEvent(event) }
    }

    private fun renderState(state: PayrollConfirmationViewState) {
        if (state.isLoading) {
            showSupportLoadingFragment()
        } else {
            dismissSupportLoadingFragment()
        }

        // An empty list clears all three fields. Otherwise only sections that are present are
        // written, so a missing section keeps its earlier text and a repeated section ends with
        // its last message.
        if (state.messages.isEmpty()) {
            binding.textHoliday.text = ""
            binding.textCadence.text = ""
            binding.textPayday.text = ""
        } else {
            for (message: PayrollMessage in state.messages) {
                when (message.sectionName) {
                    PayrollMessage.SectionName.Frequency -> {
                        binding.textCadence.setHtml(message.text)
                    }
                    PayrollMessage.SectionName.NextPayCheck -> {
                        binding.textPayday.setHtml(message.text)
                    }
                    PayrollMessage.SectionName.Holiday -> {
                        binding.textHoliday.setHtml(message.text)
                    }
                    else -> {}
                }
            }
        }

        // The support span is rebuilt on every state emission.
        val contactSupport = getString(R.string.settings_payday_info_support)
        val contactSupportHighlight = getString(R.string.settings_payday_info_support_highlight)
        val spannable = SpannableString(contactSupport)
        spannable.addColorSpan(
            contactSupportHighlight,
            ContextCompat.getColor(requireContext(), R.color.base_blue),
            true
        ) { this.showSupport() }
        binding.textContactSupport.text = spannable
        // The clickable span only receives taps when this movement method is set.
        binding.textContactSupport.movementMethod = LinkMovementMethod.getInstance()
        // For example, showSetupMessage true gives showPaydayUi false, which shows the not-set-up
        // notice and hides the flow group.
        val showPaydayUi = !state.showSetupMessage

        binding.textPayrollNotSetup.isGone = showPaydayUi

        binding.flow.isVisible = showPaydayUi
    }

    private fun handleEvent(event: PayrollConfirmationEvent) {
        when (event) {
            is PayrollConfirmationEvent.Error -> {
                // Other event types are ignored.
                RalvorioExceptionHandlerUtil.onErrorResponse(activity, event.error)
            }
            else -> {}
        }
    }

    private fun showSupport() {
        startActivity(
            RoutingComponent.navigator.createIntent(
                requireContext(),
                IntentKey.Support.FullFaq(),
            )
        )
    }

    companion object

}

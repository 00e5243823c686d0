/*
 * Shows the account and routing numbers a user needs for direct deposit, with copy buttons, a
 * request to email a completed deposit form, and an optional payroll-provider flow. A view model
 * built from the fragment arguments publishes a state stream, which fills the views and toolbar,
 * and an event stream, which drives loading dialogs, error handling, the email dialog and
 * navigation. Navigation requests go to an ActionListener that the parent fragment or the activity
 * must implement; otherwise those taps do nothing. Injection happens in onAttach, before the
 * tracker is used by the later lifecycle callbacks and click handlers.
 */
package com.ralvorio.ddupgrade.directdeposit

import com.ralvorio.ui.globalfunctions.copyToClipboard

import com.ralvorio.ui.util.viewBinding

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.ralvorio.card.tracker.AutoPayFaqTracker
import com.ralvorio.core.design.util.extensions.addColorSpan
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.core.design.widgets.DynamicToast
import com.ralvorio.core.utils.legacy.ralvorioExceptionHandlerUtilOnErrorResponse
import com.ralvorio.ddupgrade.databinding.FragDirectDepositSetupV2Binding
import com.ralvorio.ddupgrade.models.RalvorioExpressDataModel
import com.ralvorio.ddupgrade.models.event.DirectDepositSetupV2Event
import com.ralvorio.ddupgrade.tracker.DirectDepositSetupV2Tracker
import com.ralvorio.ddupgrade.viewmodels.DirectDepositSetupV2ViewModel
import com.ralvorio.ddupgrade.views.CompletedFormEmailDialog
import com.ralvorio.design_system.components.input.card.CardVisualTransformation
import com.ralvorio.ddupgrade.R
import com.ralvorio.network.nativeapi.model.UserInterceptInfo
import com.ralvorio.network.userexternal.model.UserProfileResponseStatusMessage
import com.ralvorio.ui.util.dismissSupportLoadingFragment
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.ui.util.showSupportLoadingFragment
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.style.setText

import javax.inject.Inject
import com.ralvorio.ddupgrade.di.injector

/**
 * Passing the layout id to the Fragment constructor lets the base class inflate the view, so the
 * binding only binds to it and never inflates.
 */
internal class DirectDepositSetupFragmentV2 : Fragment(R.layout.frag_direct_deposit_setup_v2) {

    //region Injected
    @Inject
    lateinit var tracker: DirectDepositSetupV2Tracker

    /**
     * The factory runs only on the first access to viewModel, which happens in onViewCreated. By
     * then the arguments and the injector are in place.
     */
    val viewModel: DirectDepositSetupV2ViewModel by viewModels {
        // The empty Bundle is the default state, so the SavedStateHandle does not start with the
        // fragment arguments; the three values below are passed to the view model directly
        // instead.
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel?> create(
                key: String, modelClass: Class<T>, handle: SavedStateHandle
            ): T {
                val factory =
                    this@DirectDepositSetupFragmentV2.injector.directDepositSetupV2ViewModel
                // A safe cast with a fallback means a missing key or a value of another type gives
                // an empty string. For example, an absent ROUTING_NUMBER gives "", and
                // KEY_FORM_OVERRIDE falls back to false the same way.
                val accountNumber = arguments?.get("ACCOUNT_NUMBER") as? String ?: ""
                val routingNumber = arguments?.get("ROUTING_NUMBER") as? String ?: ""
                val formOverride = arguments?.get("KEY_FORM_OVERRIDE") as? Boolean ?: false
                // This cast is unchecked and relies on the factory being used only for
                // DirectDepositSetupV2ViewModel.
                return factory.create(handle, accountNumber, routingNumber, formOverride) as T
            }
        }
    }

    /**
     * The getter runs again on each access, so it follows the current host. The parent fragment
     * wins over the activity, and the result is null if neither implements ActionListener.
     */
    private val actionListener: ActionListener?
        get() = parentFragment as? ActionListener ?: activity as? ActionListener

    //endregion

    val binding by viewBinding(FragDirectDepositSetupV2Binding::bind)

    //region Activity Listeners
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here sets the tracker before onCreate, onResume and any click handler can read
        // it.
        this.injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu is never called, and the
        // customer-service item would not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(UserProfileResponseStatusMessage.cs_only_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the customer-service item is handled here; it opens the full FAQ support screen and
        // returns true to consume the tap. Every other item falls through to the default handling.
        return if (item.itemId == R.id.menu_customerservice) {
            val intent = RoutingComponent.navigator.createIntent(
                requireContext(), IntentKey.Support.FullFaq()
            )
            startActivity(intent)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from another screen logs the screen view
        // again.
        tracker.trackingManager.trackScreen("Express Setup Direct Deposit")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are attached first, so the first state emission can fill the views that
        // the click listeners and the text setup act on.
        bindObservers()
        bindOnClickListeners()
        setUpText()
    }
    //endregion

    private fun bindObservers() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is never touched without a view.
        viewModel.directDepositSetupState.observe(viewLifecycleOwner) { state ->
            binding.ddTitle.setText(state.title)
            binding.accountNumber.text = state.accountNumber
            binding.routingNumber.text = state.routingNumber
            // One visibility value shows or hides all five payroll-provider views together, so
            // they never get out of step.
            binding.payrollTitle.visibility = state.payrollProviderVis
            binding.payrollDescription.visibility = state.payrollProviderVis
            binding.payrollButton.visibility = state.payrollProviderVis
            binding.atomicDisclaimer.visibility = state.payrollProviderVis
            binding.employersDisclaimer.visibility = state.payrollProviderVis
            binding.faqDisclaimer.visibility = state.maxIncreaseLegalVis
            // The toolbar is set up again on every state emission, so its title follows the
            // state's toolbarTitle.
            binding.toolbar.apply {
                setMarginToCenterTitle()
                title = state.toolbarTitle.getString(requireContext())
                navigationIcon =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_close)
                setNavigationOnClickListener {
                    // Going through the back-pressed dispatcher lets any registered back callbacks
                    // handle the close icon before the default back action.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }

        viewModel.directDepositSetupEvent.observeSingleEvent(viewLifecycleOwner, {
            when (it) {
                DirectDepositSetupV2Event.ShowLoading -> {
                    // The loading dialog cannot be dismissed by the user; only a DismissLoading
                    // event closes it.
                    showSupportLoadingFragment(isCancelable = false)
                }
                DirectDepositSetupV2Event.DismissLoading -> {
                    this.dismissSupportLoadingFragment()
                }
                DirectDepositSetupV2Event.GoToEmployerSearch -> {
                    actionListener?.goToAtomicEmployerSearch()
                }
                is DirectDepositSetupV2Event.NetworkError -> {
                    ralvorioExceptionHandlerUtilOnErrorResponse(this, it.exception)
                }
                is DirectDepositSetupV2Event.EmailDepositFormPdfV2 -> {
                    // The dialog reads the address from the "EMAIL" argument, and it is shown with
                    // no tag.
                    CompletedFormEmailDialog().apply {
                        arguments = bundleOf("EMAIL" to it.email)
                    }.show(parentFragmentManager, null)
                }
                is DirectDepositSetupV2Event.GoToPayrollProviderIntroductionScreen -> {
                    actionListener?.goToPayrollProviderIntroScreen(
                        providerType = it.providerType,
                        employerName = it.employerName,
                        employerId = it.employerId
                    )
                }
            }
        })
    }

    private fun bindOnClickListeners() {
        binding.run {
            routingNumberCopyButton.setOnClickListener {
                // The routing number is copied exactly as it is displayed.
                copyToClipboard(requireContext(), "ROUTING_NUMBER", routingNumber.text)
                showDynamicToast(getString(R.string.copied))
                tracker.trackingManager.trackInteraction(
                    "Express Copy Account/Routing Number",
                    properties = mapOf("buttonContext" to "routing-number")
                )
            }
            accountNumberCopyButton.setOnClickListener {
                // Spaces are removed from the copied text, so a number displayed in groups, such
                // as "1234 5678", is copied as "12345678".
                copyToClipboard(
                    requireContext(), "ACCOUNT_NUMBER", accountNumber.text.toString().replace(" ", "")
                )
                showDynamicToast(getString(R.string.copied))
                tracker.trackingManager.trackInteraction(
                    "Express Copy Account/Routing Number",
                    properties = mapOf("buttonContext" to "account-number")
                )
            }
            // Only the form button is debounced, so quick repeated taps do not start more than one
            // form request.
            formButton.setDebounceClick {
                tracker.trackingManager.trackInteraction(
                    "Express Get completed DD form"
                )
                viewModel.onFormButtonClicked()
            }
            payrollButton.setOnClickListener {
                tracker.trackingManager.trackInteraction(
                    "Express Entered atomic flow"
                )
                // The view model handles this tap and answers with a GoToEmployerSearch event,
                // which is routed through the event observer above.
                viewModel.searchEmployers()
            }
        }
    }

    private fun setUpText() {
        binding.ddDescription.text =
            SpannableString(getString(R.string.direct_deposit_setup_description)).apply {
                // Only the "learn more" substring inside the description becomes a pink,
                // underlined, tappable span.
                addColorSpan(
                    spannableText = getString(R.string.learn_more),
                    color = requireActivity().getColor(CardVisualTransformation.base_pink),
                    underline = true
                ) {
                    actionListener?.onLearnMoreClicked()
                    tracker.trackingManager.trackInteraction(
                        "Express Setup Direct Deposit FAQ",
                        properties = mapOf("buttonContext" to "learn-more")
                    )
                }
            }
        // Clickable spans do not receive taps unless the TextView uses LinkMovementMethod.
        binding.ddDescription.movementMethod = LinkMovementMethod.getInstance()

        binding.faqDisclaimer.text =
            SpannableString(getString(R.string.restrictions_apply)).apply {
                addColorSpan(
                    spannableText = getString(R.string.faqs),
                    color = requireActivity().getColor(CardVisualTransformation.base_pink),
                    underline = true
                ) {
                    // The FAQ link opens in a custom tab rather than through the ActionListener.
                    CustomTabsLauncher.showUrl(
                        RalvorioExpressDataModel.expressFaqMaxesLink, requireActivity()
                    )
                    tracker.trackingManager.trackInteraction(
                        "Express Setup Direct Deposit FAQ",
                        properties = mapOf("buttonContext" to "FAQ")
                    )
                }
            }
        binding.faqDisclaimer.movementMethod = LinkMovementMethod.getInstance()

        binding.payrollDescription.text =
            RalvorioExpressDataModel.directDepositSetupV2PayrollDescription

        binding.employersDisclaimer.text = RalvorioExpressDataModel.directDepositSetupV2PayrollLegal
    }

    //region Static
    companion object {
        // The toast shows itself once constructed
        private fun DirectDepositSetupFragmentV2.showDynamicToast(message: String) {
            // The result is not kept, because creating the toast is what displays it at the top,
            // below the toolbar.
            DynamicToast(
                requireActivity(),
                message,
                R.drawable.ic_verification_check,
                CardVisualTransformation.content_fill,
                CardVisualTransformation.content_primary,
                DynamicToast.ToastPosition.TOP,
                DynamicToast.ToastPadding.HAS_TOOLBAR,
            )
        }
    }
    //endregion

    interface ActionListener {
        fun onLearnMoreClicked()
        /**
         * The three values come straight from the GoToPayrollProviderIntroductionScreen event.
         */
        fun goToPayrollProviderIntroScreen(
            providerType: String,
            employerName: String,
            employerId: String
        )

        fun goToAtomicEmployerSearch()
    }
}

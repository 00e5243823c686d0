/*
 * Shows the bank-connection explainer screen of sign-up. It renders a title, a bold, coloured body
 * text that opens a product-specific explainer bottom sheet, and either a progress header or an
 * action bar with a close icon, depending on the view model's UI state. State arrives through a
 * flow collected while the view exists, and one-off events arrive through an observer on the view
 * lifecycle. Those events either replace the container with the Plaid login or bank selector
 * screen, or show an error dialog. Arguments written by newInstance are read back by the same
 * string keys in onCreate and onResume, and the close action is reported to the host as a fragment
 * result on the parent fragment manager.
 */
package com.ralvorio.bankconnection.bankexplain

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvorio.bankconnection.R
import com.ralvorio.bankconnection.bankexplainV2.ScreenSizeUtils
import com.ralvorio.bankconnection.bankselector.BankSelectorFragment
import com.ralvorio.bankconnection.databinding.FragBankExplainBinding
import com.ralvorio.bankconnection.plaidlink.PlaidLinkBankLoginFragment
import com.ralvorio.bankconnection.plaidlink.ConnectionMode
import com.ralvorio.core.design.util.extensions.addBoldSpan
import com.ralvorio.core.design.util.extensions.addColorSpan
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.StepConfiguration
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.tools.analytics.segment.segmentTrackerName
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.tracking.models.UserInteractedWithElementSignUp
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.workinfo.ui.bottomsheet.SignUpExplainerBottomSheetFragment
import com.ralvorio.workinfo.ui.bottomsheet.SignUpExplainerBottomSheetState
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.tracking.models.UserViewedSignUpParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.viewBinding
import com.ralvorio.ui.util.extensions.hideActionBar
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.showDialogOnce
import com.ralvorio.ui.util.extensions.transact
import kotlinx.coroutines.launch

class BankExplainFragment : Fragment(R.layout.frag_bank_explain) {
    /**
     * Built lazily on first access through the viewModels delegate, with createViewModel as the
     * factory.
     */
    internal val viewModel: BankExplainViewModel by viewModels { _ ->
        createViewModel()
    }

    private val binding by viewBinding(FragBankExplainBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing or non-Boolean argument falls back to false. Without setHasOptionsMenu the
        // fragment's menu callbacks are not called, so the close menu item below is handled only
        // in the multi-product flow.
        val isMultiProduct = arguments?.get("KEY_MULTI_PRODUCT_ONBOARDING") as? Boolean ?: false
        if (isMultiProduct) {
            setHasOptionsMenu(true)
        }
    }

    override fun onResume() {
        super.onResume()

        // Converts the pixel height to dp and truncates it. For example, 2400 px at density 3.0
        // gives 800 dp.
        val screenHeightDp = with(resources.displayMetrics) {
            heightPixels / density
        }.toInt()
        val systemFontScale = resources.configuration.fontScale

        with(viewModel) {
            // The size bucket is derived from the dp height, the font scale and the view model's
            // bankSelectorConfigVars, and it is sent together with both raw inputs.
            val screenSize = ScreenSizeUtils.calculateScreenSize(
                screenHeightDp,
                systemFontScale,
                bankSelectorConfigVars
            )

            trackingManager.trackScreenViewWithDefaults(
                "Bank Explainer V2",
                mapOf(
                    "screen_size" to screenSize,
                    "screen_height_dp" to screenHeightDp,
                    "system_font_scale" to systemFontScale
                )
            )
        }

        // A second screen view is tracked on every resume, under the companion's screen name,
        // tagged with the product's analytics name. A missing or wrongly typed product argument
        // throws RalvorioException, so the fragment must be created through newInstance.
        val trackingManager = TrackingManagers.getTrackingManager()
        val enrollmentProduct = arguments?.get("KEY_ENROLMENT_PRODUCT")
            as? EnrollmentProduct ?: throw RalvorioException(
            "Unable to get KEY_ENROLMENT_PRODUCT from bundle argument"
        )
        trackingManager.trackScreenViewWithDefaults(
            screenName,
            mapOf("productName" to enrollmentProduct.analyticsName)
        )
    }

    override fun onPause() {
        super.onPause()

        // Hides the action bar again on pause, because the branch without progress shows it.
        hideActionBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click only notifies the view model; any navigation comes back through the events
        // observer below.
        binding.ctaButton.setOnClickListener {
            viewModel.onConnectBankClick()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection keeps running while the view is merely stopped, and restarts each
            // time the view is created again.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Every emission that carries a product rewrites the title, body and header from
                // scratch.
                viewModel.uiState.collect { uiState ->
                    if (uiState.enrollmentProduct == null) {
                        // nothing is rendered until the enrollment product is known
                        return@collect
                    }

                    with(binding) {
                        titleText.text = getString(uiState.title)

                        val accountNumberText = getString(R.string.bankExplainer_accountNumber)
                        val bodyText = SpannableString(accountNumberText).apply {
                            // The link text is the same string as the whole body, so the colour
                            // and bold spans cover the entire text and a tap anywhere on it opens
                            // the learn-more sheet.
                            val linkText = getString(R.string.bankExplainer_accountNumber)
                            addColorSpan(linkText, requireContext().getColor(R.color.primaryColor), true) {
                                showLearnMore(uiState)
                            }
                            addBoldSpan(linkText)
                        }

                        with(binding.bodyText) {
                            text = bodyText
                            // Spans only receive taps when the TextView uses a link movement
                            // method.
                            movementMethod = LinkMovementMethod.getInstance()
                        }

                        val progress = uiState.progress
                        if (progress != null) {
                            hideActionBar()

                            with(progressHeader) {
                                animationEnabled = progress.animated
                                isVisible = true
                                showBackButton = true
                                showCloseButton = uiState.showCloseButton
                                // Progress values are treated as percentages and scaled to
                                // fractions. For example, a current value of 40 becomes 0.4, and a
                                // total of 60 becomes 0.6.
                                progressFrom = progress.current / 100f
                                progressTo = progress.total / 100f
                                setOnCloseClickListener {
                                    sendCloseExplainerResult()
                                }
                                setOnBackClickListener {
                                    onCloseClicked()
                                }
                            }
                        } else {
                            // The action bar setup and the hiding of the progress header both
                            // happen only when the host is an AppCompatActivity. The options menu
                            // is still invalidated in every case.
                            val appCompatActivity = activity as? AppCompatActivity
                            if (appCompatActivity != null) {
                                appCompatActivity.supportActionBar?.apply {
                                    title = ""
                                    setHomeAsUpIndicator(R.drawable.ic_x)
                                    setDisplayHomeAsUpEnabled(true)
                                    show()
                                }
                                binding.progressHeader.isVisible = false
                            }
                            // Invalidating makes the system call onPrepareOptionsMenu again, so
                            // the close item follows the latest showCloseButton.
                            activity?.invalidateOptionsMenu()
                        }
                    }
                }
            }
        }

        // Events are observed on the view lifecycle owner, so they are delivered only while a view
        // exists.
        viewModel.events.observeOnOwner(this.viewLifecycleOwner) { event ->
            when (event) {
                is BankExplainFragmentEvent.GoToConnectBank -> {
                    // The container is replaced and the transaction is added to the back stack
                    // under the same tag, so pressing back returns to this explainer.
                    requireActivity().transact(PlaidLinkBankLoginFragment.TAG) {
                        replace(
                            R.id.container,
                            PlaidLinkBankLoginFragment.newInstance(
                                ScreenContext.Registration,
                                null,
                                ConnectionMode.CREATE,
                                null
                            ),
                            PlaidLinkBankLoginFragment.TAG
                        )
                        addToBackStack(PlaidLinkBankLoginFragment.TAG)
                    }
                }

                is BankExplainFragmentEvent.GoToBankSelector -> {
                    requireActivity().transact(BankSelectorFragment.TAG) {
                        replace(
                            R.id.container,
                            BankSelectorFragment.newInstance(ConnectionMode.CREATE, enrollmentProduct, false),
                            BankSelectorFragment.TAG
                        )
                        addToBackStack(BankSelectorFragment.TAG)
                    }
                }

                is BankExplainFragmentEvent.AccessError -> {
                    // The event's message is shown in a modal with a single OK button, hosted by
                    // the child fragment manager.
                    showDialogOnce(RalvorioModalDialog.create(
                        body = event.message,
                        primaryText = resources.getString(R.string.general_ok)
                    ), childFragmentManager, null)
                }
            }
        }
    }

    /**
     * The learn-more tap is tracked, then the explainer sheet for the product is shown through the
     * child fragment manager.
     */
    private fun showLearnMore(state: BankExplainState) {
        // The tap is reported only to the Segment tracker, through the tracker-name list.
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserInteractedWithElement.value,
            UserInteractedWithElementSignUp(
                UserInteractedWithElementSignUp.ElementName.BankExplainerLearnMore.getValue()
            ).toMap(),
            listOf(TrackerNames.segmentTrackerName)
        )
        // EarlyPay gets only the two titles, with its first flag off. CreditMonitoring uses the
        // state's defaults. Every other product, including a null one, gets the full sheet with
        // info cards, a button and a disclaimer.
        val sheetState = when (state.enrollmentProduct) {
            EnrollmentProduct.EarlyPay -> SignUpExplainerBottomSheetState(
                false,
                getString(R.string.bank_connection_bottom_sheet_toolbar_title),
                getString(R.string.bank_connection_bottom_sheet_title_text)
            )
            EnrollmentProduct.CreditMonitoring -> SignUpExplainerBottomSheetState()
            else -> SignUpExplainerBottomSheetState(
                true,
                getString(R.string.bank_connection_bottom_sheet_toolbar_title),
                getString(R.string.bank_connection_bottom_sheet_title_text),
                true,
                getString(R.string.bank_connection_bottom_sheet_info_card_first_title),
                getString(R.string.bank_connection_bottom_sheet_info_card_second_title),
                true,
                getString(R.string.bank_connection_bottom_sheet_button_text),
                getString(R.string.bank_connection_bottom_sheet_info_disclaimer_text)
            )
        }
        // Shown with the child fragment manager and no tag, with EnterBankAccountLearnMore as its
        // tracking screen name.
        SignUpExplainerBottomSheetFragment.newInstance(
            sheetState,
            UserViewedSignUpParameters.ScreenName.EnterBankAccountLearnMore
        ).show(childFragmentManager, null)
    }

    /**
     * Reads the current state value at the moment the menu is prepared. The item is therefore only
     * refreshed when the menu is invalidated, as the collector does in the branch without
     * progress.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.close_action).isVisible =
            viewModel.uiState.value.showCloseButton
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.close_action) {
            // The host listens for bank connection actions on the parent fragment manager
            val fragmentManager = parentFragmentManager
            // The key joins the action's class name with this manager's hash code, so the host
            // must listen with the same key on the same fragment manager. The action itself is
            // stored under "Result".
            fragmentManager.setFragmentResult(
                FragmentAction.BankConnection::class.java.name + fragmentManager.hashCode(),
                Bundle().apply {
                    putParcelable("Result", FragmentAction.BankConnection.OnCloseExplainer)
                }
            )
            // Returning true consumes the selection so it does not propagate further.
            return true
        }

        // Any other item falls through to the default handling.
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Used as the screen name of the second screen view tracked in onResume.
         */
        private val screenName = UserViewedScreenParameters.ScreenName.BankExplainer.value

        /**
         * Use this factory method to create a new instance of this fragment
         */
        fun newInstance(
            isMultiProduct: Boolean,
            enrolmentProduct: EnrollmentProduct,
            stepConfiguration: StepConfiguration?
        ): BankExplainFragment =
            BankExplainFragment().apply {
                // These keys must match the ones read in onCreate and onResume. The product is
                // stored as a Serializable, and a null stepConfiguration is stored as null.
                arguments = Bundle().apply {
                    with(isMultiProduct) {
                        putBoolean("KEY_MULTI_PRODUCT_ONBOARDING", this)
                    }
                    with(enrolmentProduct) {
                        putSerializable("KEY_ENROLMENT_PRODUCT", this)
                    }
                    with(stepConfiguration) {
                        putParcelable("KEY_STEP_CONFIGURATION", this)
                    }
                }
            }
    }
}

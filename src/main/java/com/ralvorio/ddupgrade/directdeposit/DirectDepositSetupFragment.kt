/*
 * Hosts the direct deposit setup screen. It reads the routing number, account number, form URL,
 * file name and an override flag from the arguments built by newInstance, fills the page text and
 * the bottom sheet, and wires the copy-to-clipboard rows and the main button. onViewCreated reads
 * the arguments first, because the showPayrollProviderExperience flag it sets there decides both
 * the button label and which activity view model route expressDirectDepositButtonAction takes.
 * Account details reach the sheet either from the arguments or from directDepositInfoLiveData, and
 * localAccountNumber keeps the unformatted value used for copying and saved state. Download and
 * modal dialog callbacks come back here to dismiss loading, navigate or report errors.
 */
package com.ralvorio.ddupgrade.directdeposit

import com.ralvorio.ui.util.viewBinding

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ralvorio.card.tracker.AutoPayFaqTracker
import com.ralvorio.core.Try
import com.ralvorio.core.design.util.extensions.addColorSpan
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.core.design.widgets.DynamicToast
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.RalvorioExpressSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.ddupgrade.databinding.FragDirectDepositSetupBinding
import com.ralvorio.ddupgrade.models.RalvorioExpressDataModel
import com.ralvorio.ddupgrade.models.event.DirectDepositEvent
import com.ralvorio.ddupgrade.models.event.DirectDepositSetupEvent
import com.ralvorio.ddupgrade.viewmodels.DirectDepositActivityViewModel
import com.ralvorio.ddupgrade.viewmodels.DirectDepositSetupViewModel
import com.ralvorio.design_system.components.input.card.CardVisualTransformation
import com.ralvorio.network.express.model.EnrollmentStatusResponse
import com.ralvorio.ddupgrade.R
import com.ralvorio.ui.util.dismissSupportLoadingFragment
import com.ralvorio.permissions.PermissionsHelper
import com.ralvorio.permissions.extensions.getStoragePermissionHelper
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.DownloadFormUseCase
import com.ralvorio.ui.util.extensions.showSingleDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Locale
import com.ralvorio.ddupgrade.di.injector

/** Shows the direct deposit info page together with the account details bottom sheet. */
class DirectDepositSetupFragment : Fragment(R.layout.frag_direct_deposit_setup),
    RalvorioModalDialog.Listener,
    DownloadFormUseCase.DownloadCallback {
    val activityViewModel: DirectDepositActivityViewModel by activityViewModels()
    internal val viewModel by viewModels<DirectDepositSetupViewModel> {
        this.injector.directDepositSetupViewModel
    }

    val binding by viewBinding(FragDirectDepositSetupBinding::bind)

    /**
     * The lambda handed to the helper asks the setup view model for the form. Both modal button
     * callbacks below pass this same helper instance to PermissionsHelper.
     */
    internal val storagePermissionHelper = getStoragePermissionHelper(true) {
        viewModel.fetchDirectDepositForm()
    }

    lateinit var broadcastReceiver: BroadcastReceiver

    var downloadManager: DownloadManager? = null
    /**
     * Set once in onViewCreated and read both for the main button label and by
     * expressDirectDepositButtonAction.
     */
    var showPayrollProviderExperience = false
    var formUrl: String = ""
    var fileName: String = ""
    private val expressPrefs = RalvorioExpressSharedPrefs(SharedPrefsRepositories.getInstance())
    /**
     * Raw, unspaced account number. The account row copies this value rather than the displayed
     * text, which formatAccountNumber has split into groups of four.
     */
    var localAccountNumber = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        downloadManager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
        // A missing or non-string entry throws RalvorioException. newInstance always writes both
        // keys, with an empty string by default, so an empty value gets through.
        formUrl = arguments?.get(DD_FORM_URL) as? String
            ?: throw RalvorioException("Unable to get DD_FORM_URL from bundle argument")
        fileName = arguments?.get(DD_FORM_FILE_NAME) as? String
            ?: throw RalvorioException("Unable to get DD_FORM_FILE_NAME from bundle argument")
        val formOverride = arguments?.get(KEY_FORM_OVERRIDE) as? Boolean ?: false
        // True only when no override was passed, the user is not flagged as direct-form eligible,
        // at least one of the two switch providers is enabled, and the stored status is not
        // PayrollProviderSwitchFailed. If any one condition fails, the form experience is used
        // instead.
        showPayrollProviderExperience = !formOverride &&
            SharedPrefsRepositories.ralvorioExpressPrefs.directDepositFormDirectEligible.not() &&
            (RalvorioExpressDataModel.atomicDDSwitchEnabled || RalvorioExpressDataModel.pinwheelDDSwitchEnabled) &&
            SharedPrefsRepositories.ralvorioExpressPrefs.userStatus != EnrollmentStatusResponse.Status.PayrollProviderSwitchFailed.value

        binding.helpButton.setOnClickListener {
            FragmentNavigator.goToFragment(
                requireActivity(),
                FragmentNavigator.INTERCOM
            )
        }

        binding.closeButton.setOnClickListener {
            activityViewModel.finishFlow()
        }

        binding.learnMoreTextView.setOnClickListener {
            showLearnMore()
        }

        // The routing row copies the view's current text, which is never reformatted, whereas the
        // account row below copies localAccountNumber instead of its spaced display text.
        binding.bottomSheet.routingContainer
            .setOnClickListener { _ ->
                copyToClipBoard(
                    requireContext(),
                    R.string.bs_direct_deposit_form_routing_label,
                    binding.bottomSheet.bsDirectDepositFormRoutingNumber.text,
                    false
                )
                showDynamicToast(getString(R.string.you_have_copied, getString(R.string.bs_direct_deposit_form_routing_label)))
            }

        binding.bottomSheet.accountContainer
            .setOnClickListener { _ ->
                copyToClipBoard(
                    requireContext(),
                    R.string.bs_direct_deposit_form_account_label,
                    localAccountNumber,
                    false
                )
                showDynamicToast(getString(R.string.you_have_copied, getString(R.string.bs_direct_deposit_form_account_label)))
            }

        binding.bottomSheet.bankNameContainer.setOnClickListener { _ ->
            copyToClipBoard(
                requireContext(),
                R.string.bs_direct_deposit_form_bank_name_label,
                binding.bottomSheet.bsDirectDepositFormBankName.text,
                false
            )
            showDynamicToast(getString(R.string.you_have_copied, getString(R.string.bs_direct_deposit_form_bank_name_label)))
        }

        binding.ddMainButton.setOnClickListener {
            expressDirectDepositButtonAction()
        }

        binding.ddFormLegal.setOnClickListener {
            activityViewModel.finishFlow(getString(R.string.accordion_type_pay_card).botActionAccordionType)
        }

        // The observers and setUpBottomSheet write the same sheet fields and localAccountNumber,
        // so whichever writes last decides what is shown and copied.
        bindObservers()

        if (showPayrollProviderExperience) {
            binding.ddMainButton.text = getString(R.string.lets_do_it)
        } else {
            binding.ddMainButton.text = RalvorioExpressDataModel.getDirectDepositForm
        }

        // Status is read through expressPrefs here, while the flag above reads
        // SharedPrefsRepositories.ralvorioExpressPrefs. A complete enrollment swaps both titles
        // and hides the legal link. Otherwise the legal text gets the FAQs colour span and
        // enrollmentSuccessTitle keeps its layout text.
        if (expressPrefs.userStatus == EnrollmentStatusResponse.Status.Complete.value) {
            binding.directDepositInfoFragmentTitle.text = getString(R.string.enrollment_status_step_2)
            binding.enrollmentSuccessTitle.text = getString(R.string.update_direct_deposit)
            binding.ddFormLegal.visibility = View.GONE
        } else {
            binding.directDepositInfoFragmentTitle.text = RalvorioExpressDataModel.ddInfoPageTitle
            binding.ddFormLegal.text = getString(R.string.restrictions_apply).addColorSpan(
                getString(R.string.faqs),
                ContextCompat.getColor(requireContext(), CardVisualTransformation.base_blue)
            )
        }

        // Announced after both branches so screen readers hear the final title text.
        this.view?.announceForAccessibility(binding.enrollmentSuccessTitle.text)

        binding.bottomSheet.accountDescription.text = RalvorioExpressDataModel.ddBottomSheetBody
        binding.learnMoreTextView.text = RalvorioExpressDataModel.ddInfoPageLearnMore.addColorSpan(
            getString(R.string.learn_more_common),
            ContextCompat.getColor(requireContext(), CardVisualTransformation.base_blue)
        )
        // Runs last, so the account description set just above is already in place when the
        // sheet's layout listener measures it.
        setUpBottomSheet()
    }

    private fun bindObservers() {
        activityViewModel.eventsLiveData.observeSingleEvent(viewLifecycleOwner) { event ->
            if (event is DirectDepositEvent.ShowError) {
                showErrorMessage(event.message)
            }
        }
        activityViewModel.directDepositInfoLiveData.observeSingleEvent(viewLifecycleOwner) { state ->
            localAccountNumber = state.accountNumber
            binding.bottomSheet.bsDirectDepositFormRoutingNumber.text = state.routingNumber
            binding.bottomSheet.bsDirectDepositFormAccountNumber.text =
                formatAccountNumber(state.accountNumber)
        }
        viewModel.eventsLiveData.observeSingleEvent(viewLifecycleOwner) { event ->
            if (event is DirectDepositSetupEvent.ShowError) {
                showErrorMessage(event.message)
            }
        }
    }

    private fun setUpBottomSheet() {
        // Only absent keys throw here. Blank values are accepted and fall through to the
        // getExpressUser branch below.
        val routingNumber = arguments?.get(ROUTING_NUMBER) as? String
            ?: throw RalvorioException("Unable to get ROUTING_NUMBER from bundle argument")
        val accountNumber = arguments?.get(ACCOUNT_NUMBER) as? String
            ?: throw RalvorioException("Unable to get ACCOUNT_NUMBER from bundle argument")

        val bottomSheet = binding.coordinatorLayout.findViewById<View>(R.id.bottom_sheet)
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

        // Both values must be non-blank to fill the sheet from the arguments. If either is blank,
        // nothing is written and getExpressUser is called on the activity view model instead.
        if (routingNumber.isNotNullOrBlank() && accountNumber.isNotNullOrBlank()) {
            localAccountNumber = accountNumber
            binding.bottomSheet.bsDirectDepositFormRoutingNumber.text = routingNumber
            binding.bottomSheet.bsDirectDepositFormAccountNumber.text =
                formatAccountNumber(accountNumber)
        } else {
            activityViewModel.getExpressUser()
        }
        binding.bottomSheet.accountTitle.text = RalvorioExpressDataModel.ddBottomSheetTitle
        // Collapsed here and again inside the listener, once the real peek height is known.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        val vto: ViewTreeObserver = bottomSheet.viewTreeObserver
        // Sizing waits for the first global layout, when measured heights are available. The
        // listener removes itself at the end, so it runs only once.
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Padding is 50 dp when equalPayBottomSectionOnDDSwitchEnabled is on and 30 dp
                // otherwise; it is converted to pixels with the display density below.
                val paddingInDp = if (RalvorioExpressDataModel.equalPayBottomSectionOnDDSwitchEnabled) {
                    50
                } else {
                    30
                }
                // Peek height is 60% of the coordinator's height, minus the sheet's measured
                // height, plus the padding in pixels. For a 2000 px coordinator, an 800 px sheet,
                // 30 dp padding and density 3, this gives 1200 − 800 + 90 = 490 px.
                val height =
                    (binding.coordinatorLayout.measuredHeight * 0.6).toInt() - bottomSheet.measuredHeight + ((paddingInDp * resources.displayMetrics.density).toInt())
                bottomSheetBehavior.peekHeight = height
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                // Not hideable, so once sized the sheet cannot be dragged out of view.
                bottomSheetBehavior.isHideable = false

                val obv: ViewTreeObserver = bottomSheet.viewTreeObserver
                @Suppress("DEPRECATION")
                obv.removeGlobalOnLayoutListener(this)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only the first view, with switchType taken from
        // returnAnalyticsParameter.
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            mapOf(
                "screenName" to "EE Direct Deposit Account Info And Form Screen",
                "switchType" to returnAnalyticsParameter()
            )
        )
    }

    override fun onRalvorioModalPrimaryButtonClicked(id: Int, extras: Bundle?) {
        // Only STORAGE_PERMISSION_ID is handled; any other dialog id does nothing, in this
        // callback and in the secondary one below.
        when (id) {
            STORAGE_PERMISSION_ID -> PermissionsHelper.onPermissionPrimaryButtonClicked(
                context,
                extras,
                storagePermissionHelper
            )
        }
    }

    override fun onRalvorioModalSecondaryButtonClicked(id: Int, extras: Bundle?) {
        when (id) {
            STORAGE_PERMISSION_ID -> PermissionsHelper.onPermissionSecondaryButtonClicked(
                context,
                extras,
                storagePermissionHelper
            )
        }
    }

    private fun expressDirectDepositButtonAction() {
        // Branches are checked in order and the first match wins: payroll experience, then both
        // providers enabled, then original-routing eligibility, then paystub fetch when
        // verification is enabled, and plain verification last. For example, if formOverride turns
        // the payroll experience off and both providers are on, the flow goes to
        // goToIntegrationSwitchSDK.
        if (showPayrollProviderExperience) {
            activityViewModel.goToIntegrationSDK()
        } else if (RalvorioExpressDataModel.atomicDDSwitchEnabled &&
            RalvorioExpressDataModel.pinwheelDDSwitchEnabled
        ) {
            activityViewModel.goToIntegrationSwitchSDK()
        } else if (SharedPrefsRepositories.ralvorioExpressPrefs.originalRoutingNumberEligible) {
            activityViewModel.goToIntegrationSDK()
        } else if (RalvorioExpressDataModel.ddVerificationEnabled) {
            viewModel.fetchPaystubs()
        } else {
            activityViewModel.goToVerification()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the raw number under the same key that the arguments bundle uses.
        outState.putString(ACCOUNT_NUMBER, localAccountNumber)
    }

    override fun onDownloadSuccessful(filePath: String, fileUriString: String, dID: Long) {
        // Both download callbacks dismiss the loading fragment before navigating or showing the
        // error.
        this.dismissSupportLoadingFragment()
        activityViewModel.goToFormPreview(filePath, fileUriString)
    }

    override fun onDownloadFailed() {
        this.dismissSupportLoadingFragment()
        showErrorMessage(getString(R.string.network_error))
    }

    override fun onDestroyView() {
        Try {
            requireContext().unregisterReceiver(broadcastReceiver)
        }
        super.onDestroyView()
    }

    fun showErrorMessage(message: String) {
        // Not cancellable, so the dialog stays until its single button is pressed.
        RalvorioModalDialog.create(
            body = message,
            primaryText = getString(R.string.button_got_it),
            cancellable = false
        ).showSingleDialog(childFragmentManager)
    }

    /**
     * Yields "atomic" whenever the Atomic switch is on, whatever the Pinwheel setting. Otherwise
     * it yields "formPDF", including when only Pinwheel is enabled.
     */
    internal fun returnAnalyticsParameter(): String = if (RalvorioExpressDataModel.atomicDDSwitchEnabled) {
        "Atomic".lowercase(Locale.getDefault())
    } else {
        "formPDF"
    }

    internal fun showDynamicToast(toastText: String) {
        DynamicToast(
            requireActivity(),
            toastText,
            R.drawable.ic_verification_check,
            CardVisualTransformation.background_toast_neutral,
            CardVisualTransformation.ralvorio_body,
            DynamicToast.ToastPosition.TOP,
            DynamicToast.ToastPadding.HAS_TOOLBAR
        )
    }

    companion object {
        /**
         * Every key is written, with empty strings and false as defaults, so the required form URL
         * and file name lookups in onViewCreated find a value even when callers leave them out.
         */
        fun newInstance(
            routingNumber: String,
            accountNumber: String,
            formURL: String = "",
            fileName: String = "",
            formOverride: Boolean = false
        ) = DirectDepositSetupFragment().apply {
            arguments = Bundle().apply {
                putString(ROUTING_NUMBER, routingNumber)
                putString(ACCOUNT_NUMBER, accountNumber)
                putString(DD_FORM_URL, formURL)
                putString(DD_FORM_FILE_NAME, fileName)
                putBoolean(KEY_FORM_OVERRIDE, formOverride)
            }
        }
    }
}

private const val ROUTING_NUMBER = "ROUTING_NUMBER"
private const val ACCOUNT_NUMBER = "ACCOUNT_NUMBER"
private const val DD_FORM_URL = "DD_FORM_URL"
private const val DD_FORM_FILE_NAME = "DD_FORM_FILE_NAME"
private const val KEY_FORM_OVERRIDE = "KEY_FORM_OVERRIDE"
/**
 * Dialog id matched in the two modal button callbacks to send permission dialog clicks to
 * PermissionsHelper.
 */
private const val STORAGE_PERMISSION_ID = 8675309
/**
 * Null gives an empty string. Digits are grouped in fours from the right with a space, so
 * "123456789" shows as "1 2345 6789"; leading zeros are kept, and any other value is shown as it is.
 */
internal fun DirectDepositSetupFragment.formatAccountNumber(accountNumber: String?): String {
    if (accountNumber == null) return ""
    // A value containing a space or dash, such as "1234-5678", fails the digit check and is
    // returned unchanged, so input that is already formatted is not grouped twice.
    return if (accountNumber.all { it.isDigit() }) accountNumber.reversed().chunked(4).joinToString(" ").reversed() else accountNumber
}

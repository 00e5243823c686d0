/*
 * Shows the work info settings screen, with rows for employer, work address, pay type, pay
 * details, work email and payroll. The fragment builds its own SettingsEmployerViewModel through a
 * saved-state factory, and it shares a navigation view model and a settings view model with its
 * activity. onViewCreated wires the row clicks and registers observers for two state streams and a
 * one-shot event stream, and onResume logs screen views and asks for a fresh work status. Cached
 * employer state published by the settings view model is copied into this screen's view model as
 * it changes.
 */
package com.ralvorio.settings.employer

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.core.design.util.extensions.sentenceCase
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.core.utils.legacy.ralvorioExceptionHandlerUtilOnErrorResponse
import com.ralvorio.data.authentication.models.AuthenticationDecision
import com.ralvorio.deeplink.ui.handlers.repository.DeepLinkHandlerRepository
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationActivity
import com.ralvorio.home.view.homecardview.templates.FinancialImpactCardBinder
import com.ralvorio.lightningspeed.models.analytics.InputLightningSpeedDeletePromptSelectionPressedLoggingParams
import com.ralvorio.network.card.model.PaymentSummary
import com.ralvorio.network.home.model.RewardState
import com.ralvorio.network.nativeapi.model.BankAffiliate
import com.ralvorio.network.nativeapi.model.LocationPermissionStatusInfo
import com.ralvorio.network.referrals.model.OutboundReferralResponse
import com.ralvorio.platform.services.analytics.TrackerName
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.settings.R
import com.ralvorio.settings.SettingsUtils
import com.ralvorio.settings.databinding.FragSettingsEmployerBinding
import com.ralvorio.settings.home.SettingsNavigationViewModel
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedScreenParameters
import java.util.Locale
import com.ralvorio.settings.di.internalInjector

class SettingsEmployerFragment : Fragment(R.layout.frag_settings_employer) {

    /**
     * The hosting activity implements this. The pay details row reaches it through a safe cast, so
     * in an activity that doesn't implement it the click does nothing.
     */
    interface ActionListener {
        fun toShowPayrollDetails()
    }

    private val navigationViewModel: SettingsNavigationViewModel by activityViewModels()
    /**
     * Scoped to this fragment. The factory hands its SavedStateHandle to createViewModel, and the
     * empty Bundle means no default arguments are put into the handle on first creation.
     */
    private val viewModel: SettingsEmployerViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The cast holds only because this factory is used solely for
                // SettingsEmployerViewModel. Any other requested class would fail where the result
                // is used.
                @Suppress("UNCHECKED_CAST")
                return createViewModel(handle) as T
            }
        }
    }
    private val settingsViewModel: SettingsViewModel by activityViewModels()

    private val binding by OutboundReferralResponse.viewBinding(this, FragSettingsEmployerBinding::bind)

    /**
     * Set on each employer state render and passed on when the work address row is tapped. It
     * stays null until the first state arrives.
     */
    private var currentEmployerAddress: String? = null

    private fun createViewModel(handle: SavedStateHandle): SettingsEmployerViewModel {
        // Reads the flag that newInstance stores. A missing argument or a non-Boolean value falls
        // back to false, and the flag is passed to the injected factory along with the localized
        // add-work-address string.
        return this.internalInjector
                .getSettingsEmployerViewModelFactory().create(
                getString(R.string.settings_employer_add_work_address),
                arguments?.get("KEY_ONE_TIME_GRANTED_EARNINGS") as? Boolean ?: false,
                handle
        )
    }

    /**
     * Runs on every resume, not only on first creation, so both screen events are logged and the
     * work status is fetched each time the fragment comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        RewardState.showActionBar(this)
        TrackingManagers.getTrackingManager().track(
                AnalyticsEvent.ViewSettingsEmployerDisplayed.value
        )
        // Logs the generic screen-view event with the WorkInfo screen name turned into a parameter
        // map, and sends it only to the tracker list built from getSegment.
        TrackingManagers.getTrackingManager().track(
                AnalyticsEvent.UserViewedScreen.value,
                FinancialImpactCardBinder.toMap(
                        UserViewedScreenParameters(
                                UserViewedScreenParameters.ScreenName.WorkInfo
                        )
                ),
                listOf(DeepLinkHandlerRepository.getSegment(TrackerNames.INSTANCE))
        )
        viewModel.fetchWorkStatus()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SettingsUtils.setupToolbar(activity, R.string.settings_work_info)

        binding.itemWorkAddress.setOnClickListener {
            // Passes the last rendered address, which is null if no employer state has been
            // rendered yet.
            navigationViewModel.goToEditEmployerAddress(currentEmployerAddress)
            TrackingManagers.getTrackingManager().track(
                    "row_editAddress_SettingsEmployerMain"
            )
        }

        // The pay type row and the employer row both start the same employment status update flow
        // and log the same row event.
        binding.itemPayType.setOnClickListener {
            goToEmploymentStatusUpdate()
        }
        binding.itemEmployer.setOnClickListener {
            goToEmploymentStatusUpdate()
        }

        binding.itemPayDetails.setOnClickListener {
            (activity as? ActionListener)?.toShowPayrollDetails()
        }

        // Clears any focused field on touch. Returning false leaves the touch unconsumed, so child
        // views still receive it.
        binding.overall.setOnTouchListener { _, _ ->
            requireActivity().currentFocus?.clearFocus()
            false
        }

        binding.itemWorkEmail.setOnClickListener {
            viewModel.onWorkEmailClicked()
        }

        binding.itemPayroll.setOnClickListener {
            viewModel.onPayrollClicked()
        }

        // All observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and the binding is never touched without a view.
        viewModel.employedStateLiveData.observe(
                viewLifecycleOwner,
                this::renderEmployedStateData
        )
        viewModel.workInfoViewStateLiveData.observe(
                viewLifecycleOwner,
                this::renderViewState
        )
        // observeSingleEvent delivers each event once, so navigation and loading events are not
        // replayed after a configuration change.
        viewModel.workInfoEventsLiveData.observeSingleEvent(
                viewLifecycleOwner,
                this::onEvent
        )
        // Hands over a copy of each cached state rather than the same object held by the
        // activity-scoped view model.
        settingsViewModel.cachedEmployerStateLiveData.observe(viewLifecycleOwner) { cachedEmployerState ->
            viewModel.cachedEmployerState.value = cachedEmployerState.copy()
        }
    }

    private fun goToEmploymentStatusUpdate() {
        settingsViewModel.startEmploymentStatusUpdate()
        TrackingManagers.getTrackingManager().track(
                "row_editEmployer_SettingsEmployerMain"
        )
    }

    private fun renderEmployedStateData(state: SettingsEmployerState) {
        currentEmployerAddress = state.employerAddress

        binding.itemEmployer.setContent(
                state.employerName,
                R.color.content_tertiary
        )

        binding.itemWorkAddress.setContent(
                state.employerAddressText,
                R.color.content_tertiary
        )

        binding.itemPayType.setContent(
                UserModelPrefsModule.getInstance().payType,
                R.color.content_tertiary
        )

        // This method and renderViewState both set the visibility of the work address and pay type
        // rows, so whichever LiveData emits last decides what is shown.
        val employerAddressVisibility = state.employerAddressVisibility
        val payInfoVisibility = state.payInfoVisibility

        binding.itemWorkAddress.isVisible = employerAddressVisibility
        binding.itemPayType.isVisible = payInfoVisibility

        val employerStatusText = state.employerStatusText
        val employerStatusIcon = state.employerStatusIcon
        // employerStatusText and employerStatusIcon are resource ids, resolved here into a string
        // and a drawable.
        binding.itemWorkAddress.setStatus(
                binding.itemWorkAddress.context.getString(employerStatusText),
                ContextCompat.getDrawable(requireContext(), employerStatusIcon)
        )

        val workEmailViewState = state.workEmailViewState
        // workEmailStatus is used as a drawable resource id. When the badge is not VISIBLE,
        // passing null clears any icon set earlier.
        val badgeIcon = if (workEmailViewState.badgeVisibility == View.VISIBLE) {
            ContextCompat.getDrawable(requireContext(), workEmailViewState.workEmailStatus)
        } else {
            null
        }

        binding.itemWorkEmail.setStatus(
            null,
            badgeIcon
        )

        // When the add prompt should show, the row shows a sentence-cased call to action in blue
        // in place of the email, which otherwise appears in the tertiary color.
        if (workEmailViewState.addWorkEmailVisibility == View.VISIBLE) {
            binding.itemWorkEmail.setContent(
                    getString(R.string.wev_ts_upsell_primary_button_title).sentenceCase(Locale.getDefault()),
                    R.color.base_blue
            )
        } else {
            binding.itemWorkEmail.setContent(
                    workEmailViewState.workEmail,
                    R.color.content_tertiary
            )
        }
        // emailTitleVisibility is an Android visibility constant applied as is and can hide the
        // whole row.
        binding.itemWorkEmail.visibility = workEmailViewState.emailTitleVisibility

        val payrollSystemViewState = state.payrollSystemViewState
        binding.itemPayroll.visibility = payrollSystemViewState.itemVisibility
        // The payroll status drives the icon through AuthenticationDecision.getStatusIcon and the
        // label through BankAffiliate.toContent.
        binding.itemPayroll.setStatus(
                null,
                ContextCompat.getDrawable(
                        requireContext(),
                        AuthenticationDecision.getStatusIcon(payrollSystemViewState.payrollStatus)
                )
        )
        binding.itemPayroll.setContent(
                getString(BankAffiliate.toContent(payrollSystemViewState.payrollStatus)),
                R.color.content_tertiary
        )

        // Dim the payroll row while it is disabled
        val itemPayroll = binding.itemPayroll
        // If PaymentSummary.isEnabled returns true, all five child views get alpha 1.0. If it
        // returns false, they get 0.5 and the row is disabled.
        val enabled = PaymentSummary.isEnabled(payrollSystemViewState.payrollStatus)
        val alpha = if (enabled) 1.0f else 0.5f
        itemPayroll.binding.textContent.alpha = alpha
        itemPayroll.binding.textTitle.alpha = alpha
        itemPayroll.binding.textStatus.alpha = alpha
        itemPayroll.binding.imageStatus.alpha = alpha
        itemPayroll.binding.imageChevron.alpha = alpha
        itemPayroll.isEnabled = enabled

        // Clickability comes from TrackerName.isClickable, separately from the enabled state. The
        // chevron is INVISIBLE rather than GONE, so it keeps its space and the row layout does not
        // shift.
        val clickable = TrackerName.isClickable(payrollSystemViewState.payrollStatus)
        binding.itemPayroll.binding.imageChevron.visibility = if (clickable) View.VISIBLE else View.INVISIBLE
        binding.itemPayroll.isClickable = TrackerName.isClickable(payrollSystemViewState.payrollStatus)
    }

    private fun renderViewState(state: WorkInfoViewState) {
        binding.itemWorkAddress.isVisible = state.aeInfoVisible
        binding.itemPayType.isVisible = state.payInfoVisible
        binding.itemPayDetails.isVisible = state.payDetailsInfoVisible
    }

    /**
     * Loading and success events toggle the shared loading indicator in the activity-scoped
     * settings view model, and the navigation events open the next screen.
     */
    private fun onEvent(event: SettingsEmployerEvent) {
        when (event) {
            SettingsEmployerEvent.UserEmployerLoading -> {
                settingsViewModel.showLoading()
            }
            SettingsEmployerEvent.UserEmployerSuccess -> {
                settingsViewModel.hideLoading()
            }
            is SettingsEmployerEvent.Error -> {
                // An error dismisses the loading fragment before the error response handler runs.
                LocationPermissionStatusInfo.dismissSupportLoadingFragment(this)
                ralvorioExceptionHandlerUtilOnErrorResponse(this, event.error)
            }
            is SettingsEmployerEvent.OnHelp,
            is SettingsEmployerEvent.OnBack,
            is SettingsEmployerEvent.OnEditWorkAddress -> {
            }
            is SettingsEmployerEvent.GotoWorkEmailVerification -> {
                val navigationEvent = event.navigationEvent
                val model = event.workEmailResponseModel

                // Uses the overload without a response model when the event has none. Otherwise it
                // forwards the model to the verification screen.
                val intent = if (model == null) {
                    WorkEmailVerificationActivity.getStartIntent(requireContext(), navigationEvent)
                } else {
                    WorkEmailVerificationActivity.getStartIntent(requireContext(), navigationEvent, model)
                }
                startActivity(intent)
            }
            is SettingsEmployerEvent.GotoPayrollSystemSetup -> {
                navigationViewModel.goToPayrollSystemSetup()
            }
        }
    }

    companion object {
        /**
         * The simple class name, available to callers as a tag for this fragment.
         */
        val TAG: String = SettingsEmployerFragment::class.java.simpleName

        /**
         * Stores the flag under the same key that createViewModel reads. The two strings must
         * match, or the flag is always read as false.
         */
        fun newInstance(oneTimeGrantedEarnings: Boolean): SettingsEmployerFragment {
            return SettingsEmployerFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("KEY_ONE_TIME_GRANTED_EARNINGS", oneTimeGrantedEarnings)
                }
            }
        }
    }
}

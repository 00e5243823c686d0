/*
 * Lets the user choose between employed and unemployed and passes the choice to the shared
 * settings view model. Two selectable cards act as a two-way toggle, preselected from whether the
 * user counts as an unemployment-benefits user, and the main button acts on whichever card is
 * selected. Choosing employed as a benefits user first asks the employer view model for a previous
 * employer: success opens a modal offering to reuse it, and failure opens a general confirmation
 * modal. The modal callbacks tell the two dialogs apart by id and either submit the previous
 * employer or start an Employed update. Screen views and taps are sent to tracking throughout.
 */
package com.landemex.features.settings.employer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.landemex.R
import com.landemex.features.funnel.signup.SignUpPaycheckDataModel
import com.landemex.features.settings.EmploymentStatus
import com.landemex.features.settings.SettingsViewModel
import com.landemex.features.settings.employer.data.NativeApiSettingsEmployerRepository
import com.landemex.models.datamodel.AHGlobals
import com.ralvorio.ui.models.viewmodel.activityViewModels
import com.ralvorio.ui.models.viewmodel.viewModels
import com.landemex.repositories.NativeApiBasicSavingsRepository
import com.landemex.repositories.settings.NativeApiSettingsRepository
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AltIncomeUserInteractedWithElementParameters
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.ui.fragments.AbstractSupportFragment
import com.landemex.util.extensions.ToolbarBackButton
import com.landemex.util.extensions.getActiveHours
import com.landemex.util.extensions.observeSingleEvent
import com.landemex.util.extensions.setupCustomToolbar
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.model.PreviousUserEmployerResponse
import com.ralvorio.core.design.widgets.RalvorioModalDialog

/**
 * The two listener callbacks below tell the dialogs apart only by the id each dialog was created
 * with.
 */
class EditEmploymentStatusFragment : AbstractSupportFragment(), RalvorioModalDialog.Listener {

    /**
     * The factory builds the settings view model from the active user model and two repositories
     * backed by the API module; the status updates and the previous-employer completion notice go
     * through it.
     */
    private val settingsViewModel: SettingsViewModel by activityViewModels {
        SettingsViewModel(
            getActiveHours(this).userModel,
            NativeApiBasicSavingsRepository(ApiModule.getSavingsApi()),
            NativeApiSettingsRepository(ApiModule.getNativeApi())
        )
    }

    /**
     * Employer view model whose view state and loading state drive the dialogs and loading overlay
     * set up in onViewCreated.
     */
    private val viewModel: EmployerStatusViewModel by viewModels {
        EmployerStatusViewModel(
            it,
            NativeApiSettingsEmployerRepository(
                ApiModule.getNativeApi(), ApiModule.getSerializer(), AHGlobals
            )
        )
    }

    /**
     * Held after onViewCreated. The selected flag on the two cards is the only record of the
     * user's choice that the main button reads.
     */
    private var employedCard: View? = null
    private var unEmployedCard: View? = null
    private var mainButton: Button? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.frag_edit_employment_status, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainButton = view.findViewById(R.id.main_button)
        employedCard = view.findViewById(R.id.employed_card)
        unEmployedCard = view.findViewById(R.id.unemployed_card)

        // Benefits users start with the unemployed card selected, and all other users start with
        // the employed card selected.
        if (SignUpPaycheckDataModel.isUnemploymentBenefitsUser()) {
            view.findViewById<View>(R.id.employed_card).isSelected = false
            view.findViewById<View>(R.id.unemployed_card).isSelected = true
        } else {
            view.findViewById<View>(R.id.employed_card).isSelected = true
            view.findViewById<View>(R.id.unemployed_card).isSelected = false
        }
        view.findViewById<View>(R.id.unemployed_learn_more).setOnClickListener {
            logUserInteractedWithElementParam(AltIncomeUserInteractedWithElementParameters.ElementName.UnemploymentBenefitsLearnMoreButton)
            UnemploymentExplainBottomSheetDialog.getInstance().show(childFragmentManager, null)
        }
        // Each card click selects that card and clears the other, so at most one card is selected
        // when the main button is pressed.
        employedCard?.setOnClickListener {
            employedCard?.isSelected = true
            unEmployedCard?.isSelected = false
        }

        unEmployedCard?.setOnClickListener {
            unEmployedCard?.isSelected = true
            employedCard?.isSelected = false
        }

        // Handles the four employer view-state outcomes. A failed lookup falls back to the general
        // confirmation dialog. A failed save of the previous employer still starts the Employed
        // update, so the status change goes ahead either way.
        viewModel.viewStateLiveData.observeSingleEvent(viewLifecycleOwner) { event ->
            when {
                event is EmployerStatusViewState.GetPreviousEmployerSuccess -> showPreviousEmployerDialog(event.employerDetails)
                event == EmployerStatusViewState.GetPreviousEmployerError -> {
                    showChangeEmployerConfirmationDialog()
                }
                event == EmployerStatusViewState.SetPreviousEmployerSuccess -> {
                    settingsViewModel.onPreviousEmployerUpdateComplete()
                }
                event == EmployerStatusViewState.SetPreviousEmployerError -> {
                    settingsViewModel.startEmploymentStatusUpdate(EmploymentStatus.Employed)
                }
            }
        }

        // Shows the support loading overlay with an empty message while the employer view model is
        // busy and hides it otherwise.
        viewModel.loadingState.observeSingleEvent(viewLifecycleOwner) { state ->
            if (state.isLoading) {
                showSupportLoadingFragment("")
            } else
                dismissSupportLoadingFragment()
        }

        // The employed card is checked first. If neither card is selected, pressing the button
        // does nothing.
        mainButton?.setOnClickListener {
            if (employedCard?.isSelected == true) {
                logUserInteractedWithElementParam(AltIncomeUserInteractedWithElementParameters.ElementName.EmploymentStatusEmployedButton)
                // Only benefits users moving to employed go through the previous-employer lookup.
                // Everyone else starts the Employed update at once.
                if (SignUpPaycheckDataModel.isUnemploymentBenefitsUser(getActiveHours(this).userModel)) {
                    getPreviousEmployer();
                } else {
                    settingsViewModel.startEmploymentStatusUpdate(EmploymentStatus.Employed)
                }
            } else if (unEmployedCard?.isSelected == true) {
                onUnEmployedCardClicked()
            }
        }
    }

    private fun getPreviousEmployer() {
        viewModel.getPreviousEmployerDetail();
    }

    /**
     * The employer name fills both the title and the message. The result of the user's choice
     * arrives in the modal callbacks under PREVIOUS_EMPLOYER_CONFIRMATION_DIALOG_ID.
     */
    private fun showPreviousEmployerDialog(employerDetails: PreviousUserEmployerResponse) {
        val titleText = getString(R.string.previous_employer_dialog_title, employerDetails.employerName)
        val message = getString(R.string.previous_employer_dialog_message, employerDetails.employerName)
        RalvorioModalDialog.newInstance(
            PREVIOUS_EMPLOYER_CONFIRMATION_DIALOG_ID,
            null,
            titleText,
            message,
            getString(R.string.yes),
            getString(R.string.previous_employer_dialog_secondary_action)
        ).show(childFragmentManager, EMPLOYED_CONFIRMATION_TAG)
    }

    /**
     * Reached only when the previous-employer lookup fails. Besides showing the dialog, it logs a
     * screen view for the employment change modal.
     */
    private fun showChangeEmployerConfirmationDialog() {
        RalvorioModalDialog.newInstance(
            EMPLOYED_CONFIRMATION_DIALOG_ID,
            null,
            getString(R.string.are_your_sure),
            getString(R.string.employed_confirmation_message),
            getString(R.string.employment_confirmation_accept),
            getString(R.string.employment_confirmation_reject)
        ).show(childFragmentManager, EMPLOYED_CONFIRMATION_TAG)

        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserViewedScreen,
            UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.EmploymentChangeModal)
        )
    }

    private fun onUnEmployedCardClicked() {
        logUserInteractedWithElementParam(AltIncomeUserInteractedWithElementParameters.ElementName.EmploymentStatusUnemployedButton)
        settingsViewModel.startEmploymentStatusUpdate(EmploymentStatus.Unemployed)
    }

    /**
     * Runs on every resume, so the toolbar is set up again and a screen view is logged each time
     * the fragment returns to the foreground. The toolbar is skipped if the host is not an
     * AppCompatActivity.
     */
    override fun onResume() {
        super.onResume()
        setHasOptionsMenu(true)
        val appCompatActivity = activity as? AppCompatActivity
        appCompatActivity?.let {
            setupCustomToolbar(
                it,
                getString(R.string.employment_status_screen_title),
                ToolbarBackButton.Close,
                true,
                android.R.color.white
            )
        }
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserViewedScreen,
            UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.EmploymentStatus)
        )
    }

    /**
     * Makes the help menu item visible if the inflated menu contains it.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.menu_settings_helpshift)?.isVisible = true
    }

    /**
     * On the general confirmation dialog, the primary button logs the tap and starts the Employed
     * update. On the previous-employer dialog, it submits that employer, and the outcome comes
     * back as SetPreviousEmployerSuccess or SetPreviousEmployerError in the view-state observer.
     */
    override fun onRalvorioModalPrimaryButtonClicked(id: Int, extras: Bundle?) {
        if (id == EMPLOYED_CONFIRMATION_DIALOG_ID){
            logUserInteractedWithElementParam(AltIncomeUserInteractedWithElementParameters.ElementName.EmploymentChangeModalButton)
            settingsViewModel.startEmploymentStatusUpdate(EmploymentStatus.Employed)
        }else if(id == PREVIOUS_EMPLOYER_CONFIRMATION_DIALOG_ID) {
            viewModel.submitPreviousEmployerInfo()
        }
    }

    /**
     * On the general confirmation dialog, the secondary button only logs the tap and leaves the
     * status unchanged. On the previous-employer dialog, it declines reuse and starts the Employed
     * update directly.
     */
    override fun onRalvorioModalSecondaryButtonClicked(id: Int, extras: Bundle?) {
        if ( id == EMPLOYED_CONFIRMATION_DIALOG_ID) {
            logUserInteractedWithElementParam(AltIncomeUserInteractedWithElementParameters.ElementName.EmploymentChangeModalMistakeButton)
        }else if(id == PREVIOUS_EMPLOYER_CONFIRMATION_DIALOG_ID){
            settingsViewModel.startEmploymentStatusUpdate(EmploymentStatus.Employed)
        }

    }

    override fun onDestroy() {
        mainButton = null
        super.onDestroy()
    }

    /**
     * Sends the element name's value as a generic user-interacted-with-element event, so every tap
     * on this screen shares one event type.
     */
    private fun logUserInteractedWithElementParam(elementName: AltIncomeUserInteractedWithElementParameters.ElementName) {
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserInteractedWithElement,
            UserInteractedWithElementParameters(elementName.value)
        )
    }

    companion object {
        /**
         * The dialog ids 1 and 2 are what the modal callbacks branch on, so they must stay
         * distinct.
         */
        const val EMPLOYED_CONFIRMATION_DIALOG_ID = 1
        const val EMPLOYED_CONFIRMATION_TAG = "EmployedConfirmationDialog";
        const val PREVIOUS_EMPLOYER_CONFIRMATION_DIALOG_ID = 2
        val TAG: String = EditEmploymentStatusFragment::class.java.simpleName

        fun newInstance(): EditEmploymentStatusFragment {
            return EditEmploymentStatusFragment()
        }
    }

}

/*
 * Shows the employer and work-information settings screen, fills its rows from
 * SettingsEmployerViewModel and sends row taps on to navigation, other fragments or the host
 * activity. onViewCreated looks up the views, attaches the click handlers and subscribes to the
 * view model's streams and to the shared address selection. onResume logs analytics and calls
 * fetchWorkStatus; the results come back through those observers and are drawn by the render
 * methods. View references sit in nullable fields that exist only between onViewCreated and
 * onDestroyView, which is why every render step uses safe calls. The tooltip is requested at the
 * end of onViewCreated, after its observer is registered, and is reported as shown once displayed.
 */
package com.landemex.features.settings.employer

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels

import com.landemex.R
import com.landemex.features.funnel.signup.SignUpPaycheckDataModel
import com.landemex.features.settings.SettingsViewModel
import com.landemex.features.settings.employer.data.NativeApiSettingsEmployerRepository
import com.landemex.features.workemailverification.data.WorkEmailResponseModel
import com.landemex.features.workemailverification.ui.WorkEmailVerificationActivity
import com.landemex.features.workemailverification.ui.WorkEmailVerificationNavigationEvent
import com.landemex.models.datamodel.AHGlobals
import com.landemex.models.viewmodel.BrowseTimesheetProvidersDto
import com.landemex.models.viewmodel.LocationViewModel
import com.landemex.models.viewmodel.ProviderLoginDto
import com.landemex.models.viewmodel.SettingsNavigationViewModel
import com.ralvorio.ui.models.viewmodel.activityViewModels
import com.landemex.repositories.NativeApiBasicSavingsRepository
import com.landemex.repositories.settings.NativeApiSettingsRepository
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.ui.fragments.AbstractSupportFragment
import com.ralvorio.ui.util.AHStatusBarUtil
import com.landemex.util.formatMoney
import com.landemex.util.extensions.activeHours
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.welmetor.swagger.model.CredentialType
import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.core.design.util.extensions.addStyleSpan
import com.nhaarman.supertooltips.ToolTip
import com.nhaarman.supertooltips.ToolTipRelativeLayout

class SettingsEmployerFragment : AbstractSupportFragment() {

    /**
     * Obtained through activityViewModels, so an address picked on another screen of the same
     * activity reaches this fragment through selectedAddress.
     */
    private val locationViewModel by activityViewModels {
        LocationViewModel.create(requireActivity())
    }

    /**
     * View fields are assigned in onViewCreated and set back to null in onDestroyView, so no views
     * are kept once the fragment's view is gone; readers must tolerate null.
     */
    private var employerName: TextView? = null
    private var employerAddress: TextView? = null
    private var addressStatusIcon: ImageView? = null
    private var addressStatusResult: TextView? = null
    private var timeSheetGroup: Group? = null
    private var aeGroup: Group? = null
    private var workEmailStatus: TextView? = null
    private var workEmailTitle: TextView? = null
    private var workEmailStatusIcon: ImageView? = null
    private var workEmailChevron: ImageView? = null
    private var addWorkEmail: TextView? = null
    private var payTypeResult: TextView? = null
    private var providerName: TextView? = null
    /**
     * Last employer address drawn from state, handed to the edit-address screen so it opens on
     * that address; null until the first state arrives.
     */
    private var currentEmployerAddress: String? = null
    private var toolTipRelativeLayout: ToolTipRelativeLayout? = null
    private var unemploymentSetupProgress: TextView? = null
    private var payDetailsInfoGroup: Group? = null
    private var unemploymentProgressGroup: Group? = null
    private var unemploymentSetupProgressIcon: ImageView? = null

    /**
     * Built from the active user model and a repository over ApiModule's native API; the localized
     * add-work-address text is passed in because the view model has no resources of its own.
     */
    private val viewModel by activityViewModels {
        SettingsEmployerViewModel(
                userModel = activeHours.userModel,
                settingsEmployerRepository = NativeApiSettingsEmployerRepository(ApiModule.nativeApi, ApiModule.serializer, AHGlobals),
                addWorkAddressText = getString(R.string.settings_employer_add_work_address)
        )
    }

    /**
     * Used here for the loading indicator and for starting the employment status update flow.
     */
    private val settingsViewModel by activityViewModels {
        SettingsViewModel(
                userModel = activeHours.userModel,
                basicSavingsRepository = NativeApiBasicSavingsRepository(ApiModule.savingsApi),
                settingsRepository = NativeApiSettingsRepository(ApiModule.nativeApi)
        )
    }

    private val navigationViewModel by activityViewModels<SettingsNavigationViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_settings_employer, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        providerName = view.findViewById(R.id.provider_name)
        employerName = view.findViewById(R.id.settings_employer_1)
        employerAddress = view.findViewById(R.id.settings_employer1_address)
        toolTipRelativeLayout = view.findViewById(R.id.employer_tooltip_relative_layout)
        addressStatusResult = view.findViewById(R.id.address_status_result)
        payTypeResult = view.findViewById(R.id.pay_type_result)
        workEmailTitle = view.findViewById(R.id.work_email_title)
        workEmailStatus = view.findViewById(R.id.settings_work_email)
        workEmailStatusIcon = view.findViewById(R.id.work_email_status_badge)
        aeGroup = view.findViewById(R.id.ae_info_group)
        timeSheetGroup = view.findViewById(R.id.timesheet_tracking_group)
        payDetailsInfoGroup = view.findViewById(R.id.pay_details_group)
        unemploymentProgressGroup = view.findViewById(R.id.unemployment_progress_group)
        unemploymentSetupProgress = view.findViewById(R.id.unemployed_setup_progress_result)
        unemploymentSetupProgressIcon = view.findViewById(R.id.un_employed_progress_icon)
        addressStatusIcon = view.findViewById(R.id.employer_address_verification_status)
        workEmailChevron = view.findViewById(R.id.work_email_icon)
        addWorkEmail = view.findViewById(R.id.settings_add_work_email)

        // Registered before viewModel.shouldShowToolTip() is called at the end of this method, so
        // the answer to that request has an observer waiting; a false value shows nothing.
        viewModel.showToolTip.observeSingleEvent(viewLifecycleOwner) {
            if (it) {
                showToolTip()
            }
        }
        // Reads currentEmployerAddress when tapped rather than when created, so the edit screen
        // gets the address from the most recent render.
        val temporaryOnClickListener: View.OnClickListener = View.OnClickListener {
            navigationViewModel.goToEditEmployerAddress(currentEmployerAddress)
            AHTracking.logEvent("row_editAddress_SettingsEmployerMain")
        }
        view.findViewById<View?>(R.id.work_address_clickable_group)?.setOnClickListener(temporaryOnClickListener)
        view.findViewById<View?>(R.id.pay_type_clickable_group)?.setOnClickListener { goToEmploymentStatusUpdate() }
        // Replaces the shared container with the edit screen and adds the transaction to the back
        // stack, so Back returns to this screen.
        view.findViewById<View?>(R.id.employer_clickable_group)?.setOnClickListener {
            parentFragmentManager.beginTransaction()
                    .addToBackStack(EditEmploymentStatusFragment.TAG)
                    .replace(R.id.container, EditEmploymentStatusFragment.newInstance())
                    .commit()
        }
        // Does nothing when the host activity does not implement ActionListener.
        view.findViewById<View?>(R.id.pay_details_clickable_group)?.setOnClickListener {
            actionListener?.toShowPayrollDetails()
        }

        // Any touch on the root clears focus from the focused view; returning false lets the touch
        // continue to child views.
        view.findViewById<ConstraintLayout?>(R.id.overall)?.setOnTouchListener { _, _ ->
            // Clear focus from the currently focused view.
            requireActivity().currentFocus?.clearFocus()
            false // do not consume the event
        }
        // Unlike the other rows this lookup has no safe call, so the layout must contain this
        // group or onViewCreated throws.
        view.findViewById<View>(R.id.work_email_clickable_group).setOnClickListener {
            viewModel.onWorkEmailClicked()
        }
        // The bullet text depends only on a static maximum, so it is set once per created view
        // rather than on each render.
        setUnEmploymentBulletSpan()

        // The new address is only forwarded; the screen updates when the view model emits new
        // employed state.
        locationViewModel.selectedAddress.nonNullObserve(viewLifecycleOwner) { newEmployerAddress ->
            viewModel.setSelectedEmployerAddress(newEmployerAddress)
        }

        // Employed state fills the rows, the view state toggles section groups, and one-shot
        // events drive loading, errors and navigation.
        viewModel.employedStateLiveData.nonNullObserve(viewLifecycleOwner, ::renderEmployedStateData)
        viewModel.workInfoViewStateLiveData.nonNullObserve(viewLifecycleOwner, ::renderViewState)
        viewModel.workInfoEventsLiveData.observeSingleEvent(viewLifecycleOwner, ::onEvent)

        viewModel.shouldShowToolTip()

    }

    /**
     * Formats the unemployment pay period maximum without trimming zeros, inserts it into the
     * description string and bolds the part of the text that matches the inserted amount.
     */
    private fun setUnEmploymentBulletSpan() {
        val value = SignUpPaycheckDataModel.unemploymentPayPeriodMax.formatMoney(trimZero = false)
        val description = getString(R.string.unemployment_loading_screen_info_2_description, value).let { text ->
            SpannableString(text).apply { addStyleSpan(value, Typeface.BOLD) }
        }
        // Reads through view because it runs from onViewCreated, where the view already exists.
        view?.findViewById<TextView>(R.id.unemployment_loading_info_2_description)?.text = description
    }

    /**
     * Builds a styled TextView as the tooltip body, shows it from the top above the placeholder
     * view, then reports it shown to the view model.
     */
    private fun showToolTip() {
        val textView = TextView(requireContext(), null, 0, R.style.WorkInfoToolTip)
        textView.text = getString(R.string.settings_employer_tool_tip_prompt)
        ToolTip().run {
            withContentView(textView)
            withColor(ContextCompat.getColor(requireActivity(), R.color.ralvorio_body))
            withTextColor(ContextCompat.getColor(requireActivity(), android.R.color.white))
            withShadow()
            withAnimationType(ToolTip.AnimationType.FROM_TOP)
            toolTipRelativeLayout?.showToolTipForView(this, view?.findViewById(R.id.tool_tip_placeholder_view))
        }
        viewModel.markToolTipAsShown()
    }

    /**
     * Also the pay-type row's click action; the current employment status from
     * SignUpPaycheckDataModel seeds the update flow.
     */
    fun goToEmploymentStatusUpdate() {
        settingsViewModel.startEmploymentStatusUpdate(SignUpPaycheckDataModel.employmentStatus)
        AHTracking.logEvent("row_editEmployer_SettingsEmployerMain")
    }

    /**
     * Runs on every return to the screen: logs view events, sets the back-arrow action bar,
     * recolors the status bar only when this fragment supplies its own toolbar, and refreshes work
     * status so changes made on other screens are shown.
     */
    override fun onResume() {
        super.onResume()
        AHTracking.logEvent(AnalyticsEvent.ViewSettingsEmployerDisplayed)
        setupActionBar(getString(R.string.settings_employer_action_bar_title), showAsBackButton = true)
        if (!toolbarProvidedByActivity()) {
            AHStatusBarUtil.changeStatusBarColor(requireActivity(), R.color.colorCorePrimaryDark)
        }
        UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.WorkInfo).run { AHTracking.logEventToSegmentAndLogEntries(AnalyticsEvent.UserViewedScreen, this) }
        viewModel.fetchWorkStatus()
    }

    /**
     * Clears the view fields before the superclass tears down the view.
     */
    override fun onDestroyView() {
        employerName = null
        providerName = null
        employerAddress = null
        addressStatusResult = null
        addressStatusIcon = null
        payTypeResult = null
        timeSheetGroup = null
        aeGroup = null
        toolTipRelativeLayout = null
        unemploymentSetupProgress = null
        payDetailsInfoGroup = null
        unemploymentProgressGroup = null
        unemploymentSetupProgressIcon = null
        workEmailTitle = null
        workEmailStatus = null
        workEmailStatusIcon = null
        workEmailChevron = null
        addWorkEmail = null

        super.onDestroyView()
    }

    /**
     * Sets the section groups, the unemployment progress text, and its icon and tint, which arrive
     * as resource ids.
     */
    private fun renderViewState(viewState: WorkInfoViewState) {
        aeGroup?.visibility = getViewVisibility(viewState.aeInfoVisible)
        timeSheetGroup?.visibility = getViewVisibility(viewState.timesheetInfoVisible)
        payDetailsInfoGroup?.visibility = getViewVisibility(viewState.payDetailsInfoVisible)
        unemploymentProgressGroup?.visibility = getViewVisibility(viewState.unemploymentProgressVisible)
        // Bullet containers follow the same flag as the unemployment progress group.
        updateUnEmploymentBulletsVisibility(viewState.unemploymentProgressVisible)
        unemploymentSetupProgress?.text = viewState.unemploymentProgressText
        unemploymentSetupProgressIcon?.setImageDrawable(ContextCompat.getDrawable(requireContext(), viewState.unemploymentStatusDrawable))
        unemploymentSetupProgressIcon?.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), viewState.unemploymentDrawableTint))
    }

    /**
     * Hides the second and third info containers with alpha 0 instead of GONE, so they keep their
     * space in the layout. When shown, the three bullet images are sized to the bullet dimension,
     * which getDimension returns in pixels as a float and toInt truncates.
     */
    private fun updateUnEmploymentBulletsVisibility(show: Boolean) {
        val alpha = if (show) 1.0f else 0.0f
        if (show) {
            listOf<ImageView?>(view?.findViewById(R.id.imageView3),
                view?.findViewById(R.id.imageView4),
                view?.findViewById(R.id.imageView5)).forEach { imageView ->
                // Update with correct dp values
                imageView?.apply {
                    layoutParams.height = resources.getDimension(R.dimen.unemployment_explain_bullet_size).toInt()
                    layoutParams.width = resources.getDimension(R.dimen.unemployment_explain_bullet_size).toInt()
                    // Assigning layoutParams again makes the view apply the changed size; mutating
                    // the existing object alone does not request a new layout.
                    this.layoutParams = layoutParams
                }
            }
        }
        view?.findViewById<View>(R.id.info_container_2)?.alpha = alpha
        view?.findViewById<View>(R.id.info_container_3)?.alpha = alpha
    }

    /**
     * Stores the address first so the work-address click listener uses the value from this render.
     */
    private fun renderEmployedStateData(state: SettingsEmployerState) {
        currentEmployerAddress = state.employerAddress

        employerName?.text = state.employerName
        employerAddress?.text = state.employerAddress
        // Pay type comes from the user model, not from the state; when it is null the previous
        // text is left as it is.
        activeHours.userModel.payType?.let { payTypeResult?.text = it.toString() }

        // The AE group is also set in renderViewState from aeInfoVisible; whichever render runs
        // last decides its visibility.
        updateAutomagicEarningsStatusViewVisibility(state.employerAddressVisibility)
        setAddressStatus(state.employerStatusText, state.employerStatusIcon)

        updateProviderVisibility(
                state.providerVisibility, state.providerTitle,
                state.providerContent, state.currentMode
        )
        setProviderAssociation(state.providerName)

        renderWorkEmailViewState(state.workEmailViewState)
    }

    /**
     * The visibility values come from the state as View visibility constants and are applied as
     * they are.
     */
    private fun renderWorkEmailViewState(state: WorkEmailViewState) {

        workEmailStatus?.text = state.workEmail
        workEmailStatusIcon?.setImageResource(state.workEmailStatus)

        workEmailTitle?.visibility = state.emailTitleVisibility
        workEmailStatus?.visibility = state.workEmailVisibility
        addWorkEmail?.visibility = state.addWorkEmailVisibility
        workEmailStatusIcon?.visibility = state.badgeVisibility
        workEmailChevron?.visibility = state.chevronVisibility
    }

    /**
     * Loading start and end are shown through settingsViewModel's shared indicator; errors go to
     * the base fragment's error handler.
     */
    private fun onEvent(event: SettingsEmployerEvent) {
        when (event) {
            SettingsEmployerEvent.UserEmployerSuccess -> settingsViewModel.hideLoading()
            SettingsEmployerEvent.UserEmployerLoading -> settingsViewModel.showLoading()
            is SettingsEmployerEvent.Error -> onErrorResponse(event.error)
            is SettingsEmployerEvent.GotoWorkEmailVerification -> goToWorkEmailVerification(event.navigationEvent, event.workEmailResponseModel)
        }
    }

    /**
     * Uses the overload with a response model only when one was supplied; otherwise only the
     * navigation event is passed.
     */
    private fun goToWorkEmailVerification(event: WorkEmailVerificationNavigationEvent, workEmailResponseModel: WorkEmailResponseModel?) {
        val intent = if (workEmailResponseModel == null) {
            WorkEmailVerificationActivity.getStartIntent(context = requireContext(), event = event)
        } else {
            WorkEmailVerificationActivity.getStartIntent(
                    context = requireContext(), event = event,
                    workEmailResponseModel = workEmailResponseModel
            )
        }
        startActivity(intent)
    }

    /**
     * A null or empty provider name falls back to the add-time-tracking prompt.
     */
    private fun setProviderAssociation(providerText: String?) {
        providerName?.text = providerText?.takeIf { it.isNotEmpty() }
            ?: getString(R.string.settings_employer_add_time_tracking_system)
    }

    /**
     * Both arguments are resource ids supplied by the state and resolved here.
     */
    private fun setAddressStatus(@StringRes resId: Int, @DrawableRes employerStatusIcon: Int) {
        addressStatusIcon?.setImageDrawable(ContextCompat.getDrawable(requireContext(), employerStatusIcon))
        addressStatusResult?.text = getString(resId)
    }

    /**
     * When visible, a new click listener is attached on every render, capturing that render's
     * mode, title and content. NO_INTEGRATION goes straight to provider setup; other modes show a
     * dialog whose buttons depend on the mode.
     */
    private fun updateProviderVisibility(visible: Boolean, providerTitle: String? = null, providerContent: String? = null, currentMode: SettingsEmployerState.TimesheetProviderMode? = null) {
        if (visible) {
            timeSheetGroup?.visibility = View.VISIBLE
            view?.findViewById<View>(R.id.time_tracking_clickable_group)?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (currentMode == SettingsEmployerState.TimesheetProviderMode.NO_INTEGRATION) {
                        actionListener?.onUserConfigureProvidersFromEmploymentScreen()
                    } else {
                        val (negativeButtonText, positiveButtonText) =
                            when (currentMode) {
                                SettingsEmployerState.TimesheetProviderMode.HAS_INTEGRATION_ASSOCIATED -> getString(R.string.close) to getString(R.string.edit)
                                SettingsEmployerState.TimesheetProviderMode.HAS_INTEGRATION_UNASSOCIATED -> getString(R.string.close) to getString(R.string.next)
                                SettingsEmployerState.TimesheetProviderMode.HAS_INTEGRATION_MANUAL_REVIEW -> getString(R.string.close) to null
                                else -> null to null
                            }
                        val alertDialogBuilder = AlertDialog.Builder(requireContext())
                        alertDialogBuilder.run {
                            setIcon(R.drawable.ic_launcher_round)
                            setTitle(providerTitle)
                            // The provider content is treated as HTML so its markup is rendered in
                            // the message.
                            setMessage(Html.fromHtml(providerContent, Html.FROM_HTML_MODE_LEGACY))
                            negativeButtonText?.let {
                                setNegativeButton(it) { dialog, _ -> dialog?.dismiss() }
                            }
                            positiveButtonText?.let {
                                // The positive button dismisses the dialog and then opens provider
                                // setup through the host activity.
                                setPositiveButton(it) { dialog, _ ->
                                    dialog?.run {
                                        dialog.dismiss()
                                        actionListener?.onUserConfigureProvidersFromEmploymentScreen()
                                    }
                                }
                            }
                            setCancelable(true)
                            show()
                        }
                    }
                }
            })
        } else {
            // Removes the listener so the hidden row no longer responds to taps.
            timeSheetGroup?.visibility = View.GONE
            view?.findViewById<View>(R.id.time_tracking_clickable_group)?.setOnClickListener(null)
        }
    }

    private fun updateAutomagicEarningsStatusViewVisibility(aeWorkAddressSettingsVisible: Boolean) {
        val visibility = if (aeWorkAddressSettingsVisible) View.VISIBLE else View.GONE
        aeGroup?.visibility = visibility
    }

    private fun getViewVisibility(isVisible: Boolean) = if (isVisible) View.VISIBLE else View.GONE

    /**
     * Looked up on each access; null when the fragment is detached or the host does not implement
     * ActionListener.
     */
    private val actionListener: ActionListener?
        get() = activity as? ActionListener

    /**
     * Contract for the host activity; of its members, this fragment calls only
     * onUserConfigureProvidersFromEmploymentScreen and toShowPayrollDetails.
     */
    interface ActionListener {
        fun toBrowseProvidersWithContent(timeSheetProvidersDto: BrowseTimesheetProvidersDto)
        fun onUserConfigureProvidersFromEmploymentScreen()
        fun onIntegrationFinish()
        fun onIntegrationWebLogin(url: String, callbackUrl: String, credentialTypes: List<CredentialType>)
        fun toShowPayrollDetails()
        fun toTimesheetProviderLogin(timesheetLoginDto: ProviderLoginDto)
    }

    companion object {
        /**
         * The simple class name, suitable as a fragment or back-stack tag.
         */
        val TAG: String = SettingsEmployerFragment::class.java.simpleName
        fun newInstance() = SettingsEmployerFragment()
    }
}

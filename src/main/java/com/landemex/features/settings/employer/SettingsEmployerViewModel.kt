/*
 * A view model that builds the employer settings screen state from repository calls and reports
 * the results to the UI through LiveData. fetchWorkStatus picks the path by pay type.
 * Unemployment-benefits users get an employer-only load and a work-info state taken from the saved
 * homescreen state. Other users get a full load: employer, work email and instant earnings
 * requests run in parallel, timesheet providers may be fetched afterwards, and the results are
 * folded through the process* functions into one SettingsEmployerState. Results go to one of two
 * single-event streams, and onWorkEmailClicked routes navigation from whatever state was last
 * built.
 */
package com.landemex.features.settings.employer

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.landemex.R
import com.landemex.features.funnel.signup.SignUpPaycheckDataModel
import com.landemex.features.settings.employer.data.EmployerModel
import com.landemex.features.settings.employer.data.InstantEarningsModel
import com.landemex.features.settings.employer.data.LocationDataModel
import com.landemex.features.settings.employer.data.SettingsEmployerRepository
import com.landemex.features.settings.employer.data.UserTimesheetProviderModel
import com.landemex.features.settings.employer.data.UserTimesheetResponseMessageModel
import com.landemex.features.settings.employer.data.WorkEmailInfoModel
import com.landemex.features.workemailverification.data.WevModalType
import com.landemex.features.workemailverification.data.WevStatus
import com.landemex.features.workemailverification.data.WorkEmailResponseModel
import com.landemex.features.workemailverification.ui.WorkEmailVerificationNavigationEvent
import com.landemex.models.datamodel.home.HomeState
import com.landemex.models.datamodel.user.AHUserModel
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.util.AutomagicEarningsConfig
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.ralvorio.network.nativeapi.model.UserStatusResponseMessage
import com.ralvorio.core.Try
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * employerAddressDefaultValue is both the initial address and the value the state is reset to at
 * the start of every full load. userModelPrefs defaults to the shared prefs instance, so it only
 * needs passing in to substitute it.
 */
class SettingsEmployerViewModel(
    private val userModel: AHUserModel,
    private val repository: SettingsEmployerRepository,
    private val employerAddressDefaultValue: String,
    private val userModelPrefs: UserModelPrefs = UserModelPrefsModule.getInstance()
) : StateHandlingBaseViewModel() {

    /**
     * Set from outside and read only in processInstantEarningsModel, where it takes precedence
     * over the workplace's formatted address. It is never cleared here and has no effect until the
     * next full load.
     */
    private var selectedEmployerAddress: String? = null
    /**
     * Single source of the screen state. The setter compares with != and publishes only real
     * changes, so assigning an equal state does not notify observers again. The LiveData is set
     * before the backing field is stored.
     */
    private var employedState = SettingsEmployerState(employerAddress = employerAddressDefaultValue)
        set(value) {
            if (field != value) {
                _employedStateLiveData.value = value
                field = value
            }
        }

    /**
     * One-shot event, so a tooltip decision is consumed once and not replayed on resubscription.
     */
    private val _showToolTip = MutableLiveData<SingleEvent<Boolean>>()
    val showToolTip = _showToolTip as LiveData<SingleEvent<Boolean>>

    private val _employedStateLiveData = MutableLiveData<SettingsEmployerState>()
    internal val employedStateLiveData: LiveData<SettingsEmployerState>
        get() = _employedStateLiveData

    private val _workStatusLiveData = MutableLiveData<WorkInfoViewState>()
    internal val workInfoViewStateLiveData = _workStatusLiveData as LiveData<WorkInfoViewState>

    /**
     * Events requested by the settings parent screen; only onLoadEmployer with fromSettingsParent
     * = true writes here.
     */
    private val _eventsLiveData = MutableLiveData<SingleEvent<SettingsEmployerEvent>>()
    internal val settingsParentEventsLiveData = _eventsLiveData as LiveData<SingleEvent<SettingsEmployerEvent>>

    /**
     * Events for the work info screen, including loading, errors from every repository call,
     * success and work email navigation.
     */
    private val _workInfoEventsLiveData = MutableLiveData<SingleEvent<SettingsEmployerEvent>>()
    internal val workInfoEventsLiveData = _workInfoEventsLiveData as LiveData<SingleEvent<SettingsEmployerEvent>>

    /**
     * The property initializer does not run the custom setter, so the initial state is pushed by
     * hand; without this, observers would get nothing until the first change.
     */
    init {
        _employedStateLiveData.value = employedState
    }


    /**
     * Only stores the address; the visible state picks it up when onLoadFullEmployer runs
     * processInstantEarningsModel again.
     */
    fun setSelectedEmployerAddress(address: String) {
        selectedEmployerAddress = address
    }

    /**
     * Chooses the load path and the work-info view state from the user's pay type; the employed
     * path also emits a loading event before its requests start.
     */
    fun fetchWorkStatus() {
        if (SignUpPaycheckDataModel.isUnemploymentBenefitsUser(userModel.payType)) {
            onLoadEmployer(fromSettingsParent = false)
            // Only the two listed homescreen states count as active. Any other stored value,
            // including an unknown one, falls through to the in-progress state.
            val homescreenState = userModelPrefs.getHomescreenState()
            if (homescreenState == HomeState.UNEMPLOYMENT_GOOD_TO_GO.value || homescreenState == HomeState.ACTIVE_PERIOD_LIMIT_REACHED_DEFAULT.value) {
                _workStatusLiveData.setValue(WorkInfoViewState.unemployedActive())
            } else {
                _workStatusLiveData.setValue(WorkInfoViewState.unemployedInProgress())
            }
        } else {
            _workStatusLiveData.value = WorkInfoViewState.employed()
            _workInfoEventsLiveData.setSingleEvent(SettingsEmployerEvent.UserEmployerLoading)
            onLoadFullEmployer()
        }
    }

    /**
     * Fetches only the employer and merges it into the current state rather than resetting it. The
     * success or error event goes to the parent stream or the work info stream depending on
     * fromSettingsParent.
     */
    fun onLoadEmployer(fromSettingsParent: Boolean) {
        viewModelScope.launch {
            val employmentEvent = when (val result = repository.getUserEmployer()) {
                is Try.Success -> {
                    // processEmployerModel also writes employer.employerId into userModel as a
                    // side effect.
                    employedState = processEmployerModel(employedState, result.value)
                    SettingsEmployerEvent.UserEmployerSuccess
                }
                is Try.Failure -> SettingsEmployerEvent.Error(result.exception)
            }
            if (fromSettingsParent) {
                _eventsLiveData.setSingleEvent(employmentEvent)
            } else {
                _workInfoEventsLiveData.setSingleEvent(employmentEvent)
            }
        }
    }

    /**
     * Always emits an event: true only for an unemployment-benefits user who has not yet seen the
     * tooltip, otherwise false.
     */
    fun shouldShowToolTip() {
        val shouldShow = SignUpPaycheckDataModel.isUnemploymentBenefitsUser(userModel) && !userModelPrefs.workInfoToolTipSeen
        _showToolTip.setSingleEvent(shouldShow)
    }

    /**
     * Only persists the flag; no event is emitted, so a later shouldShowToolTip call is what
     * yields false.
     */
    fun markToolTipAsShown() {
        userModelPrefs.workInfoToolTipSeen = true
    }

    /**
     * Resets the state first so values from an earlier load are cleared, and publishes the reset
     * if it differs. The three independent requests are then started together with async and
     * awaited in turn.
     */
    fun onLoadFullEmployer() {
        employedState = SettingsEmployerState(employerAddress = employerAddressDefaultValue)
        viewModelScope.launch {
            val fetchUserEmployer = async { repository.getUserEmployer() }
            val fetchUserWorkEmailInfo = async { repository.getWorkEmailInfo() }
            val fetchUserInstantEarnings = async { repository.getUserInstantEarnings() }
            val userEmployerTry = fetchUserEmployer.await()
            var timesheetProviders: UserTimesheetResponseMessageModel? = null
            val userEmployer = when (userEmployerTry) {
                is Try.Success -> {
                    val employer = userEmployerTry.value
                    // The == false test means a null flag skips the providers request, as does any
                    // pay type other than marketplace or hourly. The providers call runs only
                    // after the employer result arrives, so it is not parallel with the others.
                    if (employer.hasProprietaryTimesheetProvider == false && timesheetTrackingSupportedByPayType(userModel.payType)) {
                        timesheetProviders = getUserTimesheetProviders()
                    }
                    employer
                }
                is Try.Failure -> {
                    // A failure emits an Error but does not stop the load; the other results are
                    // still applied and the employer part is skipped because null leaves the state
                    // unchanged.
                    _workInfoEventsLiveData.setSingleEvent(SettingsEmployerEvent.Error(userEmployerTry.exception))
                    null
                }
            }

            val userInstantEarningsTry = fetchUserInstantEarnings.await()
            val instantEarnings: InstantEarningsModel? = when (userInstantEarningsTry) {
                is Try.Success -> {
                    userInstantEarningsTry.value
                }
                is Try.Failure -> {
                    _workInfoEventsLiveData.setSingleEvent(SettingsEmployerEvent.Error(userInstantEarningsTry.exception))
                    null
                }
            }

            val userWorkEmailInfoTry = fetchUserWorkEmailInfo.await()
            val workEmail: WorkEmailInfoModel? = when (userWorkEmailInfoTry) {
                is Try.Success -> {
                    userWorkEmailInfoTry.value
                }
                is Try.Failure -> {
                    _workInfoEventsLiveData.setSingleEvent(SettingsEmployerEvent.Error(userWorkEmailInfoTry.exception))
                    null
                }
            }

            // The fold order matters. processEmployerModel runs last, so for an
            // unemployment-benefits user it overrides the address visibility, provider visibility
            // and work email state set by the earlier steps. processTimesheetProviders runs before
            // it and sets the provider visibility that it otherwise carries through.
            val modifiedViewState = employedState.copy()
            employedState = processInstantEarningsModel(modifiedViewState, instantEarnings)
                .let { processTimesheetProviders(it, timesheetProviders) }
                .let { processWorkEmailInfoModel(it, workEmail) }
                .let { processEmployerModel(it, userEmployer) }

            // Emitted even when some requests failed, after any Error events already sent in this
            // load.
            _workInfoEventsLiveData.setSingleEvent(SettingsEmployerEvent.UserEmployerSuccess)
        }
    }

    // Timesheet providers are only supported for marketplace and hourly pay types
    private fun timesheetTrackingSupportedByPayType(payType: UserStatusResponseMessage.PayType): Boolean {
        return payType == UserStatusResponseMessage.PayType.Marketplace || payType == UserStatusResponseMessage.PayType.Hourly
    }

    /**
     * Navigation depends on the work email status in the last built state. ToBeVerified and OptOut
     * open submit with a back arrow; Verified opens change email; Pending opens the sent-success
     * screen with a Valid response model; Error opens manage email. None and any other status do
     * nothing.
     */
    fun onWorkEmailClicked() {
        val workEmailState = employedState.workEmailViewState
        val workEmail = workEmailState.workEmail
        val status = workEmailState.wevStatus
        when (status) {
            WevStatus.ToBeVerified, WevStatus.OptOut -> _workInfoEventsLiveData.setSingleEvent(SettingsEmployerEvent.GotoWorkEmailVerification(WorkEmailVerificationNavigationEvent.GotoSubmit(backDrawable = R.drawable.ic_back_arrow)))
            WevStatus.Verified -> _workInfoEventsLiveData.setSingleEvent(SettingsEmployerEvent.GotoWorkEmailVerification(WorkEmailVerificationNavigationEvent.GotoChangeWorkEmail(workEmail)))
            WevStatus.Pending -> {
                val responseModel = WorkEmailResponseModel.create(WevModalType.Valid, workEmail)
                _workInfoEventsLiveData.setSingleEvent(SettingsEmployerEvent.GotoWorkEmailVerification(WorkEmailVerificationNavigationEvent.GotoSentSuccess, responseModel))
            }
            WevStatus.Error -> _workInfoEventsLiveData.setSingleEvent(SettingsEmployerEvent.GotoWorkEmailVerification(WorkEmailVerificationNavigationEvent.GotoManageWorkEmail(workEmail)))
            else -> Unit
        }
    }

    /**
     * Nothing is written to the bundle; the state exists only in memory and is rebuilt by the load
     * calls.
     */
    override fun onSaveViewModelState(savedInstanceState: Bundle?) { /*No op*/
    }

    override fun onRestoreViewModelState(savedInstanceState: Bundle?) { /*No op*/
    }

    /**
     * A failure emits an Error and returns null, which makes processTimesheetProviders hide the
     * provider section.
     */
    private suspend fun getUserTimesheetProviders(): UserTimesheetResponseMessageModel? {
        return when (val result = repository.getUserProviders()) {
            is Try.Success -> result.value
            is Try.Failure -> {
                _workInfoEventsLiveData.setSingleEvent(SettingsEmployerEvent.Error(result.exception))
                null
            }
        }
    }

    /**
     * A null employer, such as a failed request, returns the input state untouched. For an
     * unemployment-benefits user the address and provider sections are hidden and the work email
     * state is reset to its defaults; otherwise those three fields keep their incoming values.
     */
    private fun processEmployerModel(viewStateParam: SettingsEmployerState, employer: EmployerModel?): SettingsEmployerState {
        if (employer == null) return viewStateParam
        val viewState = viewStateParam
        var providerVisibility = viewState.providerVisibility
        var employerAddressVisibility = viewState.employerAddressVisibility
        var workEmailViewState = viewState.workEmailViewState
        userModel.employerId = employer.employerId
        if (SignUpPaycheckDataModel.isUnemploymentBenefitsUser(userModel.payType)) {
            // Reset any employer-related UI for unemployed user
            employerAddressVisibility = false
            // Both flags end up false, since employerAddressVisibility was just set to false.
            providerVisibility = employerAddressVisibility
            workEmailViewState = WorkEmailViewState()
        }
        return viewState.copy(
            employerId = employer.employerId,
            employerName = employer.employerName,
            providerVisibility = providerVisibility,
            employerAddressVisibility = employerAddressVisibility,
            imageList = employer.employerLogo,
            workEmailViewState = workEmailViewState
        )
    }

    /**
     * Starts from defaults: the default address, the empty status text, the red alert icon and red
     * color. These remain when there is no work location. Address visibility is on when automagic
     * earnings are required, or when the user qualifies, is hourly and has an online timesheet.
     * Example: an hourly user with an online timesheet who qualifies but is not required still
     * sees the address.
     */
    private fun processInstantEarningsModel(viewStateParam: SettingsEmployerState, instantEarnings: InstantEarningsModel?): SettingsEmployerState {
        var employerAddress = this.employerAddressDefaultValue
        var employerAddressStatus = R.string.settings_employer_status_empty
        val requireAutomagic = AutomagicEarningsConfig.doesCurrentUserRequireAutomagicEarnings(userModel)
        var addressStatusTextIconRes = R.drawable.ic_alert_red
        var addressStatusTextColorRes = R.color.ralvorio_red
        val instantEarningsEnabled = requireAutomagic ||
            (AutomagicEarningsConfig.doesCurrentUserQualifyForAutomagicEarnings(userModel) &&
                userModel.payType == UserStatusResponseMessage.PayType.Hourly &&
                userModel.timesheetType == UserStatusResponseMessage.TimesheetType.Online)
        val viewState = viewStateParam.copy(employerAddressVisibility = instantEarningsEnabled)

        // A marketplace user who cannot do instant earnings keeps the current address details
        if (instantEarnings != null && !instantEarnings.enabled && userModel.payType == UserStatusResponseMessage.PayType.Marketplace) {
            // Here only employerAddressVisibility has changed, so the previous address and status
            // fields are kept. A null instantEarnings, as after a failed request, does not take
            // this path and falls through to the defaults.
            return viewState
        }
        // Only the first work location is used; an empty or missing list leaves every default in
        // place.
        val workplace = instantEarnings?.workLocations?.firstOrNull()
        if (workplace != null) {
            // The selected address wins over the formatted one; if both are null the address
            // becomes an empty string, not the default value.
            employerAddress = selectedEmployerAddress ?: workplace.formattedAddress ?: ""
            val addressApprovalStatus = workplace.addressVerificationStatus
            val addressRejectionReason = workplace.addressRejectionReason
            // APPROVED shows the approved text in green and PENDING the pending text in yellow.
            // Every other status, including null, is treated as rejected and shown in red.
            // Example: a null status with reason RESIDENTIAL yields the residential text; a null
            // reason yields the generic rejected text; an unlisted reason yields the empty-status
            // text.
            when {
                (addressApprovalStatus == LocationDataModel.AddressVerificationStatus.APPROVED) -> {
                    employerAddressStatus = R.string.settings_employer_status_approved
                    addressStatusTextIconRes = R.drawable.ic_valid
                    addressStatusTextColorRes = R.color.address_pending_green
                }
                else -> {
                    if (addressApprovalStatus == LocationDataModel.AddressVerificationStatus.PENDING) {
                        employerAddressStatus = R.string.settings_employer_status_pending
                        addressStatusTextIconRes = R.drawable.ic_alert_yellow
                        addressStatusTextColorRes = R.color.address_pending_yellow
                    } else {
                        employerAddressStatus = when (addressRejectionReason) {
                            null -> R.string.rejected
                            LocationDataModel.AddressRejectionReason.NO_BUSINESS_AT_ADDRESS -> R.string.settings_employer_status_not_found
                            LocationDataModel.AddressRejectionReason.RESIDENTIAL -> R.string.settings_employer_status_residential
                            LocationDataModel.AddressRejectionReason.ADDRESS_NOT_COMPLETE -> R.string.settings_employer_status_address_not_complete
                            LocationDataModel.AddressRejectionReason.BAD_WORK_TYPE -> R.string.settings_employer_status_unsupported_work_type
                            LocationDataModel.AddressRejectionReason.UNABLE_RECOGNIZE_EMPLOYER -> R.string.settings_employer_status_unrecognized
                            else -> R.string.settings_employer_status_empty
                        }
                        addressStatusTextColorRes = R.color.ralvorio_red
                        addressStatusTextIconRes = R.drawable.ic_alert_red
                    }
                }
            }
        }
        return viewState.copy(
            employerAddress = employerAddress,
            employerStatusText = employerAddressStatus,
            employerStatusIcon = addressStatusTextIconRes,
            employerStatusColor = addressStatusTextColorRes
        )
    }

    /**
     * The section is visible whenever the providers list is non-null, even if it is empty. An
     * empty list therefore shows blank texts, icon 0 and gray in NO_INTEGRATION mode, while a null
     * list, meaning not fetched or failed, hides the section. Only the first provider is used.
     */
    private fun processTimesheetProviders(viewStateParam: SettingsEmployerState, timesheetProviders: UserTimesheetResponseMessageModel?): SettingsEmployerState {
        val viewState = viewStateParam
        val userToTimeSheetProviders = timesheetProviders?.userToTimeSheetProviders

        var timesheetProviderMode: SettingsEmployerState.TimesheetProviderMode =
            SettingsEmployerState.TimesheetProviderMode.NO_INTEGRATION
        // Zero means no drawable resource, kept unless a known association status sets one.
        var timesheetIconRes = 0
        var timesheetIconColor = Color.GRAY
        var timesheetProviderDescription = ""
        var timesheetProviderTitle = ""
        var timesheetProviderContent = ""

        val timeSheetProviderVisible = userToTimeSheetProviders != null
        val timesheetProvider = userToTimeSheetProviders?.firstOrNull()
        if (timesheetProvider != null) {
            timesheetProviderTitle = timesheetProvider.title
            timesheetProviderContent = timesheetProvider.content
            timesheetProviderDescription = timesheetProvider.timeSheetProviderDescription

            val associationStatus = timesheetProvider.associationStatus

            // Each known association status sets its own mode, icon and color. For any other
            // status the title and content are still shown, with no icon and gray.
            when (associationStatus) {
                UserTimesheetProviderModel.AssociationStatus.ASSOCIATED -> {
                    timesheetProviderMode = SettingsEmployerState.TimesheetProviderMode.HAS_INTEGRATION_ASSOCIATED
                    timesheetIconRes = R.drawable.status_yes_check
                    timesheetIconColor = Color.GREEN
                }
                UserTimesheetProviderModel.AssociationStatus.UNASSOCIATED -> {
                    timesheetProviderMode = SettingsEmployerState.TimesheetProviderMode.HAS_INTEGRATION_UNASSOCIATED
                    timesheetIconRes = R.drawable.status_no_cross
                    timesheetIconColor = Color.RED
                }
                UserTimesheetProviderModel.AssociationStatus.MANUAL_REVIEW -> {
                    timesheetProviderMode = SettingsEmployerState.TimesheetProviderMode.HAS_INTEGRATION_MANUAL_REVIEW
                    timesheetIconRes = android.R.drawable.ic_dialog_alert
                    timesheetIconColor = Color.YELLOW
                }
                else -> {
                    // Missing or unknown status clears the provider description
                    timesheetProviderMode = SettingsEmployerState.TimesheetProviderMode.NO_INTEGRATION
                    timesheetProviderDescription = ""
                }
            }
        }

        return viewState.copy(
            providerTitle = timesheetProviderTitle,
            providerContent = timesheetProviderContent,
            providerName = timesheetProviderDescription,
            providerIconDrawable = timesheetIconRes,
            providerIconColor = timesheetIconColor,
            providerVisibility = timeSheetProviderVisible,
            currentMode = timesheetProviderMode
        )
    }

    /**
     * Visibilities come from the WorkEmailViewState helpers, which receive a null status when the
     * model is null. Chevron and badge always share one visibility. The status falls back to None
     * and the address to an empty string.
     */
    private fun processWorkEmailInfoModel(viewStateParam: SettingsEmployerState, workEmailInfoModel: WorkEmailInfoModel?): SettingsEmployerState {
        var viewState = viewStateParam
        val groupViewState = WorkEmailViewState.getGroupVisibility(workEmailInfoModel?.wevStatus)
        var optInVisibility = WorkEmailViewState.getBadgeVisibility(workEmailInfoModel?.wevStatus)
        var optOutVisibility = WorkEmailViewState.getAddWorkEmailVisibility(workEmailInfoModel?.wevStatus)
        // INVISIBLE rather than GONE hides the email text while it keeps its space whenever the
        // add-work-email prompt is visible.
        var textVisibilityVisible = if (optOutVisibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
        // A hidden group overrides everything, so no child row stays visible under a GONE title.
        if (groupViewState == View.GONE) {
            optInVisibility = View.GONE
            optOutVisibility = View.GONE
            textVisibilityVisible = View.GONE
        }

        val status = workEmailInfoModel?.wevStatus ?: WevStatus.None
        val workEmailAddress = workEmailInfoModel?.workEmail ?: ""
        val iconResId = WorkEmailViewState.getStatusIcon(workEmailInfoModel?.wevStatus)
        viewState = viewState.copy(workEmailViewState = WorkEmailViewState(
            workEmail = workEmailAddress,
            workEmailStatus = iconResId,
            emailTitleVisibility = groupViewState,
            chevronVisibility = optInVisibility,
            badgeVisibility = optInVisibility,
            workEmailVisibility = textVisibilityVisible,
            addWorkEmailVisibility = optOutVisibility,
            wevStatus = status))
        return viewState
    }
}

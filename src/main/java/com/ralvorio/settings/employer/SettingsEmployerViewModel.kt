package com.ralvorio.settings.employer

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig
import com.ralvorio.configvars.workinfo.WorkInfoConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.earnings.model.EmployerModel
import com.ralvorio.data.earnings.model.WorkEmailInfoModel
import com.ralvorio.data.earnings.payroll.PayrollSystemStatus
import com.ralvorio.data.earnings.repo.UserEmployerRepository
import com.ralvorio.data.earnings.workemailverification.WevModalType
import com.ralvorio.data.earnings.workemailverification.WevStatus
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.earnings.workemailverification.data.WorkEmailResponseMapper
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationNavigationEvent
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.sensors.usecase.GetEarningsTrackingStatusUseCase
import com.ralvorio.settings.R
import com.ralvorio.settings.employer.v2.usecase.GetPastRalvoRioPayrollEmployerStateUsecase
import com.ralvorio.settings.models.PayrollInfo
import com.ralvorio.settings.usecases.GetPayrollInfoUseCase
import com.ralvorio.tracking.models.LocationAnalyticsParams
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Work info screen state: employer, work address, work email, payroll system and past payroll
 * employers, loaded together and published as one SettingsEmployerState.
 */
class SettingsEmployerViewModel @AssistedInject constructor(
    private val userModelPrefs: UserModelPrefs,
    private val userEmployerRepository: UserEmployerRepository,
    private val productRepository: ProductRepository,
    internal val trackingManager: TrackingManager,
    private val getPayrollInfoUseCase: GetPayrollInfoUseCase,
    private val getEarningsTrackingStatusUseCase: GetEarningsTrackingStatusUseCase,
    internal val workEmailResponseMapper: WorkEmailResponseMapper,
    private val getPastRalvoRioPayrollEmployerStateUsecase: GetPastRalvoRioPayrollEmployerStateUsecase,
    internal val workInfoConfigVars: WorkInfoConfigVars,
    internal val ralvoRioPayrollConfig: RalvoRioPayrollConfig,
    private val cashOutLinkConfigVars: CashOutLinkConfigVars,
    @Assisted private val employerAddressDefaultValue: String,
    @Assisted private val oneTimeGrantedEarnings: Boolean,
    @Assisted private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            employerAddressDefaultValue: String,
            oneTimeGrantedEarnings: Boolean,
            savedStateHandle: SavedStateHandle
        ): SettingsEmployerViewModel
    }

    private val _stateFlow = MutableStateFlow(
        savedStateHandle.get<SettingsEmployerState>(KEY_STATE) ?: defaultState()
    )
    val stateFlow: StateFlow<SettingsEmployerState> = _stateFlow

    internal val employedStateLiveData: LiveData<SettingsEmployerState> = _stateFlow.asLiveData()

    private val _workInfoViewStateLiveData = MutableLiveData<WorkInfoViewState>()
    internal val workInfoViewStateLiveData: LiveData<WorkInfoViewState> = _workInfoViewStateLiveData

    val eventLiveData = MutableLiveData<SingleEvent<SettingsEmployerEvent>>()
    val events: LiveData<SingleEvent<SettingsEmployerEvent>> = eventLiveData
    internal val workInfoEventsLiveData: LiveData<SingleEvent<SettingsEmployerEvent>> = eventLiveData

    /** Employer edits made elsewhere in settings, mirrored in by the fragment. */
    val cachedEmployerState = MutableStateFlow(CachedEmployerState())

    private fun defaultState() = SettingsEmployerState(
        employerAddress = employerAddressDefaultValue,
        employerAddressText = employerAddressDefaultValue,
        payType = userModelPrefs.payType.orEmpty()
    )

    private fun setState(transform: (SettingsEmployerState) -> SettingsEmployerState) {
        _stateFlow.update(transform)
        savedStateHandle[KEY_STATE] = _stateFlow.value
    }

    fun fetchWorkStatus() {
        val workInfoEnabled = workInfoConfigVars.isWorkInfoEnabled
        _workInfoViewStateLiveData.value = _stateFlow.value.workInfoViewState.copy(
            employerInfoVisible = true,
            aeInfoVisible = _stateFlow.value.employerAddressVisibility,
            payInfoVisible = workInfoEnabled,
            payDetailsInfoVisible = workInfoEnabled
        )
        eventLiveData.setSingleEventValue(SettingsEmployerEvent.UserEmployerLoading)
        onLoadFullEmployer(null)
    }

    fun onLoadFullEmployer(permissionStatus: LocationAnalyticsParams.AppLocationPermissionStatus?) {
        setState { it.copy(isLoading = true) }
        viewModelScope.launch {
            // All requests start together; each failure reports its own Error and leaves its
            // section on the values it had.
            val employerAsync = async { userEmployerRepository.getUserEmployer() }
            val workEmailAsync = async { userEmployerRepository.getEmployerList() }
            val payrollAsync = async { getPayrollInfoUseCase() }
            val pastEmployersAsync = async { getPastRalvoRioPayrollEmployerStateUsecase() }

            val employer = when (val result = employerAsync.await()) {
                is Try.Success -> result.value
                is Try.Failure -> {
                    eventLiveData.setSingleEventValue(SettingsEmployerEvent.Error(result.exception))
                    null
                }
            }
            val workEmail = when (val result = workEmailAsync.await()) {
                is Try.Success -> result.value
                is Try.Failure -> {
                    eventLiveData.setSingleEventValue(SettingsEmployerEvent.Error(result.exception))
                    null
                }
            }
            val payrollInfo = payrollAsync.await()
            val pastEmployers = when (val result = pastEmployersAsync.await()) {
                is Result.Success -> result.data
                is Result.Failure -> {
                    eventLiveData.setSingleEventValue(SettingsEmployerEvent.Error(result.error))
                    null
                }
            }
            val cashOutLinkEnrolled =
                (productRepository.getLoadableProducts().value as? Result.Success)?.data?.isCashOutLinkEnrolled == true

            setState { state ->
                processWorkEmail(processEmployer(state, employer), workEmail).copy(
                    isLoading = false,
                    isCashOutLinkEnrolled = cashOutLinkEnrolled,
                    payType = userModelPrefs.payType.orEmpty(),
                    payInfoVisibility = workInfoConfigVars.isWorkInfoEnabled,
                    payrollSystemViewState = processPayrollInfo(state.payrollSystemViewState, payrollInfo),
                    pastRalvoRioPayrollEmployerState = pastEmployers ?: state.pastRalvoRioPayrollEmployerState
                )
            }
            eventLiveData.setSingleEventValue(SettingsEmployerEvent.UserEmployerSuccess)
        }
    }

    private fun processEmployer(state: SettingsEmployerState, employer: EmployerModel?): SettingsEmployerState {
        if (employer == null) return state
        userModelPrefs.employerId = employer.employerId
        // An address chosen in the edit flow wins over the one shown before.
        val address = cachedEmployerState.value.newWorkAddress ?: state.employerAddress
        return state.copy(
            employerId = employer.employerId,
            employerName = employer.employerName,
            imageList = employer.employerLogo,
            employerAddress = address,
            employerAddressText = address.ifBlank { employerAddressDefaultValue },
            employerStatusText = if (address.isBlank()) R.string.settings_employer_status_empty else state.employerStatusText
        )
    }

    private fun processWorkEmail(state: SettingsEmployerState, info: WorkEmailInfoModel?): SettingsEmployerState {
        if (info == null) return state
        val status = info.wevStatus
        val hasEmail = info.workEmail.isNotBlank()
        // No status means the user has no work email flow: the row stays hidden.
        val rowVisibility = if (status == WevStatus.None || status == WevStatus.Blocked) View.GONE else View.VISIBLE
        val showAdd = rowVisibility == View.VISIBLE && (!hasEmail || status == WevStatus.OptOut)
        return state.copy(
            workEmailViewState = state.workEmailViewState.copy(
                workEmail = info.workEmail,
                emailTitleVisibility = rowVisibility,
                chevronVisibility = rowVisibility,
                badgeVisibility = if (rowVisibility == View.VISIBLE && !showAdd) View.VISIBLE else View.GONE,
                workEmailVisibility = if (rowVisibility == View.VISIBLE && !showAdd) View.VISIBLE else View.GONE,
                addWorkEmailVisibility = if (showAdd) View.VISIBLE else View.GONE,
                wevStatus = status
            )
        )
    }

    private fun processPayrollInfo(current: PayrollSystemViewState, info: PayrollInfo): PayrollSystemViewState =
        when (info) {
            is PayrollInfo.Data -> current.copy(
                payrollStatus = if (info.messages.isEmpty()) PayrollSystemStatus.AvailableToConnect else PayrollSystemStatus.Connected,
                itemVisibility = View.VISIBLE,
                isLoading = false,
                showSetupMessage = info.messages.isEmpty(),
                messages = info.messages
            )
            PayrollInfo.Error -> current.copy(
                payrollStatus = PayrollSystemStatus.Unavailable,
                itemVisibility = View.GONE,
                isLoading = false
            )
        }

    fun onWorkEmailClicked() {
        val workEmailState = _stateFlow.value.workEmailViewState
        val workEmail = workEmailState.workEmail
        val event = when (workEmailState.wevStatus) {
            WevStatus.ToBeVerified, WevStatus.OptOut -> SettingsEmployerEvent.GotoWorkEmailVerification(
                WorkEmailVerificationNavigationEvent.GotoSubmit()
            )
            WevStatus.Verified -> SettingsEmployerEvent.GotoWorkEmailVerification(
                WorkEmailVerificationNavigationEvent.GotoChangeWorkEmail(workEmail)
            )
            WevStatus.Pending -> SettingsEmployerEvent.GotoWorkEmailVerification(
                WorkEmailVerificationNavigationEvent.GotoSentSuccess(),
                workEmailResponseMapper.mapResponse(WevModalType.Valid, workEmail, ScreenContext.Settings)
            )
            WevStatus.Error -> SettingsEmployerEvent.GotoWorkEmailVerification(
                WorkEmailVerificationNavigationEvent.GotoManageWorkEmail(workEmail)
            )
            // No work email flow: the tap does nothing.
            WevStatus.None, WevStatus.Blocked -> null
        }
        event?.let { eventLiveData.setSingleEventValue(it) }
    }

    fun onPayrollClicked() {
        val payrollState = _stateFlow.value.payrollSystemViewState
        // Only a payroll system the user can still act on leads anywhere.
        if (payrollState.payrollStatus == PayrollSystemStatus.AvailableToConnect ||
            payrollState.payrollStatus == PayrollSystemStatus.NeedReconnect
        ) {
            eventLiveData.setSingleEventValue(SettingsEmployerEvent.LaunchRalvoRioPayrollWebView(ralvoRioPayrollConfig.linkUrl))
        }
    }

    private companion object {
        const val KEY_STATE = "settings_employer_state"
    }
}

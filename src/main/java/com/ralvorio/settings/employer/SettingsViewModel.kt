/*
 * Runs the settings flow for one screen. routeToScreen picks the first destination from the
 * intercept action, settings screen or deep link, and every navigation or error reaches the UI as
 * a one-shot SettingsEvent. The displayed state joins profile data with a loading flag. The
 * employer flow has a fixed call order: the UI fills cachedEmployerState through
 * updateCachedEmployerState, then calls saveEmployer, which adds or updates the employer. On
 * success the choice is written to user prefs, and navigateBack then reloads user status or closes
 * the screen.
 */
package com.ralvorio.settings.employer

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.workinfo.WorkInfoConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.design.util.extensions.isEmailAddress
import com.ralvorio.core.design.util.extensions.maskEmailAddress
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.core.utils.legacy.notifyResponse
import com.ralvorio.data.earnings.model.InstantEarningsModel
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.referrals.repo.ReferralSharedPrefs
import com.ralvorio.data.settings.SettingsProfileDataSource
import com.ralvorio.data.settings.model.ProfileContactInfo
import com.ralvorio.deeplink.DeepLink
import com.ralvorio.network.nativeapi.model.EmployerReferralResponse
import com.ralvorio.network.nativeapi.model.StatusMessageResponse
import com.ralvorio.network.nativeapi.model.UserStatusResponseMessage
import com.ralvorio.network.util.extensions.decodeBody
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.settings.SettingsConfigVars
import com.ralvorio.settings.home.models.SettingsEvent
import com.ralvorio.settings.home.models.SettingsScreen
import com.ralvorio.settings.home.models.SettingsViewState
import com.ralvorio.settings.home.repositories.SettingsRepository
import com.ralvorio.ui.util.extensions.saveState
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.workinfo.browseemployer.models.EmployerNameDataModel
import com.ralvorio.workinfo.browseemployer.models.UpdateEmployerDataModel
import com.ralvorio.workinfo.editpayinfo.EditPayInfoRepository
import com.google.gson.reflect.TypeToken
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.UnsupportedEncodingException
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The assisted values come from Factory at creation and stay fixed for the view model's life.
 * needIntercept, interceptAction, settingsScreen and deepLink decide both the first screen in
 * routeToScreen and the exit in navigateBack.
 */
class SettingsViewModel @AssistedInject internal constructor(
    private val repository: SettingsRepository,
    @ApplicationContext context: Context,
    private val serializer: JsonSerializer,
    private val userModelPrefs: UserModelPrefs,
    private val referralPrefs: ReferralSharedPrefs,
    private val editPayInfoRepository: EditPayInfoRepository,
    private val settingsConfigVars: SettingsConfigVars,
    private val loggerManager: LoggerManager,
    @Named("versionName") private val versionName: String,
    @Named("versionBuild") private val versionBuild: Long,
    private val profileDataSource: SettingsProfileDataSource,
    private val workLocationCachedDataSource: FlowDataSource<Void, InstantEarningsModel>,
    private val workInfoCachedDataSource: FlowDataSource<Void, StatusMessageResponse>,
    internal val workInfoConfigVars: WorkInfoConfigVars,
    private val  isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
    @Assisted private val needIntercept: Boolean,
    @Assisted internal val interceptAction: String,
    @Assisted private val settingsScreen: SettingsScreen?,
    @Assisted private val deepLink: DeepLink?,
    @Assisted savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Dagger builds the injected dependencies, and the caller of create passes the per-screen
     * arguments and the SavedStateHandle.
     */
    @AssistedFactory
    internal interface Factory {
        fun create(
            needIntercept: Boolean,
            interceptAction: String,
            settingsScreen: SettingsScreen?,
            deepLink: DeepLink?,
            savedStateHandle: SavedStateHandle
        ): SettingsViewModel
    }

    /**
     * Used by both getUserStatus and refreshInterceptInBackground to hand a loaded user status to
     * notifyResponse.
     */
    private val applicationContext = context.applicationContext
    /**
     * The combine in viewStateLiveData reads only isLoading from this flow; every other field
     * shown comes from profileViewState.
     */
    internal val viewState = MutableStateFlow(SettingsViewState())
    /**
     * Only successful profile results pass the filter, so loading and failure states of the
     * profile source produce no view state at all.
     */
    private val profileViewState =
        profileDataSource
            .state
            .filterIsInstance<Result.Success<ProfileContactInfo>>()
            .map {
                val fullName = "${it.data.firstName} ${it.data.lastName}"
                val username = it.data.username
                // Masking applies only when the username is an email address; any other username
                // is shown unchanged.
                val displayUsername = username.takeIf { email ->
                    email.isEmailAddress(displayToUser = false)
                }?.maskEmailAddress(displayToUser = true) ?: username
                // For example, versionName "A" and versionBuild 7 give the label "vA (7)".
                val versionNumber = "v$versionName ($versionBuild)"
                SettingsViewState(
                    fullNameText = fullName,
                    formattedUserName = displayUsername,
                    versionLabelText = versionNumber
                )
            }
    /**
     * combine emits only after both flows have produced a value, so the LiveData stays empty until
     * the profile first loads. After that, each profile or loading change emits a new state, which
     * is also written to the saved state under KEY_SAVED_VIEW_STATE.
     */
    val viewStateLiveData: LiveData<SettingsViewState> =
        combine(profileViewState, viewState) { profileVs, vs ->
            profileVs.copy(
                isLoading = vs.isLoading
            )
        }
            .saveState(savedStateHandle, KEY_SAVED_VIEW_STATE)
            .asLiveData(viewModelScope.coroutineContext)

    /**
     * Wrapping each event in SingleEvent lets an observer consume it once, so it is not replayed
     * when the observer is re-attached. events exposes the same object read-only.
     */
    internal val singleEvent = MutableLiveData<SingleEvent<SettingsEvent>>()

    internal val events: LiveData<SingleEvent<SettingsEvent>> = singleEvent

    /**
     * A 462 response with a body is read as a referral offer and shown as a dialog without leaving
     * the screen. Every other failure shows an employer error and then exits through navigateBack.
     */
    private fun updateEmployerOnServiceResultFailure(
        exception: RalvorioException,
    ) {
        val httpException = exception as? HttpException
        // Both checks are needed because a non-HTTP exception or an HTTP error without a body
        // cannot carry the referral payload.
        if (httpException?.body != null && httpException?.code == HttpResponseCode.CUSTOM_CALL_FAILED) {
            try {
                // The TypeToken supplies the full runtime type that the serializer needs to build
                // the response object.
                val type = object : TypeToken<EmployerReferralResponse>() {}.type
                val employerReferralResponse = serializer.deserialize<EmployerReferralResponse>(
                    httpException.decodeBody(),
                    type
                )
                // The name is empty when nothing was cached, for example when only an employer id
                // was chosen.
                val referredEmployerName = cachedEmployerState.value.newEmployerName.orEmpty()
                singleEvent.setSingleEventValue(
                    SettingsEvent.ShowReferralDialog(referredEmployerName, employerReferralResponse)
                )
            } catch (ex: UnsupportedEncodingException) {
                singleEvent.setSingleEventValue(
                    SettingsEvent.EmployerApiError(RalvorioException(ex.message))
                )
                navigateBack()
            }
        } else {
            singleEvent.setSingleEventValue(SettingsEvent.EmployerApiError(exception))
            navigateBack()
        }
    }

    /**
     * Holds both the pending selection (new id and name, brand-new flag) and the committed one
     * (set after a successful save), plus the work-email flag read after saving.
     */
    private val cachedEmployerState = MutableStateFlow(CachedEmployerState())

    // Never observed, so the employer state is not actually persisted through this LiveData.
    private val _savedEmployerState = cachedEmployerState
        .saveState(savedStateHandle, KEY_EMPLOYER_STATE)
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * Merges rather than replaces: each non-null argument overwrites its field and each null keeps
     * the current value. For example, passing only employerName leaves both ids untouched. A field
     * therefore cannot be cleared back to null through this method.
     */
    internal fun updateCachedEmployerState(
        employerName: String? = null,
        newEmployerId: Int? = null,
        isBrandNewEmployer: Boolean? = null,
        confirmedEmployerId: Int? = null,
        confirmedEmployerName: String? = null,
        isWorkEmailEarnings: Boolean? = null
    ) {
        var newCachedEmployerState = cachedEmployerState.value
        newEmployerId?.let { newCachedEmployerState = newCachedEmployerState.copy(newEmployerId = newEmployerId) }
        employerName?.let { newCachedEmployerState = newCachedEmployerState.copy(newEmployerName = employerName) }
        isBrandNewEmployer?.let { newCachedEmployerState = newCachedEmployerState.copy(isBrandNewEmployer = isBrandNewEmployer) }
        confirmedEmployerId?.let { newCachedEmployerState = newCachedEmployerState.copy(committedEmployerId = confirmedEmployerId) }
        confirmedEmployerName?.let { newCachedEmployerState = newCachedEmployerState.copy(committedEmployerName = confirmedEmployerName) }
        isWorkEmailEarnings?.let { newCachedEmployerState = newCachedEmployerState.copy(isWorkEmailEarnings = isWorkEmailEarnings) }
        cachedEmployerState.value = newCachedEmployerState
    }

    /**
     * A brand-new employer with a name is created first; otherwise a non-zero id is updated. If
     * neither applies, nothing happens: no loading and no event. For example, isBrandNewEmployer
     * true with a null name and id 5 falls through to an update of id 5.
     */
    fun saveEmployer() {
        val newEmployerName = cachedEmployerState.value.newEmployerName
        val isBrandNewEmployer = cachedEmployerState.value.isBrandNewEmployer
        val newEmployerId = cachedEmployerState.value.newEmployerId
        if (isBrandNewEmployer && newEmployerName != null) {
            val body = EmployerNameDataModel(newEmployerName)
            addEmployer(body)
        } else if (newEmployerId != DEFAULT_VALUE) {
            val body = UpdateEmployerDataModel(newEmployerId)
            updateEmployer(body)
        }
    }

    /**
     * Creating an employer takes two calls. The created result is converted to an Int id, and that
     * id is then set as the user's employer. A failed add only shows an error and stays on screen,
     * unlike a failed update, which also navigates back.
     */
    private fun addEmployer(body: EmployerNameDataModel) {
        showLoading()
        viewModelScope.launch {
            repository.addEmployer(body)
                .onSuccess {
                    val employerId = it.toInt()
                    val updateBody = UpdateEmployerDataModel(employerId)
                    repository.updateEmployer(updateBody)
                        .onSuccess {
                            // The new id is passed explicitly because cachedEmployerState still
                            // holds the id from before the employer was created.
                            updateEmployerOnServiceResultSuccess(employerId)
                        }
                        .onFailure {
                            updateEmployerOnServiceResultFailure(it)
                        }
                }
                .onFailure {
                    singleEvent.setSingleEventValue(
                        SettingsEvent.EmployerApiError(it)
                    )
                }
            // This runs after the repository calls return, whether they succeeded or failed,
            // because they complete inside this coroutine.
            hideLoading()
        }
    }

    private fun updateEmployer(body: UpdateEmployerDataModel) {
        showLoading()
        viewModelScope.launch {
            repository.updateEmployer(body)
                .onSuccess {
                    updateEmployerOnServiceResultSuccess()
                }
                .onFailure {
                    updateEmployerOnServiceResultFailure(it)
                }
            hideLoading()
        }
    }

    /**
     * Intercept flows reload user status instead of closing. A change-employer deep link finishes
     * the activity with RESULT_OK, and every other case, WORK_INFO included, clears the back
     * stack.
     */
    private fun navigateBack() {
        if (needIntercept) {
            getUserStatus()
        } else if (deepLink == DeepLink.ChangeEmployer) {
            singleEvent.setSingleEventValue(SettingsEvent.Finish(Activity.RESULT_OK))
        } else if (settingsScreen == SettingsScreen.WORK_INFO) {
            singleEvent.setSingleEventValue(SettingsEvent.ClearBackStack)
        } else {
            singleEvent.setSingleEventValue(SettingsEvent.ClearBackStack)
        }
    }

    private fun getUserStatus() {
        showLoading()
        viewModelScope.launch {
            // On success the status is passed to notifyResponse before the success event is
            // emitted; a failure emits only the error event.
            val event = repository.getUserStatus()
                .fold(
                    onSuccess = {
                        applicationContext.notifyResponse(it)
                        SettingsEvent.GetUserStatusSuccess
                    },
                    onFailure = {
                        SettingsEvent.GetUserStatusError(it)
                    }
                )
            singleEvent.setSingleEventValue(event)
            hideLoading()
        }
    }

    /**
     * Checks are made in a fixed order: intercept actions first, then settingsScreen, then
     * deepLink. Action names are matched without regard to case, so "connectbankaccount" gives
     * ShowLinkedAccount. An intercept action that matches no branch emits nothing.
     */
    fun routeToScreen() {
        if (needIntercept) {
            when {
                interceptAction.equals("NoAction", ignoreCase = true) ->
                    singleEvent.setSingleEventValue(SettingsEvent.GetUserStatusSuccess)
                interceptAction.equals("NewBankAccountSetup", ignoreCase = true) ||
                interceptAction.equals("ConnectBankAccount", ignoreCase = true) ->
                    singleEvent.setSingleEventValue(SettingsEvent.ShowLinkedAccount)
                interceptAction.equals("UpdateEmployer", ignoreCase = true) -> {
                    // Resets the employer cache so that a selection left over from an earlier
                    // browse is not saved by mistake.
                    cachedEmployerState.value = CachedEmployerState()
                    singleEvent.setSingleEventValue(SettingsEvent.ShowBrowseEmployer)
                }
                interceptAction.equals("UpdateBankAccountLogin", ignoreCase = true) ->
                    singleEvent.setSingleEventValue(SettingsEvent.ShowLinkedAccount)
                interceptAction.equals("UpdateBankNumbers", ignoreCase = true) ||
                interceptAction.equals("ChangeBankAccount", ignoreCase = true) ->
                    singleEvent.setSingleEventValue(SettingsEvent.ShowLinkedAccount)
                interceptAction.equals("VisitBankAccountWebsite", ignoreCase = true) ->
                    singleEvent.setSingleEventValue(SettingsEvent.ShowLinkedAccount)
                interceptAction.equals("UpdateEmployerSettings", ignoreCase = true) ->
                    singleEvent.setSingleEventValue(SettingsEvent.ReopenEmployerSettings)
                interceptAction.equals("ContactCustomerService", ignoreCase = true) ->
                    singleEvent.setSingleEventValue(SettingsEvent.ContactCustomerService)
                interceptAction.equals("UpdateDebitCard", ignoreCase = true) ->
                    singleEvent.setSingleEventValue(SettingsEvent.ShowLightningSpeed)
                interceptAction.equals("SendPayStub", ignoreCase = true) -> {
                    // When the partner-employer feature is on, the remote edit-pay-info check
                    // decides between the two paystub screens; when it is off, the upload screen
                    // is shown directly.
                    if (settingsConfigVars.isPartnerEmployerFeatureEnabled(userModelPrefs)) {
                        handlePayStubAction()
                    } else {
                        singleEvent.setSingleEventValue(SettingsEvent.ShowUploadPaystub)
                    }
                }
                interceptAction.equals("UpdateBankAccount", ignoreCase = true) ->
                    singleEvent.setSingleEventValue(SettingsEvent.ShowLinkedAccount)
                interceptAction.equals("UploadBankTransactions", ignoreCase = true) ->
                    singleEvent.setSingleEventValue(SettingsEvent.ShowUploadBankTransaction)
            }
        } else if (settingsScreen == SettingsScreen.PROFILE) {
            singleEvent.setSingleEventValue(SettingsEvent.ShowProfileSettings(addFragment = true))
        } else if (settingsScreen == SettingsScreen.LINKED_ACCOUNT) {
            singleEvent.setSingleEventValue(SettingsEvent.ShowLinkedAccount)
        } else if (settingsScreen == SettingsScreen.WORK_INFO) {
            singleEvent.setSingleEventValue(SettingsEvent.ShowEmployerSettings)
        } else if (settingsScreen == SettingsScreen.EMPLOYER_PARTNERSHIP) {
            singleEvent.setSingleEventValue(SettingsEvent.ShowEmployerPartnership)
        } else if (deepLink == DeepLink.ChangeEmployer) {
            singleEvent.setSingleEventValue(SettingsEvent.DeepLinkBrowseEmployer)
        } else if (deepLink == DeepLink.BankSettings) {
            singleEvent.setSingleEventValue(SettingsEvent.ShowLinkedAccount)
        } else if (deepLink == DeepLink.ProfileSettings) {
            singleEvent.setSingleEventValue(SettingsEvent.ShowProfileSettings(addFragment = true))
        } else {
            singleEvent.setSingleEventValue(SettingsEvent.ShowSettings)
        }
    }

    /**
     * The dedicated payroll-detail screen opens only when the remote flag is true; a false flag or
     * a failed request falls back to the paystub upload screen.
     */
    private fun handlePayStubAction() {
        viewModelScope.launch {
            editPayInfoRepository
                .shouldEnableEditPayInfoFeature()
                .onSuccess { response ->
                    val shouldEnableUserProvidedPayrollDetail = response.shouldEnableUserProvidedPayrollDetail
                    loggerManager.logDebugEvent(
                        "shouldEnableUserProvidedPayrollDetail Intercept",
                        mapOf("enabled" to shouldEnableUserProvidedPayrollDetail),
                    )
                    if (shouldEnableUserProvidedPayrollDetail) {
                        singleEvent.setSingleEventValue(SettingsEvent.ShowHomeDepot1DD)
                    } else {
                        singleEvent.setSingleEventValue(SettingsEvent.ShowUploadPaystub)
                    }
                }
                .onFailure {
                    singleEvent.setSingleEventValue(SettingsEvent.ShowUploadPaystub)
                }
        }
    }

    /**
     * Bank transaction uploads and paystub uploads share the same result handling in
     * onUploadResult.
     */
    fun onBankTransactionsUploadResult(resultCode: Int) = onUploadResult(resultCode)

    fun onPaystubUploadResult(resultCode: Int) = onUploadResult(resultCode)

    /**
     * The upload screens open only from the intercept flow. A finished upload reloads user status
     * like any completed intercept step; any other result closes settings with that result code.
     */
    private fun onUploadResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            navigateBack()
        } else {
            singleEvent.setSingleEventValue(SettingsEvent.Finish(resultCode))
        }
    }

    /**
     * Changes only the loading flag, which reaches the UI through the combine in
     * viewStateLiveData.
     */
    fun showLoading() {
        viewState.value = viewState.value.copy(isLoading = true)
    }

    fun hideLoading() {
        viewState.value = viewState.value.copy(isLoading = false)
    }

    /**
     * The user is sent to edit the employer when payroll is reported inactive or when the check
     * fails; an active payroll emits nothing.
     */
    fun startEmploymentStatusUpdate() {
        viewModelScope.launch {
            when (val result = isActiveRalvoRioPayrollUseCase.execute()) {
                is Result.Success -> {
                    if (!result.data) {
                        singleEvent.setSingleEventValue(SettingsEvent.GoToEditEmployer)
                    }
                }
                is Result.Failure -> {
                    singleEvent.setSingleEventValue(SettingsEvent.GoToEditEmployer)
                }
            }
        }
    }

    /**
     * An id passed from addEmployer takes precedence over the cached id. The chosen id and name
     * become the committed selection and are copied into user prefs. The step then either starts
     * work-email verification or exits through navigateBack.
     */
    private suspend fun updateEmployerOnServiceResultSuccess(optionalEmployerId: Int? = null) {
        val employerId = optionalEmployerId ?: cachedEmployerState.value.newEmployerId
        val employerName = cachedEmployerState.value.newEmployerName
        val isWorkEmailEarnings = cachedEmployerState.value.isWorkEmailEarnings
        updateCachedEmployerState(
            newEmployerId = employerId,
            confirmedEmployerId = employerId,
            confirmedEmployerName = employerName
        )
        // This must run before the next line, because it saves the employer id held just before it
        // is overwritten.
        referralPrefs.previousEmployerId = userModelPrefs.employerId
        userModelPrefs.employerId = employerId
        // A null cached name leaves the stored employer name unchanged while the id is still
        // replaced.
        if (employerName != null) {
            userModelPrefs.employerName = employerName
        }
        // Every successful employer change resets pay type, timesheet type and commute requirement
        // to these fixed values.
        userModelPrefs.payType = UserStatusResponseMessage.PayType.Hourly.value
        userModelPrefs.timesheetType = UserStatusResponseMessage.TimesheetType.Online.value
        userModelPrefs.commuteRequirement = UserStatusResponseMessage.CommuteType.Commute.value
        // This suspends until the forced work-info refresh returns, so the next event is emitted
        // only after that.
        workInfoCachedDataSource.refresh(forceRefresh = true)
        if (isWorkEmailEarnings) {
            singleEvent.setSingleEventValue(SettingsEvent.GotoWorkEmailVerification)
        } else {
            navigateBack()
        }
    }

    /**
     * Unlike getUserStatus, this shows no loading and emits no event, and a failed request is
     * ignored.
     */
    fun refreshInterceptInBackground() {
        viewModelScope.launch {
            repository.getUserStatus().onSuccess {
                applicationContext.notifyResponse(it)
            }
        }
    }

    fun refreshWorkLocationDetails() {
        viewModelScope.launch {
            workLocationCachedDataSource.refresh(forceRefresh = true)
        }
    }

    companion object {
        /**
         * saveEmployer treats this id as meaning that no existing employer was selected, so it
         * makes no update call for it.
         */
        private const val DEFAULT_VALUE = 0
        /**
         * These keys store the view state and the employer state separately in the
         * SavedStateHandle.
         */
        private const val KEY_SAVED_VIEW_STATE = "state"
        private const val KEY_EMPLOYER_STATE = "KEY_EMPLOYER_STATE"
    }

    /**
     * updateEmployerOnServiceResultFailure treats this status code, together with a non-null body,
     * as carrying an EmployerReferralResponse.
     */
    private object HttpResponseCode {
        const val CUSTOM_CALL_FAILED = 462
    }
}

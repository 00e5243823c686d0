/*
 * Loads the user's previous employer, remembers its employment detail id in the saved state, and
 * can later submit that id back to confirm the employer. Results and loading flags go out as
 * single events on two separate LiveData streams. A successful submit copies pay, timesheet and
 * commute types and the employer id into the shared user model. getPreviousEmployerDetail must
 * succeed before submitPreviousEmployerInfo can do anything other than report an error.
 */
package com.landemex.features.settings.employer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landemex.core.ActiveHours
import com.landemex.features.settings.SettingsState
import com.landemex.features.settings.employer.data.SettingsEmployerRepository
import com.landemex.models.mapping.toUserResponseEnum
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.welmetor.swagger.model.UserStatusResponseMessage
import com.welmetor.swagger_v2.model.EmploymentDetailData
import com.ralvorio.core.Try
import kotlinx.coroutines.launch

/**
 * @exclude
 */
class EmployerStatusViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: SettingsEmployerRepository
) : ViewModel() {

    private val _viewStateLiveData: MutableLiveData<SingleEvent<EmployerStatusViewState>> =
        MutableLiveData()

    val viewStateLiveData: LiveData<SingleEvent<EmployerStatusViewState>> = _viewStateLiveData

    private val _loadingState: MutableLiveData<SingleEvent<SettingsState>> =
        MutableLiveData()

    internal val loadingState: LiveData<SingleEvent<SettingsState>> = _loadingState

    /**
     * Kept in the SavedStateHandle rather than a plain field, so it outlives recreation of the
     * ViewModel; it stays null until a fetch succeeds.
     */
    private var previousEmployerId: String?
        get() = savedStateHandle.get(KEY_PREVIOUS_EMPLOYER_ID)
        set(value) = savedStateHandle.set(KEY_PREVIOUS_EMPLOYER_ID, value)

    /**
     * Emits a loading event at once, then a success event with the response or an error event, and
     * ends with loading off after either outcome.
     */
    fun getPreviousEmployerDetail() {
        showLoading()
        viewModelScope.launch {
            when (val result = repository.getPreviousEmployer()) {
                is Try.Success -> {
                    // Stored before the success event is emitted, so the UI can call submit as
                    // soon as it sees the result.
                    previousEmployerId = result.value.userEmploymentDetailId
                    _viewStateLiveData.setSingleEvent(
                        EmployerStatusViewState.GetPreviousEmployerSuccess(
                            result.value
                        )
                    )
                }
                is Try.Failure -> {
                    _viewStateLiveData.setSingleEvent(EmployerStatusViewState.GetPreviousEmployerError)
                }
            }
            hideLoading()
        }
    }

    /**
     * The id is read on the calling thread before launching, so a later fetch cannot change which
     * id this call sends.
     */
    fun submitPreviousEmployerInfo() {
        showLoading()
        val employerId = previousEmployerId
        // If no fetch has succeeded, this reports a submit error without calling the repository.
        if (employerId == null) {
            hideLoading()
            _viewStateLiveData.setSingleEvent(EmployerStatusViewState.SetPreviousEmployerError)
        } else {
            viewModelScope.launch {
                val employmentDetailData = EmploymentDetailData(
                    userEmploymentDetailId = employerId
                )
                when (val result = repository.setPreviousEmployer(employmentDetailData)) {
                    is Try.Success -> {
                        val payType = result.value.payType.toUserResponseEnum()
                        val timeSheetType = result.value.timesheetType?.toUserResponseEnum()
                        val commuteType = result.value.commuteType?.toUserResponseEnum()

                        // Writes into the app-wide user model, so other screens reading it see the
                        // new employer settings.
                        val user = ActiveHours.getInstance().userModel
                        user.payType = payType
                        // A missing timesheet or commute type is stored as Unspecified, so the
                        // user model never holds null for these.
                        user.timesheetType =
                            timeSheetType ?: UserStatusResponseMessage.TimesheetTypeEnum.Unspecified
                        user.commuteType =
                            commuteType ?: UserStatusResponseMessage.CommuteTypeEnum.Unspecified
                        user.employerId = result.value.employerId
                        // On both submit outcomes, loading is turned off before the result is
                        // emitted, which is the reverse of the order in the fetch.
                        hideLoading()
                        _viewStateLiveData.setSingleEvent(EmployerStatusViewState.SetPreviousEmployerSuccess)
                    }
                    is Try.Failure -> {
                        hideLoading()
                        _viewStateLiveData.setSingleEvent(EmployerStatusViewState.SetPreviousEmployerError)
                    }
                }
            }
        }
    }

    private fun hideLoading() {
        _loadingState.setSingleEvent(SettingsState(isLoading = false))
    }

    /**
     * Public, unlike hideLoading, so callers can show the indicator themselves.
     */
    fun showLoading() {
        _loadingState.setSingleEvent(SettingsState(isLoading = true))
    }

    companion object {
        const val KEY_PREVIOUS_EMPLOYER_ID = "KEY_PREVIOUS_EMPLOYER_ID"
    }
}

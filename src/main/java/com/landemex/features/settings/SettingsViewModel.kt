/*
 * Drives the settings screen by turning user actions and repository results into events wrapped
 * with setSingleEvent, plus a loading flag kept in a single view state. Each network-backed action
 * (user status, add employer, update employer) calls showLoading, runs the repository call in
 * viewModelScope, maps the Try result to a success or error event, then calls hideLoading.
 * Callbacks that follow savings transfers or bank deletion first set needsSuperpowerRefresh on the
 * shared user model, then post a navigation or result event.
 */
package com.landemex.features.settings

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.landemex.models.ChangeBankRequestModel
import com.landemex.models.EmployerNameDataModel
import com.landemex.models.UpdateEmployerDataModel
import com.landemex.models.datamodel.user.AHUserModel
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.repositories.BasicSavingsRepository
import com.landemex.repositories.settings.NativeApiSettingsRepository
import com.landemex.ui.fragments.bank.EditBankType
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.ralvorio.core.Try
import kotlinx.coroutines.launch

class SettingsViewModel(
    val userModel: AHUserModel,
    internal val savingsRepository: BasicSavingsRepository,
    private val repository: NativeApiSettingsRepository
) : StateHandlingBaseViewModel() {

    /**
     * Last state pushed to the LiveData. setViewState compares against it, and showLoading and
     * hideLoading copy it, so it must change together with _viewStateLiveData.
     */
    private var viewState: SettingsState = SettingsState(isLoading = false)

    private val _viewStateLiveData: MutableLiveData<SettingsState> = MutableLiveData()
    internal val viewStateLiveData: LiveData<SettingsState> get() = _viewStateLiveData

    private val _eventsLiveData: MutableLiveData<SingleEvent<SettingsEvent>> = MutableLiveData()
    internal val eventsLiveData: LiveData<SingleEvent<SettingsEvent>> get() = _eventsLiveData

    /**
     * Publishes the initial non-loading state, so observers get a value as soon as they subscribe.
     */
    init {
        _viewStateLiveData.value = viewState
    }

    private fun setViewState(viewState: SettingsState) {
        // Skips states equal by == to the current one, so calling hideLoading while not loading
        // emits nothing.
        if (this.viewState == viewState) {
            return
        }

        _viewStateLiveData.value = viewState

        // The cache is updated only after the LiveData value is set, and only when the state
        // changed.
        this.viewState = viewState
    }

    fun onSavingsTransferComplete() {
        userModel.needsSuperpowerRefresh = true

        _eventsLiveData.setSingleEvent(
            SettingsEvent.GoToEditBank(EditBankType.Full_New_Bank)
        )
    }

    /**
     * A failed change-bank check yields null and falls through to the plain intercept event.
     */
    fun onNewBankAccountSetupIntercept() {
        viewModelScope.launch {
            val needsTipYourselfActionModel = getNeedsTipYourselfAction()

            // Only an explicit true flag routes to SavingsChangeBank. A null model or a false flag
            // both lead to GoToNewBankAccountIntercept.
            _eventsLiveData.setSingleEvent(
                if (needsTipYourselfActionModel?.needsTipYourselfChangeBank == true)
                    SettingsEvent.SavingsChangeBank(needsTipYourselfActionModel)
                else
                    SettingsEvent.GoToNewBankAccountIntercept
            )
        }
    }

    /**
     * Marks the user model for refresh before the check, so the flag is set even when the call
     * fails. Any Try.Failure is dropped and returned as null.
     */
    suspend fun getNeedsTipYourselfAction(): ChangeBankRequestModel? {
        userModel.needsSuperpowerRefresh = true
        return when (val getChangeBankResult = savingsRepository.checkIfChangeBankAccountNeeded()) {
            is Try.Success -> getChangeBankResult.value
            is Try.Failure -> null
        }
    }

    fun onSavingsTransferForNewBankInterceptComplete() {
        userModel.needsSuperpowerRefresh = true

        _eventsLiveData.setSingleEvent(SettingsEvent.GoToNewBankAccountIntercept)
    }

    fun onBankAccountDeleted() {
        userModel.needsSuperpowerRefresh = true
        _eventsLiveData.setSingleEvent(SettingsEvent.BankAccountDeleted)
    }

    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {
    }

    override fun onSaveViewModelState(savedInstanceState: Bundle?) {
    }

    /**
     * Loading is shown before launch and hidden only after the result event is posted, so the flag
     * covers the whole request.
     */
    fun getUserStatus(){
        showLoading()
        viewModelScope.launch {
            _eventsLiveData.setSingleEvent(
                when(val userStatusResult = repository.getUserStatus()){
                    is Try.Success -> SettingsEvent.GetUserStatusSuccess
                    is Try.Failure -> {
                        // The error event carries the exception, so the observer can react to the
                        // specific failure.
                        SettingsEvent.GetUserStatusError(userStatusResult.exception)
                    }
                }
            )
            hideLoading()
        }
    }

    /**
     * On success, the event carries the value the repository returned for the added employer.
     */
    fun addEmployer(employerNameData: EmployerNameDataModel){
        showLoading()
        viewModelScope.launch {
            _eventsLiveData.setSingleEvent(
                when(val addEmployerResult = repository.addEmployer(employerNameData)){
                    is Try.Success -> SettingsEvent.AddEmployerSuccess(addEmployerResult.value)
                    is Try.Failure -> SettingsEvent.AddEmployerError(addEmployerResult.exception)
                }
            )
            hideLoading()
        }
    }

    fun updateEmployer(updateEmployerData: UpdateEmployerDataModel){
        showLoading()
        viewModelScope.launch {
            _eventsLiveData.setSingleEvent(
                when(val updateEmployerResult = repository.updateEmployer(updateEmployerData)){
                    is Try.Success -> SettingsEvent.UpdateEmployerSuccess
                    is Try.Failure -> SettingsEvent.UpdateEmployerError(updateEmployerResult.exception)
                }
            )
            hideLoading()
        }
    }

    fun onPreviousEmployerUpdateComplete(){
        _eventsLiveData.setSingleEvent(SettingsEvent.PreviousEmployerUpdateComplete)
    }

    /**
     * Both helpers build the new state from the current viewState, keeping its other fields
     * unchanged.
     */
    internal fun showLoading() = setViewState(viewState.copy(isLoading = true))

    internal fun hideLoading() = setViewState(viewState.copy(isLoading = false))

    /**
     * Emits navigation only. The status is not saved here and is passed on to the edit-employer
     * screen.
     */
    fun startEmploymentStatusUpdate(newStatus: EmploymentStatus) {
        _eventsLiveData.setSingleEvent(SettingsEvent.GoToEditEmployer(newStatus))
    }
}

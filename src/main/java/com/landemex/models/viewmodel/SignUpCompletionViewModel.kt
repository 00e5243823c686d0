/*
 * Drives the last steps of sign-up by turning repository results into one stream of navigation
 * steps for the screen. completeRegistration starts the flow: it may complete registration, then
 * verifies debit, then either skips ahead to Lightning Speed enrollment or shows loading and asks
 * the repository for employer providers. The provider and screen-controller results, merged in
 * init, choose between timesheet upload, enrollment and ending sign-up. resetNavigation clears the
 * current step once the screen has acted on it.
 */
package com.landemex.models.viewmodel

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import com.landemex.core.ActiveHours
import com.landemex.features.funnel.signup.SignUpPaycheckDataModel
import com.landemex.models.datamodel.AHGlobals
import com.landemex.models.datamodel.ExperimentsDataModel
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.repositories.signup.SignUpCompletionRepositoryInterface
import com.welmetor.swagger.api.JsonUtilNativeAPI
import com.welmetor.swagger_v2.model.EmployerTimesheetResponseMessage
import com.welmetor.swagger_v2.model.ControllerData
import kotlinx.coroutines.launch

class SignUpCompletionViewModel(val repository: SignUpCompletionRepositoryInterface) : StateHandlingBaseViewModel() {

    /**
     * EnrollLightningSpeed follows a finished or skipped timesheet step, and EndSignUp follows
     * enrollment or a failed controller lookup.
     */
    enum class NavigationAction { ShowLoading, UploadTimeSheet, EnrollLightningSpeed, EndSignUp }

    /**
     * A mediator lets four repository LiveData sources feed one value; sources are only observed
     * while navigationAction has an active observer.
     */
    private val _navigationAction: MediatorLiveData<NavigationAction>
    val navigationAction: LiveData<NavigationAction>


    fun resetNavigation(){
        // Observers that attach later then receive null rather than the last step, so they must
        // ignore null.
        _navigationAction.value = null
    }

    init {
        _navigationAction = MediatorLiveData()
        // Enrollment follows only when status is "ok" in any case and the message parses with a
        // requiredTimesheetProvider; for example, status "OK" with no provider, or any other
        // status, falls through to UploadTimeSheet.
        _navigationAction.addSource(repository.getEmployerProvidersResponse()) {
            if(it == null){
                return@addSource
            }
            if ("ok".equals(it.status, ignoreCase = true)) {
                val responseMessage = JsonUtilNativeAPI.deserializeToObject(
                    it.message,
                    EmployerTimesheetResponseMessage::class.java
                )

                if (responseMessage != null && responseMessage.requiredTimesheetProvider != null) {
                    onTimesheetUploadComplete()
                    return@addSource
                }
            }
            // timesheet download failed
            _navigationAction.value = NavigationAction.UploadTimeSheet
        }

        // A provider error also sends the user to manual timesheet upload.
        _navigationAction.addSource(repository.getEmployerProvidersError()) {
            if(it == null){
                return@addSource
            }
            _navigationAction.value = NavigationAction.UploadTimeSheet
        }

        _navigationAction.addSource(repository.getScreenControllerResponse()){
            if( it == null){
                return@addSource
            }
            // Only the first flow is checked; an empty flows list gives null here and ends
            // sign-up.
            if(it.flows.getOrNull(0)?.flowType == ControllerData.FlowType.LightningPayEnrollment){
                _navigationAction.value = NavigationAction.EnrollLightningSpeed
            }else {
                onLSEnrollmentComplete()
            }
        }

        // A controller error does not block the user; sign-up ends as if enrollment were done.
        _navigationAction.addSource(repository.getScreenControllerError()){
            if( it == null){
                return@addSource
            }
            onLSEnrollmentComplete()
        }

        navigationAction = _navigationAction
    }

    fun completeRegistration(deviceHasCamera: Boolean) {
        viewModelScope.launch {

            // Under the FmE4 experiment this call is skipped here; makeCompleteRegistrationRequest
            // issues the same repository call on its own.
            if(!ExperimentsDataModel.isFmE4Experiment()){
                repository.completeRegistration()
            }

            repository.verifyDebit()

            // The timesheet step is skipped when instant earnings are already on, the device has
            // no camera, or the pay type is unemployment benefits; each case goes straight to
            // EnrollLightningSpeed.
            if(ActiveHours.getInstance().userModel.hasInstantEarningsEnabled || !deviceHasCamera){
                onTimesheetUploadComplete()
                return@launch
            }

            if(SignUpPaycheckDataModel.isUnemploymentBenefitsUser(ActiveHours.getInstance().userModel.payType)){
                onTimesheetUploadComplete()
                return@launch
            }

            // The result of the request below arrives later through the provider response or error
            // source registered in init.
            _navigationAction.setValue(NavigationAction.ShowLoading)

            repository.getEmployerProviders(AHGlobals.imageHostToUse())
        }
    }

    /**
     * Used both for skips and for a provider response that names a required timesheet provider.
     */
    fun onTimesheetUploadComplete(){
        _navigationAction.setValue(NavigationAction.EnrollLightningSpeed)
    }

    fun onLSEnrollmentComplete(){
        _navigationAction.value = NavigationAction.EndSignUp
    }

    fun makeCompleteRegistrationRequest(){
        viewModelScope.launch {
            repository.completeRegistration()
        }
    }

    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {

    }

    override fun onSaveViewModelState(savedInstanceState: Bundle?) {

    }

    companion object Factory {

        /**
         * Returns the activity-scoped instance; the repository given is used only when this
         * activity has no instance yet.
         */
        fun create(activity: FragmentActivity, signUpCompletionRepository: SignUpCompletionRepositoryInterface) =
            ViewModelProviders.of(activity, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return (SignUpCompletionViewModel(signUpCompletionRepository) as T)
                }
            }).get(SignUpCompletionViewModel::class.java)

    }

}

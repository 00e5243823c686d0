/*
 * Runs add-employer and register-employer requests against NativeApi and reports them through two
 * LiveData streams: OnboardState for the loading flag and single-use OnboardEvent values for
 * outcomes. Each public call turns loading on, launches a coroutine in viewModelScope, turns the
 * response into a Try through asTry and isResponseOk, posts the matching success or error event,
 * then turns loading off. Every state change goes through setViewState, which keeps the private
 * copy and the LiveData in step.
 */
package com.landemex.features.onboard

import android.os.Bundle

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.util.extensions.asTry
import com.landemex.util.extensions.isResponseOk
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.model.EmployerNameData
import com.ralvorio.core.Try

import kotlinx.coroutines.launch

class OnboardViewModel(private val api: NativeApi,
                       ) : StateHandlingBaseViewModel() {

    override fun onSaveViewModelState(savedInstanceState: Bundle) {
    }

    override fun onRestoreViewModelState(savedInstanceState: Bundle) {
    }

    /**
     * Last state pushed to the LiveData. showLoading and hideLoading copy from it, so it must stay
     * equal to the published value.
     */
    private var viewState = OnboardState(isLoading = false)

    private val _viewStateLiveData = MutableLiveData<OnboardState>()
    internal val viewStateLiveData: LiveData<OnboardState> = _viewStateLiveData

    private val _eventsLiveData = MutableLiveData<SingleEvent<OnboardEvent>>()
    internal val eventsLiveData: LiveData<SingleEvent<OnboardEvent>> = _eventsLiveData

    /**
     * Seeds the LiveData so that observers receive the initial not-loading state when they first
     * subscribe.
     */
    init {
        _viewStateLiveData.value = viewState
    }

    @MainThread
    private fun setViewState(model: OnboardState) {
        // Data class equality skips duplicate values. For example, hideLoading when isLoading is
        // already false emits nothing.
        if (viewState == model) {
            return
        }

        _viewStateLiveData.value = model
        viewState = model
    }

    fun addEmployer(employerName : String) {
        showLoading()
        viewModelScope.launch {
            val response = api.addEmployer(EmployerNameData(employerName))
            when(val responseResult = response.asTry().isResponseOk()){
                is Try.Success -> {
                    // The success value is cast to String and parsed as the employer id, so "42"
                    // becomes 42. isExisting is always passed as true here.
                    _eventsLiveData.setSingleEvent(OnboardEvent.AddEmployerSuccess((responseResult.value as String).toInt(),
                            employerName,
                            true))
                }
                is Try.Failure -> _eventsLiveData.setSingleEvent(OnboardEvent.AddEmployerError(responseResult.exception,
                        employerName))

            }
            hideLoading()
        }
    }

    fun registerEmployer(employerId : Int,  employerName: String,isExisting : Boolean) {
        showLoading()
        viewModelScope.launch {
            // Only the name goes to the API. employerId and isExisting come from the caller and
            // are echoed back unchanged in the success event.
            val response = api.registerEmployer(EmployerNameData(employerName))
            when(val responseResult = response.asTry().isResponseOk()){
                is Try.Success -> _eventsLiveData.setSingleEvent(OnboardEvent.RegisterEmployerSuccess(employerId, employerName,isExisting))
                is Try.Failure -> _eventsLiveData.setSingleEvent(OnboardEvent.RegisterEmployerError(responseResult.exception, employerName))
            }
            hideLoading()
        }
    }

    private fun showLoading() = setViewState(viewState.copy(isLoading = true))
    private fun hideLoading() = setViewState(viewState.copy(isLoading = false))
}

/*
 * Drives the intercept screen. Each public action fetches the user's status and lets
 * UserStatusUtil process a successful response. It then reads the current intercept model from
 * AHInterceptManager and sends it to the UI as a single event through event.
 * disableAutomagicEarnings first pops local intercepts and wraps the server update in ShowLoading
 * and HideLoading events, while getUserStatus uses a flag to ignore calls made while a refresh is
 * running. Both paths share refreshIntercept, which returns the manager's model whatever the
 * response type.
 */
package com.landemex.models.viewmodel.intercept

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.landemex.models.AHInterceptObject
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.util.AHInterceptManager
import com.landemex.util.UserStatusUtil
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.landemex.util.mappers.toV1
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.InstantEarnings
import kotlinx.coroutines.launch
import timber.log.Timber

class InterceptViewModel(
    private val nativeApi: NativeApi,
    private val interceptManager: AHInterceptManager
) : StateHandlingBaseViewModel() {

    private val _event = MutableLiveData<SingleEvent<InterceptEvent>>()
    val event: LiveData<SingleEvent<InterceptEvent>> = _event

    /**
     * True while a getUserStatus refresh is running. It is set inside the launched coroutine and
     * cleared only after the UpdateIntercept event is posted.
     */
    private var isStatusLoading: Boolean = false

    override fun onSaveViewModelState(savedInstanceState: Bundle?) {
    }

    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {
    }

    // Instant Earnings
    // ----------------------

    fun disableAutomagicEarnings() {
        Timber.d("InterceptAction DISABLE AE")
        interceptManager.popLocalIntercept()
        interceptManager.popLocalIntercept()

        Timber.d("Disabling Instant Earnings")

        _event.setSingleEvent(InterceptEvent.ShowLoading)

        viewModelScope.launch {
            // The result of this update is not inspected, so the refresh below runs whether or not
            // it succeeded.
            nativeApi.putUserInstantEarnings(InstantEarnings(false))
            val intercept = refreshIntercept()
            // HideLoading goes out before UpdateIntercept, pairing with the ShowLoading posted
            // before the launch.
            _event.setSingleEvent(InterceptEvent.HideLoading)
            _event.setSingleEvent(InterceptEvent.UpdateIntercept(intercept))
        }
    }

    /**
     * This function will request the latest user status.
     */
    fun getUserStatus() {
        // If we're already loading, then no-op
        if (isStatusLoading) {
            return
        }

        viewModelScope.launch {
            isStatusLoading = true
            val intercept = refreshIntercept()
            _event.setSingleEvent(InterceptEvent.UpdateIntercept(intercept))
            isStatusLoading = false
        }
    }

    internal suspend fun refreshIntercept(): AHInterceptObject {
        when (val response = nativeApi.getUserStatus()) {
            is ApiResponse.Success -> {
                // Only a Success response is converted to the V1 model and processed. Error and
                // any other response skip processing, so the model returned is whatever the
                // manager already held.
                UserStatusUtil.processLatestUserStatusResponse(response.data.toV1())
            }
            is ApiResponse.Error -> {
                // Failure, do nothing
            }
            else -> {
                // Nothing to do
            }
        }

        return interceptManager.getInterceptModel()
    }
}

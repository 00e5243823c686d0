/*
 * Lets a PIN screen set or remove the user's PIN and biometric login, and fetch the user's status.
 * Each call to the API runs in viewModelScope. PIN results reach observers through event, while
 * status results go to a listener. Setting a biometric PIN clears the stored in-app PIN, and
 * setting an in-app PIN stores it and unenrolls biometrics, both only after the server answers
 * "ok".
 */
package com.ralvorio.authentication.common.pin

import com.ralvorio.ui.util.livedata.setSingleEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.biometric.BiometricAuthentication
import com.ralvorio.biometric.fingerprint.FingerprintGeneralUtil
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.authentication.sources.AuthDataSource
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.PinParams
import com.ralvorio.network.nativeapi.model.StatusMessageResponse
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent
import kotlinx.coroutines.launch

class PinViewModel(
    private val api: NativeApi,
    private val authDataSource: AuthDataSource,
    private val handleLogin: (StatusMessageResponse) -> Unit,
    private val userModelPrefs: UserModelPrefs,
    private val biometricAuth: BiometricAuthentication,
    private val fingerprintGeneralUtil: FingerprintGeneralUtil
) : ViewModel() {
    /**
     * Written only by setPin, once per request; observers read it through event.
     */
    private val _event = MutableLiveData<SingleEvent<PinEvent>>()
    val event: LiveData<SingleEvent<PinEvent>> = _event

    fun getBasicUserStatusRequest(listener: BasicUserStatusRequestListener) {
        viewModelScope.launch {
            val getUserStatusResponse = api.getUserStatus()
            when (getUserStatusResponse) {
                is ApiResponse.Success -> {
                    // handleLogin runs before the listener, so the listener sees the state after
                    // login handling.
                    handleLogin(getUserStatusResponse.data)
                    listener.onBasicUserStatusRequestFinished(getUserStatusResponse.data)
                }
                is ApiResponse.Error -> {
                    // A failed request gives the listener null instead of a response.
                    listener.onBasicUserStatusRequestFinished(null)
                }
            }
        }
    }

    fun removeBiometrics() {
        unEnrollBiometrics()
    }

    fun removePin() {
        unEnrollPin()
    }

    // A biometric PIN replaces the in-app PIN.
    fun setBiometricPin(pin: String, deviceId: String) {
        // unEnrollPin launches its own coroutine, so PinSuccess can be posted before the stored
        // PIN is deleted.
        setPin(pin, deviceId) { unEnrollPin() }
    }

    // An in-app PIN replaces biometric login.
    fun setInAppPin(pin: String, deviceId: String) {
        setPin(pin, deviceId) {
            // The flag is set before the PIN is stored, and biometrics are removed last.
            userModelPrefs.setPinUser(true)
            authDataSource.setInAppPin(pin)
            unEnrollBiometrics()
        }
    }

    // Posts the PIN to the server, runs onSuccessAction when the status is "ok"
    // and publishes the outcome as a PinEvent.
    private fun setPin(pin: String, deviceId: String, onSuccessAction: suspend () -> Unit) {
        viewModelScope.launch {
            val params = PinParams(pin, deviceId)
            val event = when (val postUserPinResponse = api.postUserPin(params)) {
                is ApiResponse.Success -> {
                    val response = postUserPinResponse.data
                    // The match ignores case, so "OK" counts as success too.
                    if (response.status.equals("ok", ignoreCase = true)) {
                        onSuccessAction()
                        PinEvent.PinSuccess(response.message.toString(), pin)
                    } else if (response.message.toString().isNotEmpty()) {
                        PinEvent.PinError(response.message.toString())
                    } else {
                        PinEvent.PinError("An error has occurred")
                    }
                }
                is ApiResponse.Error -> PinEvent.PinRalvorioException(postUserPinResponse.error)
            }
            _event.setSingleEvent(event)
        }
    }

    private fun unEnrollBiometrics() {
        // Runs at once on the caller's thread, unlike unEnrollPin.
        biometricAuth.unenroll()
        fingerprintGeneralUtil.removeFingerprintLogin()
    }

    private fun unEnrollPin() {
        viewModelScope.launch {
            userModelPrefs.setPinUser(false)
            authDataSource.deleteInAppPin()
        }
    }

    interface BasicUserStatusRequestListener {
        /**
         * Called once for each getBasicUserStatusRequest, with null on failure.
         */
        fun onBasicUserStatusRequestFinished(response: StatusMessageResponse?)
    }

    companion object
}

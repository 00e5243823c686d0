/*
 * Handles in-app PIN enrollment, running its async work in viewModelScope so it is cancelled when
 * the ViewModel is cleared. setInAppPin stores the PIN, resets the biometric and fingerprint
 * preference flags, then publishes a PinSuccess event through events. unEnrollPin only deletes the
 * stored PIN. switchToPin turns the biometric flag off and then reuses getBasicUserStatusRequest,
 * which reports completion through BasicUserStatusRequestListener when the user status fetch ends.
 */
package com.ralvorio.authentication.enrollment.pin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.biometric.BiometricAuthentication
import com.ralvorio.biometric.fingerprint.FingerprintGeneralUtil
import com.ralvorio.data.authentication.sources.AuthDataSource
import com.ralvorio.data.authentication.usecases.fetchuserstatus.FetchUserStatusResult
import com.ralvorio.data.authentication.usecases.fetchuserstatus.FetchUserStatusUseCase
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.launch

class PinViewModel(
        private val fetchUserStatusUseCase: FetchUserStatusUseCase,
        private val authDataSource: AuthDataSource,
        private val biometricAuth: BiometricAuthentication,
        private val fingerprintGeneralUtil: FingerprintGeneralUtil
) : ViewModel()
{
    companion object
    {
        const val DEFAULT_VALUE = 0
    }

    private val mutablePinEvents: MutableLiveData<SingleEvent<PinEvent>> = MutableLiveData()
    val events: LiveData<SingleEvent<PinEvent>> = mutablePinEvents

    fun getBasicUserStatusRequest(listener: BasicUserStatusRequestListener)
    {
        viewModelScope.launch {
            // The result is never read: success and error both just call onComplete, so callers
            // learn only that the request finished.
            when (val result = fetchUserStatusUseCase.invoke("CIA V5 - PIN")) {
                is FetchUserStatusResult.Success -> {
                    listener.onComplete()
                }
                is FetchUserStatusResult.Error -> {
                    listener.onComplete()
                }
            }
        }
    }

    fun unEnrollPin()
    {
        viewModelScope.launch {
            authDataSource.deleteInAppPin()
        }
    }

    fun setInAppPin(pin: String)
    {
        viewModelScope.launch {
            authDataSource.setInAppPin(pin)
            // A new PIN clears the biometric enrolled flag, removes the stored fingerprint PIN and
            // sets the fingerprint enrolled and declined flags to false.
            biometricAuth.sharedPrefs.putBoolean("ralvorio_biometrics_enrolled", false)
            fingerprintGeneralUtil.sharedPrefs.delete("AH_FINGERPRINT_PIN")
            fingerprintGeneralUtil.sharedPrefs.putBoolean("AH_FINGERPRINT_ENROLLED", false)
            fingerprintGeneralUtil.sharedPrefs.putBoolean("AH_FINGERPRINT_DECLINED", false)
            // Posted only after the PIN and all flag writes are done, so observers see the
            // finished state; the event carries the raw pin.
            mutablePinEvents.setSingleEventValue(PinEvent.PinSuccess("PIN enabled", pin))
        }
    }

    /**
     * Biometric login is turned off so the PIN is used instead; done runs once the user status has
     * been fetched again, whatever its outcome.
     */
    fun switchToPin(done: () -> Unit)
    {
        // Written synchronously, before the fetch is launched, so the flag is already off by the
        // time done runs.
        biometricAuth.sharedPrefs.putBoolean("ralvorio_biometrics_enrolled", false)
        getBasicUserStatusRequest(object : BasicUserStatusRequestListener {
            override fun onComplete() = done()
        })
    }

    interface BasicUserStatusRequestListener
    {
        fun onComplete()
    }
}

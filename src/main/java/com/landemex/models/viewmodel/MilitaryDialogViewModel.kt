/*
 * Sends a user-employer patch that carries active-duty military data through NativeApi and reports
 * the outcome on a LiveData stream. The companion factory gives the activity-scoped instance, and
 * patchUserEmployer starts the request in viewModelScope. A successful response posts Declined or
 * Activated, depending on the caller's flag, and an error response posts Error.
 */
package com.landemex.models.viewmodel

import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope

import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.ActiveDutyMilitaryData
import com.welmetor.swagger_v2.model.UserEmployerPatchRequest

import kotlinx.coroutines.launch

import timber.log.Timber

class MilitaryDialogViewModel(private val nativeApi: NativeApi) : StateHandlingBaseViewModel() {
    private val _navigationStream = MutableLiveData<MilitaryDialogResult>()
    val navigationStream: LiveData<MilitaryDialogResult> = _navigationStream

    companion object {
        /**
         * The anonymous factory runs only the first time this activity asks for the ViewModel;
         * later calls return the existing instance, and the nativeApi argument goes unused.
         */
        fun create(activity: FragmentActivity, nativeApi: NativeApi): MilitaryDialogViewModel {
            return ViewModelProviders.of(activity, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(aClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return MilitaryDialogViewModel(nativeApi) as T
                }
            }).get(MilitaryDialogViewModel::class.java)
        }
    }

    /**
     * The declined flag does not change the request body; it only picks which success result is
     * posted, so declined=true with a Success response posts Declined.
     */
    fun patchUserEmployer(activeDutyMilitaryData: ActiveDutyMilitaryData, declined: Boolean) {
        val userEmployerPatch = UserEmployerPatchRequest(activeDutyMilitaryData)
        Timber.d("Updating ActiveDutyMilitaryData: %s", userEmployerPatch)
        // Cancelled with viewModelScope when the ViewModel is cleared; postValue can be called
        // from any thread.
        viewModelScope.launch {
            when (val response = nativeApi.patchUserEmployer(userEmployerPatch)) {
                is ApiResponse.Success -> {
                    if (declined) {
                        _navigationStream.postValue(MilitaryDialogResult.Declined)
                    } else {
                        _navigationStream.postValue(MilitaryDialogResult.Activated)
                    }
                }
                is ApiResponse.Error -> {
                    _navigationStream.postValue(MilitaryDialogResult.Error)
                }
            }
        }
    }

    /**
     * Empty: nothing of this ViewModel is written to the bundle.
     */
    override fun onSaveViewModelState(savedInstanceState: Bundle?) {
    }

    /**
     * Empty: nothing is read back from the bundle.
     */
    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {
    }
}

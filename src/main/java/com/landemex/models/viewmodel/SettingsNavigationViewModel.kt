/*
 * Carries navigation events from the settings screens to an observer through LiveData.
 * onBankAccountRestoreDone posts the restore-done event, and create scopes the instance to an
 * activity so its fragments share one event stream.
 */
package com.landemex.models.viewmodel

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel

class SettingsNavigationViewModel : StateHandlingBaseViewModel() {

    private val _navEvents = MutableLiveData<SettingsNavigationEvent>()
    val navEvents: LiveData<SettingsNavigationEvent> get() = _navEvents

    fun onBankAccountRestoreDone() {
        // postValue can be called from any thread; if several posts happen before the main thread
        // delivers, only the last value reaches observers.
        _navEvents.postValue(SettingsNavigationEvent.RestoreBankAccountDone)
    }

    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {

    }

    override fun onSaveViewModelState(savedInstanceState: Bundle?) {

    }

    companion object {
        fun create(activity: FragmentActivity): SettingsNavigationViewModel {
            return ViewModelProviders
                    .of(activity, object : ViewModelProvider.Factory {
                        // The factory ignores aClass and always builds this type, which works
                        // because get below requests only this class.
                        override fun <T : ViewModel> create(aClass: Class<T>): T {
                            val viewModel = SettingsNavigationViewModel()
                            return viewModel as T
                        }
                    })
                    .get(SettingsNavigationViewModel::class.java)
        }
    }
}

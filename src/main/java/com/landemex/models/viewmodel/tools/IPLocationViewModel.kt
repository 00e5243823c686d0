/*
 * Asks IPLocationRepository for a string in viewModelScope and saves a successful, non-blank
 * result to shared preferences under PREFS_KEY_IP_LOCATION_SUBDIV_CODE. The view model keeps no
 * state of its own, so its save and restore hooks do nothing.
 */
package com.landemex.models.viewmodel.tools

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.landemex.models.datamodel.tools.IPLocationDataModel
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.repositories.tools.IPLocationRepository
import com.ralvorio.core.Try
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import kotlinx.coroutines.launch

class IPLocationViewModel(
    private val repo: IPLocationRepository,
    private val sharedPrefs: SharedPrefsRepository
) : StateHandlingBaseViewModel() {

    fun fetchLocationFromApi() {
        // The flag is checked before launching, so when it is off no coroutine starts and any
        // stored value stays unchanged.
        if (!IPLocationDataModel.ipLocationApiEnabled) {
            return
        }

        viewModelScope.launch {
            repo.getIPLocation().let { result ->
                when (result) {
                    is Try.Success -> {
                        // A failed or blank result leaves the previously saved value in place
                        // instead of overwriting it.
                        if (result.value.isNotBlank()) {
                            sharedPrefs.putString(PREFS_KEY_IP_LOCATION_SUBDIV_CODE, result.value)
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onRestoreViewModelState(savedInstanceState: Bundle) {
    }

    override fun onSaveViewModelState(savedInstanceState: Bundle) {
    }

    companion object {
        const val PREFS_KEY_IP_LOCATION_SUBDIV_CODE = "ipLocation_subDivision_code"
    }
}

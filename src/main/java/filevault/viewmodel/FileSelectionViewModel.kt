/*
 * Turns file picker results and back presses into navigation events. The events are published once
 * each through a LiveData of SingleEvent wrappers that the screen observes.
 */
package filevault.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import filevault.navigation.ExitWithResults
import filevault.navigation.GoToUploadingScreen
import filevault.navigation.FileVaultNavEvent
import android.net.Uri

class FileSelectionViewModel(val savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Writes stay inside the module, and observers see only the read-only navigation view.
     */
    internal val mutableNavigation = MutableLiveData<SingleEvent<FileVaultNavEvent>>()
    val navigation: LiveData<SingleEvent<FileVaultNavEvent>> = mutableNavigation

    fun onFilesSelected(fileUris: List<Uri>) {
        // An empty selection leaves with an empty result list instead of opening the uploading
        // screen.
        if (fileUris.isEmpty()) {
            mutableNavigation.setSingleEventValue(ExitWithResults(emptyList<Any>()))
        } else {
            mutableNavigation.setSingleEventValue(GoToUploadingScreen(fileUris))
        }
    }

    /**
     * Back leaves the file vault with no result.
     */
    fun onBackPressed() {
        mutableNavigation.setSingleEventValue(FileVaultNavEvent.Finish)
    }
}

package filevault.ui.compose

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.ralvorio.ui.util.livedata.setSingleEventValue
import filevault.ui.event.OnUploadClicked
import filevault.ui.state.FileListState
import filevault.ui.state.Uploading
import filevault.ui.tracking.ScreenType
import filevault.ui.tracking.TrackingElement
import filevault.viewmodel.FileUploadViewModel
import filevault.viewmodel.processFile
import kotlinx.coroutines.launch

/**
 * kind selects the action: 0 removes a file, 1 retries it, and any other value does nothing. The
 * first argument must be a Uri and the second an Int error code, or the casts throw.
 */
internal class FileActionsLambda(
    private val viewModel: FileUploadViewModel,
    val kind: Int,
) :
    (Any?, Any?) -> Unit {
    override fun invoke(
        uriArgument: Any?,
        errorCodeArgument: Any?,
    ) = when (kind) {
        0 -> {
            val uri = uriArgument as Uri
            val errorCode = errorCodeArgument as Int
                // While any file is Uploading, a remove click is dropped and not tracked.
                if (viewModel.getFiles().any { it is Uploading }) {
                    // Files cannot be removed while an upload is in progress
                } else {
                    // A reason is attached only for a real error code; -1 sends an empty map.
                    viewModel.eventTracker.track(
                        ScreenType.UPLOAD, TrackingElement.FILE_REMOVE_BUTTON,
                        if (errorCode != -1) {
                            mapOf("reason" to FileUploadViewModel.errorMessageForCode(errorCode))
                        } else {
                            mapOf()
                        },
                    )

                    // Repeats until compareAndSet succeeds, so an update made between the read and
                    // the write is kept rather than overwritten. Every file with this uri is
                    // dropped.
                    while (true) {
                        val prev = viewModel._uiState.value

                        // Update the list by removing the clicked item
                        if (viewModel._uiState.compareAndSet(
                                prev,
                                FileListState(prev.files.filter { it.uri != uri }),
                            )
                        ) {
                            break
                        }
                    }

                    // Once every file has been removed, send the upload-clicked event
                    if (viewModel.getFiles().isEmpty()) {
                        viewModel.mutableEvents.setSingleEventValue(OnUploadClicked)
                    }
                }
                Unit
            }

        1 -> {
            val uri = uriArgument as Uri
            val errorCode = errorCodeArgument as Int
            viewModel.eventTracker.track(
                ScreenType.UPLOAD, TrackingElement.FILE_RETRY_BUTTON,
                if (errorCode != -1) {
                    mapOf("reason" to FileUploadViewModel.errorMessageForCode(errorCode))
                } else {
                    mapOf()
                },
            )

            // processFile runs on ioDispatcher inside viewModelScope, so it is cancelled when the
            // view model is cleared.
            viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
                viewModel.processFile(uri)
            }
            Unit
        }
        else -> Unit
    }
}

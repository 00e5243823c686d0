/*
 * A view model extension that reads info for each initial URI and builds an Uploading item for
 * each readable file with a human-readable size. It then publishes the list as the UI state,
 * records a "Started upload" event and starts uploads. The order matters: the state is set before
 * any upload begins.
 */
package filevault.viewmodel

import com.ralvorio.core.Result
import com.ralvorio.tools.analytics.trackElementInteraction
import filevault.ui.state.FileItemState
import filevault.ui.state.FileListState
import filevault.ui.state.Uploading
import filevault.ui.tracking.ScreenType
import filevault.usecase.impl.FileInfoUseCase
import kotlinx.coroutines.flow.update
import java.util.Locale

internal suspend fun FileUploadViewModel.loadFileInfo() {

    val list = mutableListOf<FileItemState>()
    initialFiles.forEach { uri ->
        val result = (getFileInfoFromUriUseCase as FileInfoUseCase)(uri)
        when (result) {
            is Result.Success -> {
                val fileInfo = result.data
                list.add(
                    Uploading(
                        fileNamePrefix = fileInfo.fileNamePrefix,
                        fileType = fileInfo.fileType,
                        uri = uri,
                        fileSizeDisplay =
                        when {
                            // The thresholds are 1024³, 1024² and 1024 bytes. For example,
                            // 1_500_000 bytes is 1.43 in MB and shows as "1.4MB", and 3_000 bytes
                            // shows as "3KB". The decimal separator follows the default locale.
                            fileInfo.fileSizeInBytes >= 1_073_741_824 -> {
                                String.format(
                                    Locale.getDefault(),
                                    "%.1fGB",
                                    fileInfo.fileSizeInBytes / 1_073_741_824.0
                                )
                            }

                            fileInfo.fileSizeInBytes >= 1_048_576 -> {
                                String.format(
                                    Locale.getDefault(),
                                    "%.1fMB",
                                    fileInfo.fileSizeInBytes / 1_048_576.0
                                )
                            }

                            fileInfo.fileSizeInBytes >= 1_024 -> {
                                String.format(
                                    Locale.getDefault(),
                                    "%.0fKB",
                                    fileInfo.fileSizeInBytes / 1_024.0
                                )
                            }

                            else -> {
                                "${fileInfo.fileSizeInBytes}B"
                            }
                        }
                    )
                )
            }

            is Result.Failure -> {
                // Files whose info can't be read are left out of the list
            }
        }
    }

    // The whole state is replaced, so only files that succeeded appear and failed ones leave no
    // entry.
    _uiState.update {
        FileListState(
            list
        )
    }

    // The count covers only successfully read files, not every initial URI.
    val totalFiles = list.size
    eventTracker.trackingManager.trackElementInteraction(
        elementName = "Started upload",
        screenName = ScreenType.UPLOAD.value,
        parameters = mapOf("totalFiles" to totalFiles)
    )

    // Uploads are started in list order, one call per listed file.
    list.forEach { file ->
        uploadFileFromUri(file.uri)
    }
}

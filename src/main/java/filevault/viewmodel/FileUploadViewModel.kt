package filevault.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.extensions.toResult
import com.ralvorio.data.filevault.model.FileType
import com.ralvorio.data.filevault.model.FileVaultUploadFileResponse
import com.ralvorio.data.filevault.repos.FileVaultRepository
import com.ralvorio.data.filevault.usecase.DeleteTempFileUseCase
import com.ralvorio.data.filevault.usecase.UploadFileUseCase
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import filevault.ui.event.OnUploadClicked
import filevault.ui.event.UiEvent
import filevault.ui.state.FileItemState
import filevault.ui.state.FileListState
import filevault.ui.state.UploadFailed
import filevault.ui.state.UploadSuccess
import filevault.ui.state.Uploading
import filevault.ui.tracking.InteractionTracker
import filevault.ui.tracking.ScreenType
import filevault.usecase.FileVaultUseCase
import filevault.usecase.FileVaultUseCaseKey
import filevault.usecase.impl.FileInfoUseCase
import filevault.usecase.impl.FileVaultErrorLogger
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel responsible for managing file upload functionality.
 *
 * This ViewModel handles the core file upload logic:
 * - File copy from URI to temp file
 * - Upload state management & delete copied files
 * - Upload analytics events
 * - Error logging for file copy failures
 *
 * Events are sent via [events] LiveData for one-time actions like:
 * - Navigation: [OnUploadClicked]
 */
class FileUploadViewModel(
    internal val initialFiles: List<Uri>,
    internal val eventTracker: InteractionTracker,
    private val uploadFileUseCase: UploadFileUseCase,
    private val copyToTempFileUseCase: FileVaultUseCase,
    private val deleteTempFileUseCase: DeleteTempFileUseCase,
    internal val getFileInfoFromUriUseCase: FileVaultUseCaseKey,
    internal val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    // MutableStateFlow to track the state of file uploads
    internal val _uiState = MutableStateFlow(FileListState(emptyList()))
    /**
     * Read-only view of the file list; all changes go through updateFileState.
     */
    val uiState: StateFlow<FileListState> = _uiState.asStateFlow()

    // Event channel for one-time actions (navigation, messages)
    internal val mutableEvents = MutableLiveData<SingleEvent<UiEvent>>()
    /**
     * Carries one-time events such as OnUploadClicked when no initial files are given.
     */
    val events: LiveData<SingleEvent<UiEvent>> = mutableEvents

    // Block of code within the ViewModel's initialization phase
    // This is executed when the ViewModel is instantiated
    init {
        // Check if the list of files is empty
        if (initialFiles.isEmpty()) {
            // Send the upload event if there are no files to upload
            mutableEvents.setSingleEventValue(OnUploadClicked)
        } else {
            // If there are files, load their information from the URIs
            viewModelScope.launch(ioDispatcher) { loadFileInfoFromUris(initialFiles) }
        }
    }

    /**
     * Uploads a specific file identified by its URI.
     *
     * This function first retrieves the file from the current list of files in the UI state.
     * If the file is found, it updates the file's state to Uploading, copies the content to a
     * temporary file, uploads it and deletes the temporary file afterwards.
     *
     * @param uri The URI of the file to be uploaded.
     */
    internal suspend fun uploadFileFromUri(uri: Uri) {
        // A URI not present in the current state is skipped without any state change.
        val currentFile = getFiles().find { it.uri == uri }
        val currentFileState = currentFile ?: return

        // Marking the file Uploading first holds back the completion analytics until this file
        // reaches a final state.
        updateFileState(
            uri,
            Uploading(
                currentFileState.displayName,
                currentFileState.fileType,
                currentFileState.uri,
                currentFileState.mimeType
            )
        )

        // An empty URI cannot be opened, so it is failed with -1 before any copy is attempted.
        if (uri == Uri.EMPTY) {
            updateFileState(uri, currentFileState.toFailedState(-1))
            return
        }

        // The copy use case must also implement FileVaultErrorLogger, since the executor takes its
        // context, repository and error logging from it; otherwise this cast throws.
        val fileOperationLoggingExecutor =
            FileVaultErrorLoggerCommandExecutor(copyToTempFileUseCase as FileVaultErrorLogger)

        val tempFile = when (val result = fileOperationLoggingExecutor.copyUriToTempFile(
            uri,
            currentFileState.displayName,
            currentFileState.fileType
        )) {
            is Result.Success -> result.data
            is Result.Failure -> {
                // A copy failure was already logged by the executor; here it only becomes a -1
                // failure.
                updateFileState(uri, currentFileState.toFailedState(-1))
                return
            }
        }

        try {
            when (val uploadResult = uploadFileUseCase.uploadFile(tempFile)) {
                is Result.Success -> {
                    // A successful call still counts as failed (-1) unless the response is
                    // FileVaultUploadFileResponse.Success with a non-null uuid.
                    uploadResult.data.let { it as? FileVaultUploadFileResponse.Success }?.uuid?.let {
                        updateFileState(
                            uri,
                            UploadSuccess(
                                currentFileState.displayName,
                                currentFileState.fileType,
                                currentFileState.uri,
                                currentFileState.mimeType,
                                it
                            )
                        )
                    } ?: run {
                        updateFileState(uri, currentFileState.toFailedState(-1))
                    }
                }

                is Result.Failure -> {
                    // Prefer the status code of an HttpException, then of one wrapped as the
                    // cause; anything else is recorded as -1, which errorMessageForCode reports as
                    // "Unknown error".
                    val actualErrorCode = (uploadResult.error as? HttpException)?.statusCode
                        ?: (uploadResult.error.cause as? HttpException)?.statusCode
                        ?: -1
                    updateFileState(uri, currentFileState.toFailedState(actualErrorCode))
                }
            }
        } finally {
            // Runs on success, failure, thrown exception or cancellation, so the copied temp file
            // is always deleted once the copy has succeeded.
            deleteTempFileUseCase.deleteTempFile(tempFile)
        }
    }

    /**
     * Loads file information from the provided list of URIs.
     * Updates the ViewModel state with the loaded file information on the main thread.
     * Logs an error message if no valid files are found.
     */
    private suspend fun loadFileInfoFromUris(uris: List<Uri>) {
        // Files whose info lookup does not return Result.Success are dropped from the list.
        val fileInfoList = uris.mapNotNull { uri ->
            val result = (getFileInfoFromUriUseCase as FileInfoUseCase)(uri)
            (result as? Result.Success)?.data?.let { fileInfo ->
                FileItemFactory.createFileItemFromUri(uri, fileInfo)
            }
        }
        // The loaded list is published on the main thread before the uploads below look their files
        // up in it.
        withContext(Dispatchers.Main) {
            _uiState.value = FileListState(fileInfoList)
        }
        if (fileInfoList.isEmpty()) {
            println("No valid files to upload.")
        } else {
            // Uploads run one after another; each call suspends until its file reaches a final
            // state.
            fileInfoList.forEach {
                if (it.uri != Uri.EMPTY) {
                    uploadFileFromUri(it.uri)
                }
            }
        }
    }

    /**
     * Updates the state of a specific file in the list using the provided URI.
     * This function modifies the local state of files, and if there is a change:
     * - The updated list is stored in _uiState
     * - Analytics events are sent for the uploads
     *
     * @param uri The URI of the file whose state needs to be updated.
     * @param newFileState The new state to apply to the file.
     */
    private fun updateFileState(uri: Uri, newFileState: FileItemState) {
        // update retries the lambda if the state changed concurrently, so it only builds a new
        // list. A URI not in the list leaves the state unchanged.
        _uiState.update { currentState ->
            val currentFiles = currentState.files.toMutableList()
            val index = currentFiles.indexOfFirst { it.uri == uri }
            if (index != -1) {
                currentFiles[index] = newFileState
                FileListState(currentFiles)
            } else {
                currentState
            }
        }
        // Checked after every state change; the event is sent only when no file is in the
        // Uploading state.
        sendAnalyticsEventsIfUploadCompleted()
    }

    /**
     * Checks if all files have been processed and sends a single analytics event with the upload status.
     * This function checks that no item in the current files is still [Uploading]
     * and sends a single "Completed upload" event with:
     * - Total number of files
     * - Number of successful uploads
     * - Number of failed uploads
     * - Detailed breakdown of error types if any failures occurred
     */
    private fun sendAnalyticsEventsIfUploadCompleted() {
        val currentFiles = getFiles()
        // With no files there is nothing to report, so no event is sent.
        if (currentFiles.isEmpty()) return

        val isUploading = currentFiles.any { it is Uploading }
        if (isUploading) return

        val successfulUploads = currentFiles.count { it is UploadSuccess }
        val failedUploads = currentFiles.count { it is UploadFailed }
        // totalFiles can exceed success plus failure counts only if a file is in some other state.
        val analyticProps = mutableMapOf<String, Any>(
            "totalFiles" to currentFiles.size,
            "successUploadCount" to successfulUploads,
            "failedUploadCount" to failedUploads
        )
        if (failedUploads > 0) {
            // groupBy keeps first-seen order, so failures with codes 413, -1, 413 give "413 File
            // quota reached :2, Unknown error :1".
            val errorDetails = currentFiles
                .filterIsInstance<UploadFailed>()
                .groupBy { it.errorCode }
                .mapValues { (_, files) -> files.size }
                .entries
                .joinToString(", ") { (code, count) ->
                    "${errorMessageForCode(code)} :$count"
                }
            analyticProps["errorDetails"] = errorDetails
        }
        eventTracker.trackingManager.trackElementInteraction(
            elementName = "Completed upload",
            screenName = ScreenType.UPLOAD.value,
            parameters = analyticProps
        )
    }

    /**
     * Returns the list of files held by the current UI state.
     */
    internal fun getFiles(): List<FileItemState> {
        // Reads a snapshot; it may be stale by the time the caller acts on it.
        return _uiState.value.files
    }

    /**
     * Copies file content to temporary files and logs failures through the copy use case.
     *
     * @param fileVaultUseCase The copy use case providing the context, the repository and error logging.
     */
    private inner class FileVaultErrorLoggerCommandExecutor(
        private val fileVaultUseCase: FileVaultErrorLogger
    ) {
        private val context: Context = fileVaultUseCase.context
        private val repository: FileVaultRepository = fileVaultUseCase.fileVaultRepository

        /**
         * Copies the content of a given Uri to a temporary File.
         *
         * This function opens an InputStream from the given Uri and then attempts to copy the content to a temporary File.
         * If the operation is successful, a Result.Success object is returned with the temporary File.
         * If any error occurs during the operation, a Result.Failure object with an RalvorioException is returned.
         * The InputStream is closed automatically after use, whether the operation is successful or not.
         *
         * @param fileUri The Uri of the file to copy to a temporary File.
         * @param fileName The name prefix of the file to create.
         * @param fileType The type of the file to create.
         * @return Result<File> A Result.Success object with the temporary file if the operation is successful,
         * or a Result.Failure object with an RalvorioException if any error occurs.
         * @see FileType
         */
        fun copyUriToTempFile(
            fileUri: Uri, fileName: String, fileType: FileType
        ): Result<File> {
            return try {
                // openInputStream returns null when the provider has no stream, which falls
                // through to the run branch below; use closes the stream on every path.
                context.contentResolver.openInputStream(fileUri)?.use { fileInputStream ->
                    val result = repository.saveToTempFile(
                        fileInputStream, fileName, fileType, context.cacheDir
                    ).toResult()
                    when (result) {
                        is Result.Failure -> {
                            fileVaultUseCase.logError(
                                result.error,
                                "Failed to create temp file in file vault repository in cache directory",
                                mapOf(
                                    "fileType" to fileType.toString(),
                                    "error_code" to "TEMP_FILE_CREATION_FAILED"
                                )
                            )
                            result
                        }
                        is Result.Success -> result
                    }
                } ?: run {
                    val exception = RalvorioException("Failed to open input stream from URI")
                    fileVaultUseCase.logError(
                        exception,
                        "Failed to open input stream from URI",
                        mapOf("error_code" to "INPUT_STREAM_OPEN_FAILED")
                    )
                    Result.Failure(exception)
                }
            } catch (e: Exception) {
                val exception = RalvorioException(
                    "Error copying URI to file: ${e.message}",
                    e
                )
                fileVaultUseCase.logError(
                    exception,
                    "Error copying URI to file",
                    mapOf("error_code" to "UNEXPECTED_ERROR")
                )
                Result.Failure(exception)
            }
        }
    }

    /**
     * Converts the current [FileItemState] into a [UploadFailed] state with the given error code.
     */
    private fun FileItemState.toFailedState(errorCode: Int): UploadFailed {
        // Keeps name, type, URI and size so the failed row shows the same file.
        return UploadFailed(displayName, fileType, uri, mimeType, errorCode)
    }

    companion object {
        internal fun errorMessageForCode(code: Int): String {
            // Codes not listed keep their number, for example 404 gives "404 Unknown error".
            return when (code) {
                -1 -> "Unknown error"
                400 -> "400 File too large"
                409 -> "409 File already uploaded"
                413 -> "413 File quota reached"
                500 -> "500 Server error"
                else -> "$code Unknown error"
            }
        }
    }
}

package com.ralvorio.earninpayroll

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig
import com.ralvorio.core.Result
import com.ralvorio.core.di.IoDispatcher
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase
import com.ralvorio.data.authentication.usecases.getaccesstoken.getAccessTokenOrNull
import com.ralvorio.ui.util.CachedValue
import com.ralvorio.ui.util.MediaStoreDownloadFileUseCase
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream

/**
 * The given context is narrowed to its application context, which AndroidViewModel requires as an
 * Application.
 */
internal class RalvoRioPayrollViewModel(
    val ralvoRioPayrollConfig: RalvoRioPayrollConfig,
    val getAccessToken: GetAccessTokenUseCase,
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
    context: Context,
) :
    AndroidViewModel(context.applicationContext as Application) {

    private val _events = MutableLiveData<SingleEvent<RalvoRioPayrollEvent>>()
    val events = _events

    companion object {
        private const val WORK_ID_KEY = "WORK_ID_KEY"
        private const val REPLACING_DIRECT_DEPOSIT_KEY = "REPLACING_DIRECT_DEPOSIT_KEY"
    }

    /**
     * Both values are keyed into savedStateHandle by the companion constants, with null passed as
     * the default.
     */
    val workId = CachedValue<String?>(savedStateHandle, WORK_ID_KEY, null)
    val replacingDirectDeposit = CachedValue<String?>(savedStateHandle, REPLACING_DIRECT_DEPOSIT_KEY, null)

    /**
     * Downloads a file from a URL and saves it to the public Downloads folder.
     *
     * This function handles the following:
     * - Emitting a loading event to the UI.
     * - Retrieving an access token for the request.
     * - Downloading the file's byte content from the specified URL.
     * - Saving the file through the MediaStore on API 29 and above,
     *   or a direct file system write on older versions.
     * - Posting the result (either the file's URI on success or an error object on failure)
     *   back to the UI layer.
     *
     * @param url The web address of the file to be downloaded.
     * @param fileName The desired name for the file on the user's device.
     */
    fun downloadFile(url: String, fileName: String) {
        viewModelScope.launch {
            // Loading is emitted before the token lookup, so even an early auth failure follows a
            // loading state.
            setSingleEventValue(_events, RalvoRioPayrollEvent.ShowLoading)
            val accessToken = getAccessToken().getAccessTokenOrNull()
            // Without a token no request is made, and failure is reported at once.
            if (accessToken == null) {
                setSingleEventValue(_events, RalvoRioPayrollEvent.DownloadFailure(RalvorioException("missing auth token")))
                return@launch
            }

            // Network and disk work run on ioDispatcher. Awaiting here means the final event is
            // set back in viewModelScope's context.
            val result = async(ioDispatcher) {
                try {
                    // Null content fails without trying to save anything.
                    val byteArray = MediaStoreDownloadFileUseCase.downloadFile(url, accessToken)
                        ?: return@async Result.Failure(RalvorioException("Failed to download file content"))

                    // A failure while saving leaves no URI and is reported as a save failure.
                    val savedFileUri = try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            MediaStoreDownloadFileUseCase.saveToMediaStore(
                                getApplication(),
                                fileName,
                                byteArray
                            )
                        } else {
                            // Below API 29 the file is written directly to the public Downloads directory.
                            @Suppress("DEPRECATION")
                            val downloadsDir =
                                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            // The mkdirs result is ignored. If the directory still does not exist,
                            // FileOutputStream throws, and the inner catch reports it as a save
                            // failure.
                            if (!downloadsDir.exists()) {
                                downloadsDir.mkdirs()
                            }
                            val file = File(downloadsDir, fileName)
                            // An existing file with the same name is truncated and overwritten.
                            // The stream is closed even if write throws.
                            FileOutputStream(file).use { fos ->
                                fos.write(byteArray)
                            }
                            Uri.fromFile(file)
                        }
                    } catch (e: Exception) {
                        null
                    }

                    if (savedFileUri != null) {
                        Result.Success(MediaStoreDownloadFileUseCase.MediaResult(savedFileUri.toString(), fileName))
                    } else {
                        Result.Failure(RalvorioException("Failed to save file to MediaStore"))
                    }

                } catch (e: Exception) {
                    // Catches download exceptions. An exception without a message yields "Download
                    // failed: null".
                    Result.Failure(RalvorioException("Download failed: ${e.message}"))
                }
            }.await()

            // The when covers both Result cases, so exactly one success or failure event follows
            // loading.
            setSingleEventValue(
                _events, when (result) {
                    is Result.Success -> RalvoRioPayrollEvent.DownloadSuccess(
                        result.data.fileUriString,
                        result.data.fileName
                    )
                    is Result.Failure -> RalvoRioPayrollEvent.DownloadFailure(result.error)
                }
            )
        }
    }

    /** Keeps the work and the direct deposit it replaces for the bank connection that follows. */
    fun setBankConnectionData(workId: String, replacingDirectDepositId: String?) {
        this.workId.value = workId
        replacingDirectDeposit.value = replacingDirectDepositId
    }

    interface Factory {
        fun create(
            savedStateHandle: SavedStateHandle,
            context: Context,
        ): RalvoRioPayrollViewModel
    }
}

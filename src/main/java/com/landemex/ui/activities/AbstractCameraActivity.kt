/*
 * Base activity that gets an image from the camera or another app and starts a timesheet upload or
 * the paystub screen from it. The chooser and camera launchers create a temp image file and store
 * its path in currentPhotoPath. onActivityResult reads that path back, after copying a picked
 * image into it when the result carries data. For timesheets it fetches a chunk token, enqueues
 * TimesheetUploadWorker and shows a progress dialog. The WorkManager observer set up in onCreate
 * then updates that same dialog through beginUploadingDialog until the work ends, and onNewIntent
 * can show the final state directly.
 */
package com.landemex.ui.activities

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.features.earnings.timesheets.TimesheetUploadWorker
import com.landemex.models.AHCameraInfo
import com.landemex.tracking.AHEvent
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserPressedTimesheetUploadButtonParameters
import com.landemex.tracking.UserViewedTimesheetUploadScreenParameters
import com.landemex.util.AHVolleyErrorResponseHandlerUtil
import com.landemex.util.ImageUtil
import com.landemex.util.coroutines.UiScope
import com.landemex.util.extensions.showSafeToast
import com.landemex.util.mappers.toV1
import com.welmetor.swagger.model.LocationResponse
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.LocationParams
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceModule
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Suppress("FunctionName")
abstract class AbstractCameraActivity : AbstractSupportActivity() {
    /**
     * Absolute or plain path of the temp file the camera writes to and picked images are copied
     * into. It is set by the chooser getter and launchCamera2, and kept across recreation through
     * the saved instance state, because onActivityResult needs it once the external app returns.
     */
    protected var currentPhotoPath: String? = null
    /**
     * Coroutine scope for the token request, built on first use with this activity.
     */
    protected val uiScope: UiScope by lazy { UiScope(this) }
    protected var chunksUploaded = 1f
    /**
     * Dialog shared by startUploading, the WorkManager observer and showUploadProgressDialog.
     * While it is non-null, progress updates reuse it instead of building a new one, and clearing
     * it makes the next active work state create and show a fresh dialog.
     */
    private var beginUploadingDialog: AlertDialog? = null
    private val nativeApi: NativeApi by lazy { ApiModule.nativeApi }
    private val serializer: JsonSerializer by lazy { ApiModule.serializer }

    /**
     * Each read builds a new chooser and creates a new temp file through photoFile, with
     * currentPhotoPath set as a side effect. Camera targets are added only when a content URI
     * could be made for that file; gallery targets are always added.
     */
    private val pickImageChooserIntent: Intent
        get() {
            val outputFileUri = photoFile?.let {
                currentPhotoPath = it.path
                photoUri(it)
            }
            val allIntents = ArrayList<Intent>()
            val packageManager = packageManager
            if (outputFileUri != null) {
                val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                val listCam = packageManager.queryIntentActivities(captureIntent, 0)
                for (res in listCam) {
                    val intent = Intent(captureIntent)
                    intent.component = ComponentName(res.activityInfo.packageName, res.activityInfo.name)
                    intent.setPackage(res.activityInfo.packageName)
                    // EXTRA_OUTPUT makes the camera app write the full-size image to the
                    // FileProvider URI instead of returning a thumbnail.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
                    allIntents.add(intent)
                }
            }
            val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
            galleryIntent.type = "image/*"
            val listGal = packageManager.queryIntentActivities(galleryIntent, 0)
            for (res in listGal) {
                val intent = Intent(galleryIntent)
                intent.component = ComponentName(res.activityInfo.packageName, res.activityInfo.name)
                intent.setPackage(res.activityInfo.packageName)
                allIntents.add(intent)
            }
            // The system documents picker is preferred as the chooser's main intent. Otherwise the
            // last added intent is used: the last gallery activity, or the last camera activity if
            // none handles GET_CONTENT. At least one activity must resolve for that index to
            // exist.
            var mainIntent: Intent? = allIntents.firstOrNull { it?.component?.className == "com.android.documentsui.DocumentsActivity" }
            if (mainIntent == null) {
                mainIntent = allIntents[allIntents.size - 1]
            }
            // The main intent is removed so the chooser does not list it a second time among the
            // initial intents.
            allIntents.remove(mainIntent)
            val chooserIntent = Intent.createChooser(mainIntent, "Select source")
            chooserIntent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                allIntents.toTypedArray<Parcelable>()
            )
            return chooserIntent
        }

    /**
     * Each read creates another temp file; an IOException yields null, so callers either skip the
     * camera targets or stop.
     */
    private val photoFile: File?
        get() {
            var photoFile: File? = null
            try {
                photoFile = createImageFile(this)
            } catch (ignored: IOException) {
            }
            return photoFile
        }


    /**
     * Builds the dialog without showing it, so its buttons do not exist yet. Its OK button only
     * sets RESULT_OK; the default button behaviour dismisses the dialog.
     */
    private fun createTimesheetUploadingDialog(activity: Activity): AlertDialog {
        return AlertDialog.Builder(activity)
            .setTitle("Uploading...")
            .setMessage("")
            .setPositiveButton(R.string.ok) { _, _ ->
                AHTracking.logEventToSegmentAndLogEntries(
                    AnalyticsEvent.UserPressedButtonInTimesheetUpload,
                    UserPressedTimesheetUploadButtonParameters(
                        buttonName = UserPressedTimesheetUploadButtonParameters.ButtonName.Ok,
                        screen = UserPressedTimesheetUploadButtonParameters.ScreenName.Progress
                    )
                )
                finishActivityForResult()
            }
            .setCancelable(false)
            .create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observes the unique work named by that string. Only the last WorkInfo in the list is
        // used, and its UPLOAD_PROGRESS value defaults to 0 before the worker reports any.
        WorkManager.getInstance(applicationContext).getWorkInfosForUniqueWorkLiveData("PHOTO_UPLOAD_WORKER_NAME").observe(this, Observer { workInfo ->
            workInfo?.lastOrNull()?.let { workInfo: WorkInfo ->
                val progress = workInfo.progress.getInt("UPLOAD_PROGRESS", 0)

                // ENQUEUED, RUNNING and BLOCKED all count as in progress. SUCCEEDED, FAILED and
                // CANCELLED turn an existing dialog into the final screen, and nothing is shown
                // when no dialog is held.
                when (workInfo.state) {
                    WorkInfo.State.ENQUEUED,
                    WorkInfo.State.RUNNING,
                    WorkInfo.State.BLOCKED -> {
                        // Show dialog if not already showing
                        val dialog = beginUploadingDialog ?: createTimesheetUploadingDialog(this).also {
                            // The dialog is stored before it is shown, so later emissions update
                            // it instead of opening another one, and the view event is logged only
                            // once per dialog.
                            beginUploadingDialog = it
                            beginUploadingDialog?.show()
                            AHTracking.logEventToSegmentAndLogEntries(
                                AnalyticsEvent.UserViewedTimesheetUploadScreen,
                                UserViewedTimesheetUploadScreenParameters(
                                    screen = UserViewedTimesheetUploadScreenParameters.ScreenName.Progress
                                )
                            )
                        }

                        // Update progress text/message
                        showUploadProgressDialog(dialog, progress)
                    }

                    WorkInfo.State.SUCCEEDED -> {
                        // Show success screen
                        beginUploadingDialog?.let { d ->
                            showUploadSuccessDialog(d)
                        }
                        // Clearing the field means a later enqueued upload builds and shows a new
                        // dialog instead of reusing the finished one.
                        beginUploadingDialog = null
                    }

                    WorkInfo.State.FAILED,
                    WorkInfo.State.CANCELLED -> {
                        beginUploadingDialog?.let { d ->
                            showUploadFailedDialog(d)
                        }
                        beginUploadingDialog = null
                    }

                    else -> { /* no-op */ }
                }
            }
        })
    }

    /**
     * Maps a percentage to the dialog's text. For example, progress 42 gives "Uploading: 42%" with
     * a Hide button. Exactly 100 shows the completed text, and any value outside 0..100 shows the
     * failure text. Button changes apply only once the dialog has been shown, since getButton
     * returns null before that.
     */
    private fun showUploadProgressDialog(dialog: AlertDialog, progress: Int) {
        when (progress) {
            // The upload is not yet finished.
            in 0..99 -> {
                dialog.setTitle("Uploading: $progress%")
                dialog.setMessage(getString(R.string.uploading_message))
                dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setText(R.string.hide)
            }

            100 -> {
                dialog.setTitle("Upload completed")
                dialog.setMessage(AHCameraInfo.getTimesheetUploadSuccessMessage())
                dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setText(R.string.ok)
                // Detaching the dialog here means the next in-progress emission builds a new
                // dialog, and a SUCCEEDED emission finds none to update.
                beginUploadingDialog = null
            }
            else -> {
                dialog.setTitle("Upload Failed")
                dialog.setMessage(AHCameraInfo.getTimesheetUploadFailedMessage())
                dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setText(R.string.ok)
                beginUploadingDialog = null
            }
        }
    }

    private fun showUploadSuccessDialog(dialog: AlertDialog) {
        dialog.setTitle("Upload completed")
        dialog.setMessage(AHCameraInfo.getTimesheetUploadSuccessMessage())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setText(R.string.ok)

        // Replacing the button's click listener also drops the dialog's built-in dismiss, so the
        // new listener dismisses it and closes the finished upload's screen. Before the dialog has
        // been shown, getButton returns null, so this and the text change are skipped and the
        // builder's OK handler is kept.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener {
            AHTracking.logEventToSegmentAndLogEntries(
                AnalyticsEvent.UserPressedButtonInTimesheetUpload,
                UserPressedTimesheetUploadButtonParameters(
                    buttonName = UserPressedTimesheetUploadButtonParameters.ButtonName.Ok,
                    screen = UserPressedTimesheetUploadButtonParameters.ScreenName.Success
                )
            )
            dialog.dismiss()
            finishActivityForResult()
            finish()
        }
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserViewedTimesheetUploadScreen,
            UserViewedTimesheetUploadScreenParameters(
                screen = UserViewedTimesheetUploadScreenParameters.ScreenName.Success
            )
        )
        dialog.show()
    }

    /**
     * Mirrors the success dialog: it replaces the OK listener so one press logs the Failure
     * screen, dismisses the dialog, sets RESULT_OK and finishes the activity. When the dialog was
     * never shown, the builder's handler stays in place.
     */
    private fun showUploadFailedDialog(dialog: AlertDialog) {
        dialog.setTitle("Upload Failed")
        dialog.setMessage(AHCameraInfo.getTimesheetUploadFailedMessage())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setText(R.string.ok)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener {
            AHTracking.logEventToSegmentAndLogEntries(
                AnalyticsEvent.UserPressedButtonInTimesheetUpload,
                UserPressedTimesheetUploadButtonParameters(
                    buttonName = UserPressedTimesheetUploadButtonParameters.ButtonName.Ok,
                    screen = UserPressedTimesheetUploadButtonParameters.ScreenName.Failure
                )
            )
            dialog.dismiss()
            finishActivityForResult()
            finish()
        }
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserViewedTimesheetUploadScreen,
            UserViewedTimesheetUploadScreenParameters(
                screen = UserViewedTimesheetUploadScreenParameters.ScreenName.Failure
            )
        )
        dialog.show()
    }

    /**
     * Keeps the photo path when the activity is destroyed while the camera or picker is in front;
     * otherwise onActivityResult would find it null and skip the upload.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_PHOTO_FILEPATH, currentPhotoPath)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        currentPhotoPath = savedInstanceState.getString(KEY_PHOTO_FILEPATH)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The default of -1 matches neither TIMESHEET_UPLOAD_SUCCESS (1) nor
        // TIMESHEET_UPLOAD_FAILED (0), so an intent without the extra shows nothing.
        val uploadStatus = intent.getIntExtra(KEY_TIMESHEET_UPLOAD_STATE, -1)
        when (uploadStatus) {
            // Builds a fresh, unshown dialog, so the OK text and listener changes in the show
            // methods are skipped and only the title, message and show() take effect.
            TIMESHEET_UPLOAD_SUCCESS -> showUploadSuccessDialog(createTimesheetUploadingDialog(this))
            TIMESHEET_UPLOAD_FAILED -> showUploadFailedDialog(createTimesheetUploadingDialog(this))
        }
    }

    @Suppress("ControlFlowWithEmptyBody")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.i("onActivityResult(): requestCode=%s", requestCode)
        Timber.i("onActivityResult(): resultCode=%s", resultCode)
        Timber.i("onActivityResult(): data=%s", data)
        Timber.i("onActivityResult(): currentPhotoPath=%s", currentPhotoPath)

        // Stays false when there is no photo path, when the result was cancelled, for any other
        // request code, on an empty path and on a non-OK result. In those cases the result is
        // passed on to the superclass.
        var isHandled = false
        currentPhotoPath?.let {
            if (resultCode != RESULT_CANCELED) {
                if (requestCode == REQUEST_CODE_PAYSTUB_UPLOAD
                    || requestCode == REQUEST_CODE_TIMESHEET_UPLOAD
                    || requestCode == 420
                    || requestCode == REQUEST_CODE_MEDICAL_BILL_UPLOAD
                ) {
                    // Results other than OK and CANCELED are logged with their code and shown as a
                    // generic error.
                    if (resultCode == RESULT_OK) {
                        // An image picked from another app is copied into the current photo path.
                        if (data != null && data.data != null) {
                            // A gallery or documents result carries the picked content URI in
                            // data. ImageUtil copies that image into the file at the current photo
                            // path, so both sources end up in the same file.
                            ImageUtil.copyImageToCurrentPhotoPath(this, data, it)
                            if (it.isEmpty()) {
                                AHTracking.logEvent(
                                    AHEvent("camera.error.loadingSaved").putParam(
                                        "reason",
                                        "emptyPhotoPath"
                                    )
                                )
                            }
                        }
                        Timber.i("onActivityResult(): NEW mCurrentPhotoPath=%s", it)
                        // The check is on the path string, not the file contents. An empty path is
                        // reported and shown as a generic error, and the result is not marked
                        // handled.
                        if (it.isEmpty()) {
                            AHTracking.logEvent(
                                AHEvent("camera.error.emptyPath")
                                    .putParam("reason", requestCode.toString())
                            )
                            AHVolleyErrorResponseHandlerUtil.showSuperGenericError(this)
                        } else {
                            // Paystubs go to their own screen. Medical bills are only marked
                            // handled. The timesheet code and 420 start the chunk-token upload,
                            // unless the activity is finishing.
                            if (requestCode == REQUEST_CODE_PAYSTUB_UPLOAD) {
                                showUploadPaystubScreen(it)
                            } else if (requestCode != REQUEST_CODE_MEDICAL_BILL_UPLOAD) {
                                if (!isFinishing) {
                                    getChunkTokenAndStartUpload(it)
                                }
                            }
                            isHandled = true
                        }

                    } else {
                        AHTracking.logEvent(AHEvent("camera.error").putParam("resultCode", "$resultCode"))
                        AHVolleyErrorResponseHandlerUtil.showSuperGenericError(this)
                    }
                }
            }
        }
        if (!isHandled) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Passes the image path with rotation 0 to the paystub screen, under its own request code.
     */
    private fun showUploadPaystubScreen(imagePath: String) {
        val intent = ActUploadPaystub.startIntent(this)
        intent.putExtra("imagePath", imagePath)
        intent.putExtra("rotation", 0)
        startActivityForResult(intent, 624)
    }

    @Throws(IOException::class)
    private fun createImageFile(context: Context): File {
        // The prefix takes a yyyyMMdd_HHmmss timestamp, and createTempFile adds unique digits plus
        // ".jpg", so files created in the same second still get distinct names.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        // getExternalFilesDir may return null when storage is unavailable; createTempFile then
        // falls back to the default temp directory.
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }

    /**
     * Subclasses call this with one of the companion request codes so onActivityResult can route
     * the returned image.
     */
    protected fun showChooserUI(requestCode: Int) {
        startActivityForResult(pickImageChooserIntent, requestCode)
    }

    /**
     * Opens the media store picker directly, without creating a temp file or setting
     * currentPhotoPath.
     */
    fun launchPhotoPicker2(requestCode: Int) {
        val i = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        i.type = "image/*"
        startActivityForResult(i, requestCode)
    }

    /**
     * The output file and URI are attached only when a camera app resolves. If the file cannot be
     * created, the method returns without launching anything.
     */
    fun launchCamera2(requestCode: Int) {
        Timber.i("launchCamera(): requestCode=%s", requestCode)
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        if (cameraIntent.resolveActivity(packageManager) != null) {
            // Create the File where the photo should go
            val photoFile = photoFile ?: return

            // Continue only if the File was successfully created
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri(photoFile))
            // The path is stored before launch, so onActivityResult, or a restored instance, knows
            // where the camera wrote the image.
            currentPhotoPath = photoFile.absolutePath
            AHTracking.logEvent(AHEvent("camera.error").putParam("reason", "emptyPathLaunchingCamera"))
            cameraIntent.putExtra(KEY_PHOTO_FILEPATH, currentPhotoPath)
            Timber.i("launchCamera2(): currentPhotoPath=%s", currentPhotoPath)
        }
        startActivityForResult(cameraIntent, requestCode)
    }

    /**
     * The authority must match the FileProvider declared for the app. Any exception from
     * getUriForFile, such as a file outside the provider's configured paths, is logged and turned
     * into null.
     */
    private fun photoUri(photoFile: File): Uri? {
        val AUTHORITY = "com.landemex.core.ActiveHours"
        Timber.i("getPhotoUri(): authority=%s", AUTHORITY)

        var photoUri: Uri? = null
        try {
            photoUri = FileProvider.getUriForFile(this, AUTHORITY, photoFile)
        } catch (e: Exception) {
            AHTracking.logEvent(AHEvent("camera.error").putParam("reason", "Failed to get PhotoURI: $e"))
        }

        if (photoUri == null) {
            AHTracking.logEvent(AHEvent("camera.error").putParam("reason", "nullPhotoUri"))
        }
        return photoUri
    }

    /**
     * Sends the installation id and user id to postLocationData, whose success message holds JSON
     * with the chunk token used by the upload worker. The request runs in uiScope, so the dialog
     * work in startUploading happens after the response arrives.
     */
    private fun getChunkTokenAndStartUpload(picturePath: String) {
        Timber.i("getChunkTokenAndStartUpload(): picturePath=%s", picturePath)

        val deviceId = DeviceInfoSourceModule.getInstance().installationId
        val instance = ActiveHours.getInstance()
        val userModel = instance.userModel
        val id = userModel.userId
        Timber.i("getChunkTokenAndStartUpload(): deviceId=%s", deviceId)
        Timber.i("getChunkTokenAndStartUpload(): userId=%s", id)

        val params = LocationParams(deviceId, id)
        uiScope.launch {
            val response = nativeApi.postLocationData(
                params
            )

            Timber.i("getChunkTokenAndStartUpload(): response=%s", response)
            if (response is ApiResponse.Success) {
                // Status is compared without case, so "OK" and "ok" both pass. Any other status
                // goes to onServerError after mapping the data with toV1.
                if (response.data.status.equals("ok", ignoreCase = true)) {
                    val data = try {
                        serializer.deserialize<LocationResponse>(
                            response.data.message,
                            object : TypeToken<LocationResponse>() {}.type
                        )
                    } catch (ex: RalvorioException) {
                        Timber.i("getChunkTokenAndStartUpload(): error() Entered")
                        // A message that fails to deserialize ends the coroutine after a log line;
                        // no dialog or toast is shown. The same is true of an ApiResponse.Error
                        // below.
                        return@launch
                    }
                    // The token goes through toInt() and back to a string before being handed to
                    // the worker.
                    startUploading(picturePath, data.tokenID.toInt().toString())
                } else {
                    Timber.i("getChunkTokenAndStartUpload(): else response=%s", response)
                    onServerError(response.data.toV1())
                }
            } else if (response is ApiResponse.Error) {
                Timber.i("getChunkTokenAndStartUpload(): error() Entered")
            }
        }
    }

    /**
     * The work is enqueued before any UI, so the upload proceeds even when the activity is
     * finishing and only a toast can be shown.
     */
    private fun startUploading(picturePath: String?, chunkToken: String) {
        Timber.i("startUploading(): picturePath=%s", picturePath)
        if (picturePath != null) {
            // Enqueue the background upload work.
            TimesheetUploadWorker.uploadPhoto(applicationContext, picturePath, chunkToken)

            var dialog: AlertDialog?
            if (!isFinishing) {
                // The OK button sets the result and dismisses the dialog, and the dismiss listener
                // gives subclasses the onImageUploadDialogDismissed hook. This hook is wired only
                // on this dialog, not on the dialogs built by the observer.
                dialog = AlertDialog.Builder(this)
                    .setTitle("Uploading... 0%")
                    .setMessage("We'll let you know when your timesheet is uploaded. Do not logout or force close the app.")
                    .setPositiveButton(R.string.ok) { _, _ ->
                        AHTracking.logEventToSegmentAndLogEntries(
                            AnalyticsEvent.UserPressedButtonInTimesheetUpload,
                            UserPressedTimesheetUploadButtonParameters(buttonName = UserPressedTimesheetUploadButtonParameters.ButtonName.Ok, screen = UserPressedTimesheetUploadButtonParameters.ScreenName.Progress)
                        )
                        finishActivityForResult()
                    }
                    .setOnDismissListener { onImageUploadDialogDismissed() }
                    .setCancelable(false)
                    .create()
                AHTracking.logEventToSegmentAndLogEntries(
                    AnalyticsEvent.UserViewedTimesheetUploadScreen,
                    UserViewedTimesheetUploadScreenParameters(screen = UserViewedTimesheetUploadScreenParameters.ScreenName.Progress)
                )
                dialog.show()
                // Storing the dialog lets the WorkManager observer reuse it for progress updates
                // instead of creating a second one.
                beginUploadingDialog = dialog
            } else {
                showSafeToast("Uploading...")
            }

            // The loading fragment is dismissed on both paths, whether a dialog or a toast was
            // shown.
            dismissSupportLoadingFragment()
        } else {
            showSafeToast("Oops...please try again")
        }
    }

    /**
     * Only sets RESULT_OK with an empty intent. Closing the activity is left to the callers that
     * also call finish().
     */
    private fun finishActivityForResult() {
        Timber.d(TAG, "finishActivityForResult 1 entry")
        setResult(Activity.RESULT_OK, Intent())
    }

    /**
     * Empty by default; subclasses override it to react when the upload dialog from startUploading
     * is dismissed.
     */
    protected open fun onImageUploadDialogDismissed() {
    }

    companion object {
        const val REQUEST_CODE_TIMESHEET_UPLOAD = 939
        const val REQUEST_CODE_PAYSTUB_UPLOAD = 9935
        const val REQUEST_CODE_MEDICAL_BILL_UPLOAD = 940

        private const val KEY_PHOTO_FILEPATH = "photo_file_path"
        /**
         * Intent extra read in onNewIntent; its value is compared with the two state constants
         * below.
         */
        const val KEY_TIMESHEET_UPLOAD_STATE = "timesheet_upload_state"
        const val TIMESHEET_UPLOAD_SUCCESS = 1
        const val TIMESHEET_UPLOAD_FAILED = 0
    }
}

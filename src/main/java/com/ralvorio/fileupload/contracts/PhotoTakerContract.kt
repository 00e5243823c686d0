/*
 * Launches the camera to capture a photo into a file URI and returns that URI as the result.
 * createIntent stores the target URI in photoUri. parseResult returns that stored value on
 * RESULT_OK rather than anything in the reply intent, so the same instance must handle both calls.
 * restorePhotoUri refills photoUri from a Bundle.
 */
package com.ralvorio.fileupload.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import com.ralvorio.core.design.widgets.BundleExtractors
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Input: the file the camera writes into, or null to have a new temporary file made for it.
 */
class PhotoTakerContract : ActivityResultContract<Uri?, Uri?>() {
    /**
     * Set on every createIntent call and read by parseResult; null when no target file could be
     * made.
     */
    var photoUri: Uri? = null

    fun restorePhotoUri(bundle: Bundle) {
        // On TIRAMISU and later the value comes from BundleExtractors; earlier it is read under
        // KEY_TAKE_PHOTO_PATH. Anything that is not a Uri becomes null.
        photoUri = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BundleExtractors.getTakePhotoPath(bundle)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(KEY_TAKE_PHOTO_PATH)
            }
            ) as? Uri
    }

    /**
     * Opens the camera on a new temporary file.
     */
    fun open(launcher: ActivityResultLauncher<Uri?>) = launcher.launch(null)

    /**
     * "JPEG_" + yyyyMMdd_HHmmss + "_", the prefix the photo files are named with.
     */
    fun generateImagePathName(context: Context): String {
        val timeStamp: String = SimpleDateFormat(
            "yyyyMMdd_HHmmss",
            Locale.getDefault()
        ).format(Date())
        return "JPEG_${timeStamp}_"
    }

    override fun createIntent(context: Context, input: Uri?): Intent {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (input != null) {
            // The caller made the file; the camera writes into it.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, input)
            photoUri = input
            return intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        var photoFile: File? = null
        // Cleared first so that a failed file creation cannot leave an earlier photo's URI to be
        // returned.
        photoUri = null
        try {
            val imageFileName = generateImagePathName(context)
            // createTempFile puts random characters between the prefix and ".jpg", giving a name
            // like JPEG_<stamp>_<random>.jpg in the app's external Pictures directory. The file is
            // deleted when the VM exits.
            photoFile = File.createTempFile(
                imageFileName,
                ".jpg",
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ).apply { deleteOnExit() }
        } catch (e: Exception) {
            // Error occurred while creating the File
        }
        // If no file was made, the intent carries no EXTRA_OUTPUT and parseResult returns null
        // even on success.
        photoFile?.let {
            val newPhotoUri = FileProvider.getUriForFile(
                context,
                "com.landemex.core.ActiveHours",
                it
            )
            intent.putExtra(MediaStore.EXTRA_OUTPUT, newPhotoUri)
            photoUri = newPhotoUri
        }
        return intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        return when (resultCode) {
            Activity.RESULT_OK -> photoUri
            else -> null
        }
    }

    companion object {
        private const val KEY_TAKE_PHOTO_PATH = "key_take_photo_path"
    }
}

/*
 * Lets the user take a photo or pick a file through one system chooser, and reports a local path
 * or a URI string to a callback. FileChooser registers FileChooserContract when its lifecycle
 * owner is created. The contract builds the chooser and reports the path of each file it prepares,
 * which FileChooser keeps in currentPhotoPath. When the result arrives, a returned data URI is
 * reported first; otherwise the prepared camera file is used. The launcher only exists after
 * onCreate, so the chooser cannot be launched before that.
 */
package com.ralvorio.ui.activities

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.ralvorio.platform.services.logger.LoggerManagers

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class FileChooser(
    private val context: Context,
    private val registry: ActivityResultRegistry,
    private val fileTypes: List<FileType> = listOf(FileType.IMAGES),
    private val activityResultCallback: (localFilePath: String?) -> Unit,
) : DefaultLifecycleObserver {

    /**
     * Set by the contract in createIntent and possibly replaced in parseResult; read when the
     * result arrives.
     */
    var currentPhotoPath: String? = null

    /**
     * Accessing this before onCreate has run throws UninitializedPropertyAccessException.
     */
    lateinit var launcher: ActivityResultLauncher<Any>

    override fun onCreate(owner: LifecycleOwner) {
        // Registering with a LifecycleOwner must happen before the owner is started, which
        // onCreate satisfies. The registry unregisters the launcher when the owner is destroyed.
        launcher = registry.register(
            "images",
            owner,
            FileChooserContract(context, fileTypes) {
                currentPhotoPath = it
            }
        ) {
            // A data URI means a picker app returned content, so its string form goes to the
            // callback instead of a file path.
            if (it.second?.data != null) {
                it.second?.also { imageUri ->
                    activityResultCallback(imageUri.data.toString())
                }
            } else {
                // No data URI means a camera capture or a non-OK result; with no prepared path
                // there is nothing to report.
                val file = File(currentPhotoPath ?: return@register)
                // A zero-length file means the camera wrote nothing, so the empty temp file is
                // removed instead of being reported.
                if (file.length() == 0L) {
                    file.delete()
                } else {
                    currentPhotoPath?.also {
                        activityResultCallback(it)
                    }
                }
            }
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }

    class FileChooserContract (
        private val context: Context,
        private val fileTypes: List<FileType>,
        private val currentPhotoPathCallback: (localFilePath: String?) -> Unit,
    ) : ActivityResultContract<Any, Pair<Boolean, Intent?>>() {
        /**
         * Builds a chooser whose options are camera apps writing to a fresh temp JPEG, plus
         * GET_CONTENT pickers. Each option is pinned to its resolved component.
         */
        override fun createIntent(context: Context, input: Any): Intent {
            // Any failure here leaves photoFile null, which drops all camera options and keeps
            // only the pickers.
            val photoFile = try {
                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(java.util.Date())
                val imageFileName = "JPEG_${timeStamp}_"
                val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                // createTempFile adds a random part to the prefix, so two calls in the same second
                // still get distinct files.
                File.createTempFile(imageFileName, ".jpg", storageDir).apply { deleteOnExit() }
            } catch (ignored: Exception) {
                null
            }

            val photoURI: Uri? = photoFile?.let {
                // The path is reported before the URI lookup, so currentPhotoPath is set even when
                // getUriForFile fails.
                currentPhotoPathCallback(it.path)
                try {
                    // The authority must match a FileProvider declared in the manifest, or
                    // getUriForFile throws IllegalArgumentException.
                    FileProvider.getUriForFile(
                        context,
                        "com.landemex.core.ActiveHours",
                        it,
                    )
                } catch (e: Exception) {
                    LoggerManagers.getManager().logErrorWithDefaults(e, message = "Failed to get PhotoURI")
                    null
                }.also {
                    if (it === null) {
                        LoggerManagers.getManager().error("nullPhotoUri")
                    }
                }
            }

            val intentsList = mutableListOf<Intent>()

            if (photoURI != null) {
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // Builds one explicit intent per camera activity. Each carries EXTRA_OUTPUT so the
                // app writes the full image into the temp file.
                val cameraIntents = context.packageManager.queryIntentActivities(takePictureIntent, NO_FLAGS).map {
                    Intent(takePictureIntent).apply {
                        component = ComponentName(it.activityInfo.packageName, it.activityInfo.name)
                        `package` = it.activityInfo.packageName
                        putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    }
                }

                intentsList.addAll(cameraIntents)
            }

            val getContentIntent = Intent(Intent.ACTION_GET_CONTENT)
            getContentIntent.apply {
                type = "*/*"
                putExtra(Intent.EXTRA_MIME_TYPES, fileTypes.map { it.value }.toTypedArray())
            }

            val galleryIntents = context.packageManager.queryIntentActivities(getContentIntent, NO_FLAGS).map {
                Intent(getContentIntent).apply {
                    component = ComponentName(it.activityInfo.packageName, it.activityInfo.name)
                    `package` = it.activityInfo.packageName
                }
            }
            intentsList.addAll(galleryIntents)

            // Use the system documents UI as the chooser's main intent (falling back to the last one) and offer the rest as initial intents
            val chooserIntent = intentsList.firstOrNull { intent ->
                intent.component?.className == "com.android.documentsui.DocumentsActivity"
            } ?: intentsList.last()

            // Removing the main intent stops it from being offered a second time among the initial
            // intents. This line is reached only with a non-empty list, since last() throws
            // NoSuchElementException when no app resolved.
            intentsList.remove(chooserIntent)

            return Intent.createChooser(chooserIntent, "Select source").apply {
                putExtra(Intent.EXTRA_INITIAL_INTENTS, intentsList.toTypedArray())
            }
        }

        /**
         * A non-OK result becomes (false, null). An OK result with a data URI maps its MIME type
         * to an extension and reports a new cache path to the callback. The intent itself is
         * returned unchanged.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Pair<Boolean, Intent?> {
            if (resultCode != Activity.RESULT_OK) {
                return Pair(false, null)
            }

            if (intent?.data != null) {
                val contentResolver = context.contentResolver
                val mimeType = contentResolver.getType(intent.data!!)
                val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
                // An unknown or null MIME type gives a null extension, so currentPhotoPath keeps
                // whatever was set before.
                if (extension != null) {
                    val filePath = try {
                        // An empty extension is pushed into the catch, so the callback receives
                        // null.
                        if (extension.isEmpty()) { throw IllegalArgumentException() }
                        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(java.util.Date())
                        val fileName = "FILE_${timeStamp}.$extension"
                        val storageDir = context.cacheDir
                        // Only a File object is built here; nothing is created on disk.
                        File(storageDir, fileName).apply { deleteOnExit() }
                    } catch (ignored: Exception) {
                        null
                    }?.absolutePath

                    currentPhotoPathCallback(filePath)
                }
            }

            return Pair(true, intent)
        }
    }

    enum class FileType(val value: String) {

        /**
         * Each value is a MIME type passed through EXTRA_MIME_TYPES.
         */
        IMAGES("image/*"),
        PDF("application/pdf"),

    }

}

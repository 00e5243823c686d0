/*
 * Keeps the files chosen for upload, keyed by their path URI in insertion order, and republishes
 * the whole map through files after each change so observers get one value per operation. Besides
 * adding, removing and clearing, it reports room left under MAX_FILES, creates camera target
 * files, and applies server results by swapping each known file's status.
 */
package com.ralvorio.fileupload.data

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.internal.toImmutableMap

class FileStore {

    private val mutableFiles = MutableStateFlow<Map<Uri, File>>(emptyMap())

    val files: StateFlow<Map<Uri, File>> = mutableFiles

    private val fileMap: MutableMap<Uri, File> = LinkedHashMap()

    fun addFiles(uris: List<File>) {
        // A file whose path is already present replaces the old entry but keeps its original
        // position in the LinkedHashMap.
        uris.associateByTo(fileMap, { it.path }, { it })
        // StateFlow skips a value equal to the current one, so a call that changes nothing emits
        // nothing.
        mutableFiles.value = fileMap.toImmutableMap()
    }

    fun removeFile(uri: Uri) {
        fileMap.remove(uri)
        mutableFiles.value = fileMap.toImmutableMap()
    }

    fun getFileList(): List<File> {
        return fileMap.values.toList()
    }

    val numberOfFiles: Int
        get() = fileMap.size

    /**
     * How many more images fit under the limit of MAX_FILES; never negative.
     */
    fun getRemainingImagesCount(): Int =
        if (numberOfFiles >= MAX_FILES) 0 else MAX_FILES - numberOfFiles

    fun clear() {
        fileMap.clear()
        mutableFiles.value = emptyMap()
    }

    /**
     * Creates an empty .jpg named after name in the app's pictures directory for the camera to
     * write into, and returns its content URI; null when the file can't be created.
     */
    fun saveFile(context: Context, name: String): Uri? =
        try {
            // createTempFile uses name as a prefix and adds random characters; a prefix under
            // three characters throws, which ends in null.
            val file = java.io.File.createTempFile(
                name,
                ".jpg",
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ).apply { deleteOnExit() }
            FileProvider.getUriForFile(context, "com.landemex.core.ActiveHours", file)
        } catch (e: Exception) {
            null
        }

    fun applyUploadResults(
        success: ArrayList<Uri>,
        failed: ArrayList<Pair<Uri, List<Int>?>>,
    ) {

        // Failures are applied before successes, so a URI in both lists ends as Success; URIs not
        // in the store are skipped.
        failed.forEach { result ->

            val file = fileMap[result.first]

            if (file == null) {
                return@forEach
            }

            val updated = file.copy(status = FileStatus.Failed(result.second))
            fileMap[result.first] = updated

        }


        success.forEach { uri ->

            val file = fileMap[uri]

            if (file == null) {
                return@forEach
            }

            val updated = file.copy(status = FileStatus.Success)

            fileMap[uri] = updated

        }

        mutableFiles.value = fileMap.toImmutableMap()

    }

    companion object {
        /** The most files one upload takes. */
        const val MAX_FILES = 4
    }
}

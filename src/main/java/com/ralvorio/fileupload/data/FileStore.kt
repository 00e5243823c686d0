package com.ralvorio.fileupload.data

import android.net.Uri
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.internal.toImmutableMap

class FileStore {

    private val mutableFiles = MutableStateFlow<Map<Uri, File>>(emptyMap())

    val files: StateFlow<Map<Uri, File>> = mutableFiles

    /**
     * Insertion order fixes getFileList order; re-adding a path replaces its entry but keeps its
     * position.
     */
    private val fileMap: MutableMap<Uri, File> = LinkedHashMap()

    fun addFiles(uris: List<File>) {
        // Keyed by path, so a later duplicate in the same list wins.
        uris.associateByTo(fileMap, { it.path }, { it })
        mutableFiles.value = fileMap.toImmutableMap()
    }

    fun removeFile(uri: Uri) {
        fileMap.remove(uri)
        mutableFiles.value = fileMap.toImmutableMap()
    }

    fun getFileList(): List<File> {
        return fileMap.values.toList()
    }

    /**
     * Unknown uris are skipped; failures apply first, so a uri in both lists ends as Success.
     */
    fun applyUploadResults(
        success: ArrayList<Uri>,
        failed: ArrayList<Pair<Uri, List<Int>?>>,
    ) {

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

        // One emission after all updates instead of one per file.
        mutableFiles.value = fileMap.toImmutableMap()

    }

}

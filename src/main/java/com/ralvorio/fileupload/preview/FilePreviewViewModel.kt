/*
 * Prepares the images to preview on the injected IO dispatcher and publishes each step through
 * LiveData. load first posts Loading. A non-PDF Uri is posted straight away as a one-item list.
 * For a PDF, each page is rendered to a bitmap and saved to a Uri, and Data is posted only if
 * every page was saved, otherwise Error.
 */
package com.ralvorio.fileupload.preview

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.di.IoDispatcher
import com.ralvorio.fileupload.isPdf
import com.ralvorio.fileupload.openPdfFile
import com.ralvorio.fileupload.saveBitmapToUri
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class FilePreviewViewModel @AssistedInject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val mutableState: MutableLiveData<FilePreviewState> = MutableLiveData()
    internal val state: LiveData<FilePreviewState> = mutableState

    internal fun updateState(state: FilePreviewState) {
        // postValue lets the IO coroutine update the state off the main thread. Posts sent in
        // quick succession may merge, so an observer can miss Loading.
        mutableState.postValue(state)
    }

    fun load(uri: Uri, context: Context) {
        viewModelScope.launch(ioDispatcher) {
            updateState(FilePreviewState.Loading)
            if (isPdf(context, uri)) {
                // If opening the PDF throws, Error is posted and the coroutine ends before any
                // rendering.
                val source = try {
                    openPdfFile(context, uri)
                } catch (e: Exception) {
                    updateState(FilePreviewState.Error)
                    return@launch
                }
                val list = arrayListOf<Uri>()
                val pageCount = source.renderer.pageCount
                // The finally block closes the renderer even when rendering or saving throws. That
                // exception still propagates out of the coroutine.
                try {
                    repeat(pageCount) {
                        val item = saveBitmapToUri(
                            context = context,
                            bitmap = source.renderPage(it)
                        )
                        // A page whose save returns null is skipped, which leaves the list shorter
                        // than pageCount.
                        if (item != null) {
                            list.add(item)
                        }
                    }
                } finally {
                    source.renderer.close()
                }
                // For example, five pages with four saved gives 4 != 5, so Error is posted instead
                // of a partial preview.
                if (list.size == pageCount) {
                    updateState(FilePreviewState.Data(list))
                } else {
                    updateState(FilePreviewState.Error)
                }
            } else {
                updateState(FilePreviewState.Data(listOf(uri)))
            }
        }

    }


    @AssistedFactory
    interface Factory {
        fun create(): FilePreviewViewModel
    }
}

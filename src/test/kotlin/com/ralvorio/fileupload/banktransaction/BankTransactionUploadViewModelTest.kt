package com.ralvorio.fileupload.banktransaction

import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs
import com.ralvorio.fileupload.data.File
import com.ralvorio.fileupload.data.FileStatus
import com.ralvorio.fileupload.data.FileStore
import com.ralvorio.fileupload.data.FileUploadFailed
import com.ralvorio.fileupload.data.FileUploadResult
import com.ralvorio.fileupload.data.FileUploadWorkerStatus
import com.ralvorio.network.NetworkModule
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.sharedPrefsRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The upload screen's view model over the real file store and the app's JSON serializer: files restored from saved
// state, then the worker's progress and result JSON (as FileUploadWorker writes it) drive the screen state.
@RunWith(RobolectricTestRunner::class)
class BankTransactionUploadViewModelTest {

    private val a = Uri.parse("content://media/a.jpg")
    private val b = Uri.parse("content://media/b.jpg")
    private val json = NetworkModule.jsonSerializer
    private val saved = SavedStateHandle()

    private fun viewModel(): BankTransactionUploadViewModel {
        val restored = arrayOf(File(a, a, FileStatus.Pending, false), File(b, b, FileStatus.Pending, false))
        saved["key_bundle"] = Bundle().apply { putParcelableArray("key_bundle_file_list", restored) }
        val prefs = ApplicationProvider.getApplicationContext<android.content.Context>().sharedPrefsRepository()
        return BankTransactionUploadViewModel(FileStore(), fake<TrackingManager>(), fake<LoggerManager>(), HomeSharedPrefs(prefs), json, BankTransactionUploadConfigVars, saved)
    }

    private fun result(success: List<Uri>, failed: List<FileUploadFailed>) =
        json.serialize(FileUploadResult(success.size + failed.size, success.map { it.toString() }, failed))

    @Test
    fun restoredFilesAreReviewedThenUploadingThenCompleteOnceEveryFileSucceeded() {
        val model = viewModel()
        val states = mutableListOf<BankTransactionUploadState>()
        model.state.observeForever { states += it }
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        idle()

        model.onUploadUpdate(FileUploadWorkerStatus(isRunning = true, result = result(listOf(a), emptyList())))
        idle()
        model.onUploadUpdate(FileUploadWorkerStatus(isRunning = false, result = result(listOf(b), emptyList())))
        idle()

        assertEquals(listOf(BankTransactionUploadState.Review, BankTransactionUploadState.Uploading, BankTransactionUploadState.Complete), states)
        val kept = saved.get<Bundle>("key_bundle")!!.getParcelableArray("key_bundle_file_list")!!.map { (it as File).status }
        assertEquals(listOf(FileStatus.Success, FileStatus.Success), kept)
    }

    @Test
    fun aFailedFileKeepsItsFailedPagesAndTheScreenInReviewWhileNullStatusChangesNothing() {
        val model = viewModel()
        model.state.observeForever { }
        model.onUploadUpdate(null)
        model.onUploadUpdate(FileUploadWorkerStatus(isRunning = false, result = result(listOf(a), listOf(FileUploadFailed(b.toString(), listOf(2, 5))))))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(BankTransactionUploadState.Review, model.state.value)
        val files = model.fileStore.getFileList()
        assertEquals(FileStatus.Success, files[0].status)
        assertTrue(files[1].status is FileStatus.Failed)
        assertEquals(listOf(2, 5), (files[1].status as FileStatus.Failed).pages)
    }
}

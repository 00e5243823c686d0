package com.ralvorio.fileupload.banktransaction.confirmation

import android.net.Uri
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.HomeApiDto
import com.ralvorio.fileupload.R
import com.ralvorio.fileupload.data.File
import com.ralvorio.fileupload.data.FileStatus
import com.ralvorio.fileupload.data.FileStore
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.ui.util.style.StyleableText
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

// The review screen's view model over the real file store: its buttons (add more, confirm, close error, delete) and
// the failure banner it derives from the stored file statuses.
@RunWith(RobolectricTestRunner::class)
class BankTransactionUploadConfirmationViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val store = FileStore()
    private val home = MutableSharedFlow<HomeApiDto>(replay = 1).apply { tryEmit(HomeApiDto()) }
    private val repo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HomeRepository::class.java)) { _, m, _ ->
        if (m.name == "getEvents") home else null
    } as HomeRepository
    private val tracking = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackingManager::class.java)) { _, _, _ -> null } as TrackingManager
    private val prefs = HomeSharedPrefs(context.sharedPrefsRepository())
    private val model = BankTransactionUploadConfirmationViewModel(repo, store, tracking, prefs, SavedStateHandle(), context)

    private fun uri(n: Int) = Uri.parse("content://media/$n.jpg")
    private fun file(n: Int, status: FileStatus) = File(uri(n), uri(n), status, false)
    private fun state(): BankTransactionUploadConfirmationState {
        shadowOf(Looper.getMainLooper()).idle()
        return model.stateLiveData.value!!
    }

    init {
        model.stateLiveData.observeForever { }
    }

    @Test
    fun buttonsSetTheActionAndDeletingTheFourthFileReopensAddMore() {
        store.addFiles((1..4).map { file(it, FileStatus.Pending) })
        assertFalse(state().addMoreEnabled)

        model.addMoreImages()
        assertEquals(BankTransactionUploadConfirmationActionType.AddMore, state().action)
        model.confirmFiles()
        assertEquals(BankTransactionUploadConfirmationActionType.Submit, state().action)

        model.deleteFile(uri(2))
        val after = state()
        assertEquals(listOf(uri(1), uri(3), uri(4)), after.files.map { it.path })
        assertTrue(after.addMoreEnabled)
    }

    @Test
    fun failureBannerCountsFailedFilesHidesOnCloseAndReturnsOnConfirm() {
        store.addFiles(listOf(file(1, FileStatus.Success), file(2, FileStatus.Failed(listOf(1))), file(3, FileStatus.Failed(null))))
        val some = state().error as StyleableText
        assertEquals(R.string.err_transaction_some_upload_fail, some.stringRes)
        assertEquals(listOf<Any>(2), some.args)

        model.closeError()
        assertNull(state().error)
        model.confirmFiles()
        assertEquals(R.string.err_transaction_some_upload_fail, (state().error as StyleableText).stringRes)

        model.deleteFile(uri(1))
        assertEquals(R.string.err_transaction_all_upload_fail, (state().error as StyleableText).stringRes)
    }
}

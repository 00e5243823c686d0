package filevault.ui.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.R
import com.ralvorio.data.filevault.repos.FileVaultRepositoryImpl
import com.ralvorio.data.filevault.usecase.impl.DeleteTempFileUseCaseImpl
import com.ralvorio.data.filevault.usecase.impl.UploadFileUseCaseImpl
import com.ralvorio.fileupload.di.FileUploadComponent
import com.ralvorio.fileupload.preview.FilePreviewFragment
import com.ralvorio.fileupload.preview.FilePreviewViewModel
import com.ralvorio.fileupload.preview.FilePreviewViewTags
import com.ralvorio.network.filevaultingest.api.FileVaultIngestApi
import com.ralvorio.network.filevaultingest.model.FileVaultUploadFileResponse
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.onboarding.enterphonenumber.EnterPhoneNumberResultExtractors
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResult
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import filevault.ui.FileVaultHomeActivity
import filevault.ui.tracking.InteractionTracker
import filevault.usecase.impl.FileInfoUseCase
import filevault.usecase.impl.FileVaultErrorLogger
import filevault.viewmodel.FileUploadViewModel
import filevault.viewmodel.ViewModelBinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.util.concurrent.Executor

// The file vault's upload page as a pick reaches it: the picked file is copied and uploaded (the ingest api answers its
// id); its row opens the preview, whose close button (or back) brings the upload list back; Done closes the vault with RESULT_OK
// and the uploaded file in the result, where the support chat that opens the vault reads it.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class FileVaultUploadFragmentTest {

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun aPickedFileIsUploadedAndDoneHandsItBack() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val picked = File(app.filesDir, "payslip.pdf").apply { writeText("%PDF-1.4") }
        val repository = FileVaultRepositoryImpl(fake(), fakeOf<FileVaultIngestApi>("postFile" to ApiResponse.Success(FileVaultUploadFileResponse("doc-7"))), fake())
        app.componentManager.register(fakeOf<FileUploadComponent>("getFileVaultUploadViewModel" to ViewModelBinder { uris ->
            FileUploadViewModel(uris, InteractionTracker(fake()), UploadFileUseCaseImpl(repository, fake()), FileVaultErrorLogger(app, repository, fake()),
                DeleteTempFileUseCaseImpl(repository, fake()), FileInfoUseCase(app, fake()), Dispatchers.Unconfined)
        }, "getFilePreviewViewModel" to object : FilePreviewViewModel.Factory {
            override fun create() = FilePreviewViewModel(Executor { }.asCoroutineDispatcher())
        }))

        val intent = FileVaultHomeActivity.getStartIntent(app, IntentKey.FileVault.Landing(IntentKey.FileVault.Landing.PickerType.FilePicker))
        runComposeScreenTest<FileVaultHomeActivity>(intent) {
            val host = activity!!
            host.runOnUiThread {
                val picker = shadowOf(host).nextStartedActivityForResult
                shadowOf(host).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
            }
            waitForIdle()
            assertTrue(host.supportFragmentManager.findFragmentById(R.id.file_vault_fragment_container) is FileVaultUploadFragment)

            onNodeWithText("Uploaded", substring = true).performClick()
            waitForIdle()
            assertTrue(host.supportFragmentManager.findFragmentById(R.id.file_vault_fragment_container) is FilePreviewFragment)
            onNodeWithTag(FilePreviewViewTags.TEST_TAG_FILE_REVIEW_CLOSE).performClick()
            waitForIdle()
            assertTrue(host.supportFragmentManager.findFragmentById(R.id.file_vault_fragment_container) is FileVaultUploadFragment)
            // back from the preview also returns to the list, as the release's back callback pops it
            onNodeWithText("Uploaded", substring = true).performClick()
            waitForIdle()
            host.runOnUiThread { host.onBackPressedDispatcher.onBackPressed() }
            waitForIdle()
            assertTrue(!host.isFinishing && host.supportFragmentManager.findFragmentById(R.id.file_vault_fragment_container) is FileVaultUploadFragment)

            onNodeWithText(host.getString(R.string.file_vault_done)).performClick()
            waitForIdle()
            assertTrue(host.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(host).resultCode)
            val uploaded = (EnterPhoneNumberResultExtractors.getFileVaultUploadResult(shadowOf(host).resultIntent) as IntentResult.FileVaultUploadResult).files
            // The vault names an upload after the day and the picked file.
            val name = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE) + "_payslip"
            assertEquals(listOf(name to "doc-7"), uploaded.map { it.fileNamePrefix to it.fileId })
        }
    }
}

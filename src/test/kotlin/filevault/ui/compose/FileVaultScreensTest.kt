package filevault.ui.compose

import android.content.Context
import android.net.Uri
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.runComposeUiTest
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.data.filevault.repos.FileVaultRepositoryImpl
import com.ralvorio.data.filevault.usecase.impl.DeleteTempFileUseCaseImpl
import com.ralvorio.data.filevault.usecase.impl.UploadFileUseCaseImpl
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory
import com.ralvorio.network.filevault.FileVaultApiModule
import com.ralvorio.network.filevaultingest.api.FileVaultIngestApiImplWithMultipart
import com.ralvorio.network.filevaultingest.api.MultipartBodyPreprocessorImpl
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.testsupport.fake
import filevault.ui.event.OnUploadClicked
import filevault.ui.state.UploadFailed
import filevault.ui.tracking.InteractionTracker
import filevault.usecase.impl.FileInfoUseCase
import filevault.usecase.impl.FileVaultErrorLogger
import filevault.viewmodel.FileUploadViewModel
import kotlinx.coroutines.Dispatchers
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

// The file vault's upload list as the upload page draws it: a failed file's card names what went wrong and offers a
// retry only when the server failed; a retry uploads the file again, a removal takes its card away, and with no file
// left the page asks to close (OnUploadClicked: the upload fragment then exits the vault with the uploaded files).
// The ingest server answers each upload in turn.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class FileVaultScreensTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun uploading(vararg answers: Int): FileUploadViewModel {
        var call = 0
        val http = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            val code = answers[call++]
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("status $code")
                .body((if (code == 200) """{"uuid":"vault-$call"}""" else "{}").toResponseBody("application/json".toMediaType())).build()
        }).build()
        val serializer = NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer()
        val logger = PlatformModule_ProvideLoggerManagerFactory.create().get()
        val repository = FileVaultRepositoryImpl(
            FileVaultApiModule().providesFileVaultApi("https://vault.test/", http, serializer),
            FileVaultIngestApiImplWithMultipart("https://ingest.test/", http, serializer, MultipartBodyPreprocessorImpl()),
            logger
        )
        val picked = listOf("paystub.pdf", "w2.pdf").map { name ->
            Uri.fromFile(File(context.filesDir, name).apply { writeText("%PDF-1.4 $name") })
        }
        return FileUploadViewModel(
            picked, InteractionTracker(fake<TrackingManager>()), UploadFileUseCaseImpl(repository, logger),
            FileVaultErrorLogger(context, repository, logger), DeleteTempFileUseCaseImpl(repository, logger),
            FileInfoUseCase(context, logger), Dispatchers.Unconfined
        )
    }

    @Test
    fun aFailedFileIsRetriedOnlyAfterAServerErrorAndRemovingTheLastFileClosesThePage() = runComposeUiTest {
        val viewModel = uploading(413, 500, 413)
        val quota = "File quota has been reached. Please remove some files and try again."
        setContent { DS.DesignSystemTheme { renderScreen(viewModel) } }
        waitUntil(timeoutMillis = 5_000) { viewModel.uiState.value.files.count { it is UploadFailed } == 2 }

        onNodeWithText("Something went wrong while processing your file. Please try again").assertExists()
        onNodeWithText(quota).assertExists()
        // only the server's failure offers a retry; retried, the file is uploaded again
        onNodeWithText("Retry").performScrollTo().performClick()
        waitUntil(timeoutMillis = 5_000) { onAllNodesWithText(quota).fetchSemanticsNodes().size == 2 }
        assertEquals(listOf(413, 413), viewModel.uiState.value.files.map { (it as UploadFailed).errorCode })
        onNodeWithText("Retry").assertDoesNotExist()

        onAllNodesWithText("Remove file")[0].performScrollTo().performClick()
        waitUntil(timeoutMillis = 5_000) { viewModel.uiState.value.files.size == 1 }
        assertNull(viewModel.events.value)
        onNodeWithText("Remove file").performScrollTo().performClick()
        waitUntil(timeoutMillis = 5_000) { viewModel.uiState.value.files.isEmpty() }
        assertEquals(OnUploadClicked, viewModel.events.value?.content)
    }
}

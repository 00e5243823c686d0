package filevault.viewmodel

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.di.DispatcherModule_ProvideIoDispatcherFactory
import com.ralvorio.data.filevault.repos.FileVaultRepositoryImpl
import com.ralvorio.data.filevault.usecase.impl.DeleteTempFileUseCaseImpl
import com.ralvorio.data.filevault.usecase.impl.UploadFileUseCaseImpl
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory
import com.ralvorio.network.filevault.FileVaultApiModule
import com.ralvorio.network.filevaultingest.api.FileVaultIngestApiImplWithMultipart
import com.ralvorio.network.filevaultingest.api.MultipartBodyPreprocessorImpl
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory
import com.ralvorio.platform.services.analytics.Tracker
import com.ralvorio.platform.services.analytics.TrackerName
import com.ralvorio.platform.services.analytics.TrackingManager
import filevault.ui.state.FileItemState
import filevault.ui.state.UploadFailed
import filevault.ui.state.UploadSuccess
import filevault.ui.tracking.InteractionTracker
import filevault.usecase.impl.FileInfoUseCase
import filevault.usecase.impl.FileVaultErrorLogger
import kotlinx.coroutines.job
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

// A picked file from its URI to the file vault, through the use cases built as the file vault data and file upload
// components build them (the latter still left out of the build), with the ingest server's reply given by an interceptor.
@RunWith(RobolectricTestRunner::class)
class FileUploadViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val requests = mutableListOf<Request>()
    private val events = mutableListOf<Map<String, Any>?>()

    private val tracking = object : TrackingManager {
        override fun setGlobalProperties(globalProperties: Map<String, Any>?, targets: List<TrackerName>) {}
        override fun addTracker(tracker: Tracker) {}
        override fun setScreenForTargets(screen: String, targets: List<TrackerName>) {}
        override fun track(eventName: String, targets: List<TrackerName>, properties: Map<String, Any>?) {
            events += properties
        }
    }

    private fun upload(code: Int, body: String): FileUploadViewModel {
        val http = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            requests += chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("status $code")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }).build()
        val serializer = NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer()
        val logger = PlatformModule_ProvideLoggerManagerFactory.create().get()
        val repository = FileVaultRepositoryImpl(
            FileVaultApiModule().providesFileVaultApi("https://vault.test/", http, serializer),
            FileVaultIngestApiImplWithMultipart("https://ingest.test/", http, serializer, MultipartBodyPreprocessorImpl()),
            logger
        )
        val picked = File(context.filesDir, "paystub.pdf").apply { writeText("%PDF-1.4 pay") }
        return FileUploadViewModel(
            listOf(Uri.fromFile(picked)),
            InteractionTracker(tracking),
            UploadFileUseCaseImpl(repository, logger),
            FileVaultErrorLogger(context, repository, logger),
            DeleteTempFileUseCaseImpl(repository, logger),
            FileInfoUseCase(context, logger),
            DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher()
        )
    }

    // Loading ends with the view model's job; the main looper runs the list's publication meanwhile.
    private fun FileUploadViewModel.settled(): List<FileItemState> {
        val end = System.currentTimeMillis() + 5000
        while (viewModelScope.coroutineContext.job.children.any() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return uiState.value.files
    }

    @Test
    fun aPickedFileIsUploadedAndItsCopyRemoved() {
        val file = upload(200, """{"uuid":"vault-7"}""").settled().single() as UploadSuccess

        assertEquals("vault-7", file.fileId)
        assertTrue(file.fileNamePrefix.endsWith("_paystub"))
        assertEquals("https://ingest.test/files", requests.single().url.toString())
        assertEquals(emptyList<String>(), context.cacheDir.list()!!.filter { it.endsWith(".pdf") })
        assertEquals(1, events.single()!!["successUploadCount"])
    }

    @Test
    fun aRefusedUploadKeepsTheServersCodeForTheRowAndTheReport() {
        val file = upload(413, """{"error":"quota"}""").settled().single() as UploadFailed

        assertEquals(413, file.errorCode)
        assertEquals("413 File quota reached :1", events.single()!!["errorDetails"])
    }
}

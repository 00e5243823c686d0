package com.ralvorio.fileupload.banktransaction

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.Button
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.HomeApiDto
import com.ralvorio.fileupload.R
import com.ralvorio.fileupload.banktransaction.complete.BankTransactionUploadCompleteFragment
import com.ralvorio.fileupload.banktransaction.confirmation.BankTransactionUploadConfirmationFragment
import com.ralvorio.fileupload.banktransaction.confirmation.BankTransactionUploadConfirmationViewModel
import com.ralvorio.fileupload.banktransaction.intro.BankTransactionUploadIntroFragment
import com.ralvorio.fileupload.banktransaction.intro.BankTransactionUploadIntroViewModel
import com.ralvorio.fileupload.data.File
import com.ralvorio.fileupload.data.FileStatus
import com.ralvorio.fileupload.data.FileStore
import com.ralvorio.fileupload.data.FileUploadType
import com.ralvorio.fileupload.data.UploadFileRequest
import com.ralvorio.fileupload.data.UploadRequest
import com.ralvorio.fileupload.di.FileUploadComponent
import com.ralvorio.network.NetworkModule
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.fileupload.banktransaction.loading.BankTransactionUploadingFragment
import com.ralvorio.fileupload.data.FileUploadWorkerStatus
import com.ralvorio.tracking.models.UserViewedBankTransactionsUploadScreenParameters
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.runComposeScreenTest
import com.ralvorio.testsupport.sharedPrefsRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import kotlin.concurrent.thread

// The upload activity as the app runs it (view models from the file-upload component): the intro and then the review
// screen go into the container through BankTransactionUploadObserver, and confirming on the review screen enqueues the
// upload of every file not yet sent. (The later screens follow WorkManager's own status updates, which arrive from
// Room's background thread at no fixed point, so they are not asserted here.)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class BankTransactionUploadActivityTest {

    private val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<ComponentApp>()
    private val store = FileStore()
    private val json = NetworkModule.jsonSerializer
    private val prefs = HomeSharedPrefs(app.sharedPrefsRepository())
    private val home = MutableSharedFlow<HomeApiDto>(replay = 1).apply { tryEmit(HomeApiDto()) }
    private val repo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HomeRepository::class.java)) { _, m, _ ->
        if (m.name == "getEvents") home else null
    } as HomeRepository
    private val log = ScreenLog()
    private var model: BankTransactionUploadViewModel? = null
    private val factories = mapOf<Class<*>, Any>(
        BankTransactionUploadViewModel.Factory::class.java to object : BankTransactionUploadViewModel.Factory {
            override fun create(savedStateHandle: SavedStateHandle) = BankTransactionUploadViewModel(
                store, log.manager, fake<LoggerManager>(), prefs, json, BankTransactionUploadConfigVars, savedStateHandle).also { model = it }
        },
        BankTransactionUploadIntroViewModel.Factory::class.java to object : BankTransactionUploadIntroViewModel.Factory {
            override fun create(savedStateHandle: SavedStateHandle) =
                BankTransactionUploadIntroViewModel(repo, fake<TrackingManager>(), prefs, savedStateHandle)
        },
        BankTransactionUploadConfirmationViewModel.Factory::class.java to object : BankTransactionUploadConfirmationViewModel.Factory {
            override fun create(savedStateHandle: SavedStateHandle, context: Context) =
                BankTransactionUploadConfirmationViewModel(repo, store, fake<TrackingManager>(), prefs, savedStateHandle, context)
        },
    )

    init {
        app.componentManager.componentMap[FileUploadComponent::class.java] =
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FileUploadComponent::class.java)) { _, m, _ -> factories[m.returnType] } as FileUploadComponent
        // Work is stored but never run, so the enqueued request can be read back (once per run: WorkManager stays).
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().setExecutor { }.build())
    }

    private val a = Uri.parse("content://media/a.jpg")
    private val b = Uri.parse("content://media/b.jpg")
    private val c = Uri.parse("content://media/c.jpg")

    @Test
    fun introThenReviewAndConfirmEnqueuesTheFilesNotYetSent() {
        val activity = Robolectric.buildActivity(BankTransactionUploadActivity::class.java)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.create().start().get()
        fun shown() = shadowOf(Looper.getMainLooper()).idle().let { activity.supportFragmentManager.findFragmentById(R.id.container) }

        assertTrue(shown() is BankTransactionUploadIntroFragment)
        store.addFiles(listOf(File(a, a, FileStatus.Success, false), File(b, b, FileStatus.Failed(listOf(2)), false), File(c, c, FileStatus.Pending, false)))
        val review = shown() as BankTransactionUploadConfirmationFragment

        review.viewModel.confirmFiles()
        shown()
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("FILE_UPLOAD_WORKER_NAME").get().single()
        var input: androidx.work.Data? = null
        thread { input = WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(work.id.toString())!!.input }.join()
        assertEquals(UploadRequest(FileUploadType.BankTransaction, listOf(UploadFileRequest(b.toString(), listOf(2)), UploadFileRequest(c.toString(), null))),
            json.deserialize(input!!.getString("request_input_key")!!, UploadRequest::class.java))
    }

    // The thank-you page (the Complete state's screen): Continue closes the flow with RESULT_OK.
    @OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
    @Test
    fun theThankYouPageContinueClosesWithOk() {
        runComposeScreenTest<BankTransactionUploadActivity>(Intent(app, BankTransactionUploadActivity::class.java)) {
            waitForIdle()
            val activity = activity!!
            activity.runOnUiThread {
                activity.supportFragmentManager.beginTransaction().replace(R.id.container, BankTransactionUploadCompleteFragment()).commitNow()
            }
            waitForIdle()
            onNodeWithText(activity.getString(R.string.generic_continue)).performClick()
            waitForIdle()
            assertEquals(true to Activity.RESULT_OK, activity.isFinishing to shadowOf(activity).resultCode)
        }
    }

    // While the upload worker runs, the observer puts the uploading page in the container (it logs its screen view);
    // once the worker stops with every file sent, the thank-you page follows.
    @Test
    fun aRunningUploadShowsTheUploadingPageThenTheThankYouPage() {
        val activity = Robolectric.buildActivity(BankTransactionUploadActivity::class.java)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.create().start().resume().get()
        fun shown() = shadowOf(Looper.getMainLooper()).idle().let { activity.supportFragmentManager.findFragmentById(R.id.container) }
        store.addFiles(listOf(File(a, a, FileStatus.Pending, false)))
        shown()

        model!!.uploadStatus.value = FileUploadWorkerStatus(isRunning = true)
        assertTrue(shown() is BankTransactionUploadingFragment)
        assertEquals(UserViewedBankTransactionsUploadScreenParameters.ScreenName.UploadingImage.getValue(), log.screens.last())

        store.applyUploadResults(arrayListOf(a), arrayListOf())
        model!!.uploadStatus.value = FileUploadWorkerStatus(isRunning = false)
        assertTrue(shown() is BankTransactionUploadCompleteFragment)
    }

    // The PDF error modal's retry reopens the PDF picker (it was routed to the camera permission helper, which threw).
    @Test
    fun thePdfErrorRetryReopensThePdfPicker() {
        val activity = Robolectric.buildActivity(BankTransactionUploadActivity::class.java)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.create().start().resume().get()
        model!!.mutableEvents.value = BankTransactionUploadEvent.PdfInvalid
        shadowOf(Looper.getMainLooper()).idle()

        val modal = activity.supportFragmentManager.findFragmentByTag("TAG.RalvorioModalDialog") as RalvorioModalDialog
        modal.requireView().findViewById<Button>(com.ralvorio.core.design.R.id.primary_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT to "application/pdf", picker.action to picker.type)
    }

    // Rotating keeps the chosen files (only leaving the flow clears the store).
    @Test
    fun recreatingKeepsTheChosenFiles() {
        val controller = Robolectric.buildActivity(BankTransactionUploadActivity::class.java)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.create().start().resume()
        store.addFiles(listOf(File(a, a, FileStatus.Pending, false)))
        shadowOf(Looper.getMainLooper()).idle()

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(a), store.getFileList().map { it.path })
    }
}

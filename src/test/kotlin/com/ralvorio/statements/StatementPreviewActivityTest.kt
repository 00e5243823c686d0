package com.ralvorio.statements

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.AndroidComposeUiTest
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenResult
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase
import com.ralvorio.routing.IntentKey
import com.ralvorio.statements.di.StatementsComponent
import com.ralvorio.statements.fragments.StatementPreviewFragment
import com.ralvorio.statements.viewmodel.StatementPreviewDto
import com.ralvorio.statements.viewmodel.StatementPreviewViewModel
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A statement's preview as the statement list opens it (IntentKey.PDFPreview): the screen asks DownloadManager for the
// statement's file, named after it and its product, with the user's token.
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class StatementPreviewActivityTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentApp>()
    private val downloads get() = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)

    private fun openPreview(block: AndroidComposeUiTest<StatementPreviewActivity>.() -> Unit) {
        val token = object : GetAccessTokenUseCase { override suspend fun invoke() = GetAccessTokenResult.Success("tok") }
        val factory = object : StatementPreviewViewModel.Factory {
            override fun create(dto: StatementPreviewDto) = StatementPreviewViewModel(fake(), app, dto, token)
        }
        app.componentManager.register(fakeOf<StatementsComponent>("getStatementPreviewViewModelFactory" to factory))

        val key = IntentKey.PDFPreview("https://files.example/jan.pdf", "January", "Cash Out")
        runComposeScreenTest<StatementPreviewActivity>(StatementPreviewActivity.getStartIntent(app, key)) {
            waitForIdle()
            block()
        }
    }

    @Test
    fun thePreviewDownloadsTheStatementWithTheUsersToken() = openPreview {
        assertTrue(activity!!.supportFragmentManager.fragments.any { it is StatementPreviewFragment })
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(0))
        assertEquals("https://files.example/jan.pdf", request.uri.toString())
        assertEquals("Cash Out Statement", request.description)
        assertEquals("Bearer tok", request.requestHeaders.single { it.first == "Authorization" }.second)
    }

    // The download's completion receiver (DownloadFormUseCaseV2.OnDownloadComplete, registered with the request) hears
    // DownloadManager's broadcast for that download: a failed one turns the preview to its error.
    @Test
    fun aFailedDownloadsCompletionShowsThePreviewError() = openPreview {
        val request = shadowOf(downloads.getRequest(0))
        request.status = DownloadManager.STATUS_FAILED
        onNodeWithText("Statement preview error").assertDoesNotExist()
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, request.id))
        waitForIdle()
        onNodeWithText("Statement preview error").assertExists()
    }
}

package com.ralvorio.fileupload.preview

import android.net.Uri
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.fileupload.di.FileUploadComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runFragmentHostTest
import com.ralvorio.ui.util.extensions.addFragment
import kotlinx.coroutines.asCoroutineDispatcher
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.Executor

// A picked file's preview as the upload screens open it (addFragment over the screen, on the back stack): its close
// button takes it off again.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class FilePreviewFragmentTest {

    @Test
    fun closeTakesThePreviewOff() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        // The preview's loading never runs, so it shows its close button alone.
        app.componentManager.register(fakeOf<FileUploadComponent>("getFilePreviewViewModel" to object : FilePreviewViewModel.Factory {
            override fun create() = FilePreviewViewModel(Executor { }.asCoroutineDispatcher())
        }))
        runFragmentHostTest { host ->
            host.addFragment { FilePreviewFragment.newInstance(Uri.parse("content://media/a.jpg")) }
            waitForIdle()
            assertTrue(host.supportFragmentManager.findFragmentByTag("FilePreviewFragment") is FilePreviewFragment)

            onNodeWithTag(FilePreviewViewTags.TEST_TAG_FILE_REVIEW_CLOSE).performClick()
            waitForIdle()
            assertNull(host.supportFragmentManager.findFragmentByTag("FilePreviewFragment"))
        }
    }
}

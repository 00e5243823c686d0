package filevault.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.onboarding.enterphonenumber.EnterPhoneNumberResultExtractors
import com.ralvorio.platform.common.LifecycleParameters
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.services.analytics.Tracker
import com.ralvorio.platform.services.analytics.TrackerName
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResult
import com.ralvorio.testsupport.ComponentApp
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

// The file vault as IntentKey.FileVault.Landing opens it for documents: it opens the document picker for PDFs and
// images at once, and a pick that comes back empty closes it with RESULT_OK and no uploads. Back is tracked and
// closes it.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class FileVaultHomeActivityTest {

    companion object {
        private val events = LinkedBlockingQueue<Map<String, Any>>()

        init {
            TrackingManagers.getTrackingManager().addTracker(object : Tracker {
                override val name = TrackerName("file vault home test")
                override fun setProperties(properties: Map<String, Any>?) {}
                override suspend fun sendEvent(eventName: String, properties: Map<String, Any>?) { events.put(properties.orEmpty()) }
                override fun setScreen(screen: String) {}
                override fun initialize(lifecycleParameters: LifecycleParameters) = LifecycleResult.Success(true)
            })
        }
    }

    private fun openForDocuments(): FileVaultHomeActivity {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val intent = FileVaultHomeActivity.getStartIntent(app, IntentKey.FileVault.Landing(IntentKey.FileVault.Landing.PickerType.FilePicker))
        return Robolectric.buildActivity(FileVaultHomeActivity::class.java, intent)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.setup().get()
    }

    @Test
    fun opensTheDocumentPickerAndAnEmptyPickExitsWithNoUploads() {
        val activity = openForDocuments()

        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        assertArrayEquals(arrayOf("application/pdf", "image/jpeg", "image/png"), picker.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES))

        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(IntentResult.FileVaultUploadResult(emptyList()), EnterPhoneNumberResultExtractors.getFileVaultUploadResult(shadowOf(activity).resultIntent))
    }

    // The hardware back press is tracked on the upload screen before the vault closes.
    @Test
    fun backIsTrackedAndClosesTheVault() {
        val activity = openForDocuments()
        events.clear()

        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        val event = generateSequence { events.poll(5, TimeUnit.SECONDS) }.first { it["elementName"] != null }
        assertEquals("Hardware back press", event["elementName"])
        assertEquals("Upload", event["screenName"])
    }
}

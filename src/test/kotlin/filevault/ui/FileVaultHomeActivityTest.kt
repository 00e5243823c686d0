package filevault.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.routing.IntentKey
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

// The file vault as IntentKey.FileVault.Landing opens it for documents: it opens the document picker for PDFs and
// images at once, and a pick that comes back empty closes it with RESULT_OK and no uploads.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class FileVaultHomeActivityTest {

    @Test
    fun opensTheDocumentPickerAndAnEmptyPickExitsWithNoUploads() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val intent = FileVaultHomeActivity.getStartIntent(app, IntentKey.FileVault.Landing(IntentKey.FileVault.Landing.PickerType.FilePicker))
        val activity = Robolectric.buildActivity(FileVaultHomeActivity::class.java, intent)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.setup().get()

        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        assertArrayEquals(arrayOf("application/pdf", "image/jpeg", "image/png"), picker.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES))

        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(emptyList<Any>(), shadowOf(activity).resultIntent.getSerializableExtra(FileVaultConstants.RESULT_KEY_UPLOAD_RESULTS))
    }
}

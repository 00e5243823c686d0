package com.ralvorio.ddupgrade.directdeposit

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.ddupgrade.databinding.CompletedFormEmailDialogBinding
import com.ralvorio.ddupgrade.databinding.FragDirectDepositFormBinding
import com.ralvorio.ddupgrade.databinding.FragFormShareScreenBinding
import com.ralvorio.ddupgrade.di.RalvorioExpressComponent
import com.ralvorio.ddupgrade.directdeposit.directdepositform.formsharescreen.FormShareScreenFragment
import com.ralvorio.ddupgrade.tracker.ShareScreenTracker
import com.ralvorio.ddupgrade.viewmodels.FormShareScreenViewModel
import com.ralvorio.ddupgrade.views.CompletedFormEmailDialog
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.plainHost
import com.ralvorio.testsupport.showDialog
import com.ralvorio.testsupport.showFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The direct deposit form's pages as their hosts open them: the setup activity's preview (URI and FILE_PATH), the form
// flow's share page (KEY_FILE_URI) and the setup page's "form emailed" dialog (EMAIL).
@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class DirectDepositFormScreensTest {

    private fun sharedStream(chooser: Intent): Uri? {
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf" to Intent.ACTION_SEND, shared.type to shared.action)
        return shared.getParcelableExtra(Intent.EXTRA_STREAM)
    }

    // A form file that can't be read shows the unavailable text; export still shares the form's URI.
    @Test
    fun previewOfAMissingFileSaysUnavailableAndExportSharesTheForm() {
        val host = plainHost()
        val page = host.showFragment(DirectDepositFormPreviewFragment().apply {
            arguments = bundleOf("URI" to "content://forms/dd.pdf", "FILE_PATH" to "file:///nowhere/dd.pdf")
        })
        val binding = FragDirectDepositFormBinding.bind(page.requireView())
        assertEquals(View.VISIBLE, binding.formUnavailableTextView.visibility)
        binding.formBottomView.formExportButton.performClick()
        idle()
        assertEquals(Uri.parse("content://forms/dd.pdf"), sharedStream(shadowOf(host).nextStartedActivity))
    }

    @Test
    fun sharePageSharesTheFormFile() {
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager.register(fake<RalvorioExpressComponent> { name, args ->
            if (name == "inject") (args!![0] as FormShareScreenFragment).tracker = ShareScreenTracker(fake())
            if (name == "getFormShareScreenViewModel") FormShareScreenViewModel() else null
        })
        val host = plainHost()
        val page = host.showFragment(FormShareScreenFragment().apply { arguments = bundleOf("KEY_FILE_URI" to "content://forms/dd.pdf") })
        FragFormShareScreenBinding.bind(page.requireView()).shareButton.performClick()
        idle()
        assertEquals(Uri.parse("content://forms/dd.pdf"), sharedStream(shadowOf(host).nextStartedActivity))
    }

    @Test
    fun emailedDialogNamesTheAddressAndItsButtonCloses() {
        val host = plainHost()
        val dialog = host.showDialog(CompletedFormEmailDialog().apply { arguments = bundleOf("EMAIL" to "me@example.com") })
        val binding = CompletedFormEmailDialogBinding.bind(dialog.requireView())
        assertEquals("How will i receive the form message me@example.com", binding.messageText.text.toString())
        binding.ctaButton.performClick()
        idle()
        assertFalse(dialog.isAdded)
    }
}

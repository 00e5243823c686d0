package com.landemex.ui.activities.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.landemex.arch.R
import com.landemex.ui.activities.dialog.TransparentAlertDialogActivity.TransparentAlertDialogFragmentType
import com.landemex.ui.fragments.dialog.DefaultDialogFragment
import com.landemex.ui.fragments.dialog.DialogTwoButton
import com.landemex.ui.fragments.funnel.DialogExplanation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// The dialog host as its callers start it (getBundle + getStartIntent): the dialog type picks the fragment, and the
// default dialog's buttons close the host with the result code each one stands for.
@RunWith(RobolectricTestRunner::class)
class TransparentAlertDialogActivityTest {

    private fun launch(bundle: Bundle) = Robolectric.buildActivity(
        TransparentAlertDialogActivity::class.java,
        TransparentAlertDialogActivity.getStartIntent(ApplicationProvider.getApplicationContext(), bundle),
    ).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    // As WaitlistActivity shows a network error: a message and one button; the button returns 3255 with the extras.
    @Test
    fun defaultDialogPositiveButtonReturnsItsCodeWithTheCallersExtras() {
        val activity = launch(TransparentAlertDialogActivity.getBundle(
            messageText = "No network", positiveButtonText = "Got it", negativeButtonText = "Cancel",
            extras = Bundle().apply { putString("offer", "42") },
            dialogType = TransparentAlertDialogFragmentType.DEFAULT_DIALOG,
        ))
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.contentView) is DefaultDialogFragment)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(TransparentAlertDialogActivity.TRANSPARENT_DIALOG_ACTIVITY_POSITIVE_BUTTON_PRESSED, shadowOf(activity).resultCode)
        assertEquals("42", shadowOf(activity).resultIntent.getStringExtra("offer"))
    }

    @Test
    fun defaultDialogNegativeButtonReturnsTheNegativeCode() {
        val activity = launch(TransparentAlertDialogActivity.getBundle(
            "Leave?", "Your changes are lost", "Stay", "Leave", TransparentAlertDialogFragmentType.DEFAULT_DIALOG,
        ))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(TransparentAlertDialogActivity.TRANSPARENT_DIALOG_ACTIVITY_NEGATIVE_BUTTON_PRESSED, shadowOf(activity).resultCode)
    }

    // The type in the bundle chooses the fragment; extras without a type add none.
    @Test
    fun dialogTypeChoosesTheFragmentAndNoTypeShowsNone() {
        mapOf(
            TransparentAlertDialogFragmentType.EXPLAIN_DIALOG to DialogExplanation::class.java,
            TransparentAlertDialogFragmentType.TWO_BUTTON_DIALOG to DialogTwoButton::class.java,
        ).forEach { (type, fragment) ->
            val shown = launch(TransparentAlertDialogActivity.getBundle("Title", "Message", "OK", type))
                .supportFragmentManager.findFragmentById(R.id.contentView)
            assertEquals(type.name, fragment, shown?.javaClass)
        }
        val untyped = launch(Bundle().apply { putString("TITLE_TEXT_KEY", "Title") })
        assertNull(untyped.supportFragmentManager.findFragmentById(R.id.contentView))
    }
}

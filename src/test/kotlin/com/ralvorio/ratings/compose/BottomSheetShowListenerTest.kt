package com.ralvorio.ratings.compose

import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralvorio.testsupport.plainHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The rating sheet's show listener finds the sheet by the number it names and clears its background.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BottomSheetShowListenerTest {

    @Test
    fun showingTheSheetMakesItsBackgroundTransparent() {
        val activity = plainHost()
        val dialog = BottomSheetDialog(activity)
        dialog.setContentView(View(activity))
        dialog.setOnShowListener(BottomSheetShowListener())
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
        val background = sheet.background
        assertTrue(background is ColorDrawable)
        assertEquals(0, (background as ColorDrawable).alpha)
    }
}

package com.ralvorio.bankconnection.chime

import android.os.Looper
import android.view.View
import com.ralvorio.bankconnection.R
import com.ralvorio.testsupport.plainHost
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The Chime risk-block solutions sheet as the home screen shows it (under its class name): it shows its own layout,
// and its close button hides it.
@RunWith(RobolectricTestRunner::class)
class RiskSolutionsBottomSheetTest {

    @Test
    fun showsItsSolutionsAndCloseDismisses() {
        val activity = plainHost()
        RiskSolutionsBottomSheet().show(activity.supportFragmentManager, RiskSolutionsBottomSheet::class.java.name)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag(RiskSolutionsBottomSheet::class.java.name) as RiskSolutionsBottomSheet
        assertNotNull(sheet.requireView().findViewById<View>(R.id.risk_solutions_text_view))
        sheet.requireView().findViewById<View>(R.id.close_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag(RiskSolutionsBottomSheet::class.java.name))
    }
}

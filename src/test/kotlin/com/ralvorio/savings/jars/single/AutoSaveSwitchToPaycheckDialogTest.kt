package com.ralvorio.savings.jars.single

import android.os.Bundle
import android.view.View
import com.ralvorio.savings.R
import com.ralvorio.savings.automation.setup.AutomaticSettingsActivity
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.plainHost
import com.ralvorio.testsupport.savingsJar
import com.ralvorio.testsupport.showDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The switch-to-paycheck offer as the single-jar popup shows it for a jar without AutoSave: its confirm button closes
// the offer and opens the AutoSave setup for that jar.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AutoSaveSwitchToPaycheckDialogTest {

    @Test
    fun confirmOpensTheAutoSaveSetupForTheJar() {
        val host = plainHost()
        val jar = savingsJar(7, 1500)
        val dialog = host.showDialog(AutoSaveSwitchToPaycheckDialog().apply {
            arguments = Bundle().apply { putBoolean("one_click_switch", false); putParcelable("tip_jar", jar) }
            isCancelable = false
        })

        dialog.requireView().findViewById<View>(R.id.autosave_paycheck_confirm_button).performClick()
        idle()

        val next = shadowOf(host).nextStartedActivity
        assertEquals(AutomaticSettingsActivity::class.java.name, next.component!!.className)
        assertEquals(jar, next.getParcelableExtra("tipjar"))
        assertEquals(false, dialog.isAdded)
    }
}

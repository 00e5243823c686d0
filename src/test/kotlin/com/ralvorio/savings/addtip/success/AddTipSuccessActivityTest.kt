package com.ralvorio.savings.addtip.success

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.savings.R
import com.ralvorio.savings.di.SavingsComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.registerInjecting
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The savings tip success page: its done button closes the page.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AddTipSuccessActivityTest {

    @Test
    fun doneClosesThePage() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        registerInjecting<SavingsComponent> { target -> (target as? AddTipSuccessActivity)?.trackingManager = inert() }
        val activity = Robolectric.buildActivity(AddTipSuccessActivity::class.java, Intent(app, AddTipSuccessActivity::class.java).putExtra("amount", 1250))
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()

        activity.findViewById<View>(R.id.button).performClick()
        assertTrue(activity.isFinishing)
    }
}

package com.ralvorio.earnings.workemailverification.ui

import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.earnings.R
import com.ralvorio.earnings.di.internal.EarningsComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The work email explainer: it shows the enroll title, and enroll opens the work email verification and leaves the
// explainer.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class WorkEmailVerificationExplainerActivityTest {

    @Test
    fun enrollOpensTheVerificationAndClosesTheExplainer() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        app.componentManager.register(fake<EarningsComponent> { name, args ->
            if (name == "inject") (args!![0] as? WorkEmailVerificationExplainerActivity)?.trackingManager = fake(); null
        })

        val activity = Robolectric.buildActivity(WorkEmailVerificationExplainerActivity::class.java)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.setup().get()
        assertEquals(app.getString(R.string.wev_enroll_work_email_address_title_static), activity.requireViewById<TextView>(R.id.tv_title).text.toString())

        activity.requireViewById<Button>(R.id.btn_enroll).performClick()
        assertEquals(WorkEmailVerificationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}

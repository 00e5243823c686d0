package com.ralvorio.card.screens.createaccountloading.views

import android.os.Looper
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.tracker.CreateAccountLoadingTracker
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.plainHost
import com.ralvorio.testsupport.registerInjecting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The "setting up your account" dialog, shown by tag as card onboarding shows it while the account is created: it
// shows and tracks its page.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CreateAccountLoadingFragmentTest {

    @Test
    fun showsAndTracksThePage() {
        val log = ScreenLog()
        registerInjecting<CardComponent> { (it as CreateAccountLoadingFragment).tracker = CreateAccountLoadingTracker(log.manager) }
        val activity = plainHost()
        val dialog = CreateAccountLoadingFragment()
        dialog.show(activity.supportFragmentManager, CreateAccountLoadingFragment::class.java.simpleName)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.requireDialog().isShowing)
        assertEquals(listOf("Acme Card Setting Up Account"), log.screens)
    }
}

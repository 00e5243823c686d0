package com.ralvorio.cashout.bankewa

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.R
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.testsupport.ComponentApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

// The cash-out-unavailable message as the home screen starts it (a plain intent): the message names the user, its
// "Return home" closes the screen, and only a tap on the link copy of the body opens the link.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CashoutBlockedMessageActivityTest {

    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    private fun viewModel(firstName: String) = CashoutBlockedMessageViewModel(
        CashoutBlockedMessageUseCase(CashoutBlockedMessageConfigVars(), fake<UserModelPrefs> { if (it == "getFirstName") firstName else null }),
        CashoutBlockedMessageAnalytics(fake<TrackingManager>()),
    )

    @Test
    fun namesTheUserAndReturnHomeClosesTheScreen() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        app.componentManager.register(fake<CashOutInternalComponent> { if (it == "getCashoutBlockedMessageViewModel") viewModel("Sam") else null })
        val activity = Robolectric.buildActivity(CashoutBlockedMessageActivity::class.java, Intent(app, CashoutBlockedMessageActivity::class.java))
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = activity.supportFragmentManager.findFragmentById(R.id.frame_layout) as CashoutBlockedMessageFragment
        val shown = ViewModelProvider(fragment)[CashoutBlockedMessageViewModel::class.java]
        assertTrue(shown.uiState.storyTitle.contains(" Sam") && !shown.uiState.storyTitle.contains("{FIRST_NAME}"))
        assertFalse(activity.isFinishing)
        shown.onPrimaryClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    // Without a first name the placeholder goes with its space; the link opens only from the link copy.
    @Test
    fun emptyNameDropsThePlaceholderAndOnlyTheLinkCopyOpensTheLink() {
        val model = viewModel("")
        val config = CashoutBlockedMessageConfigVars()
        assertEquals(config.bankedEWATitle.replace(" {FIRST_NAME}", ""), model.uiState.storyTitle)

        val body = model.uiState.content
        model.onLinkClick(body, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(model.events.value)
        model.onLinkClick(body, body.text.indexOf(config.bankedEWABodyLinkCopy) + 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(config.bankedEWABodyLinkUrl, (model.events.value!!.content as CashoutBlockedMessageEvent.OpenLink).url)
    }
}

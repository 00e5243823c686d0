package com.ralvorio.home.data.levelup.alerttoast.bashreenroll

import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.testsupport.sharedPrefsRepository
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset

// Built as HomeModule builds it: the real prefs repository, BashAlertToastConfigVarsImpl (7-day cooldown), a clock.
@RunWith(RobolectricTestRunner::class)
class BashAlertToastManagerTest {

    private var now = 1_700_000_000_000L
    private val manager = BashAlertToastManager(
        ApplicationProvider.getApplicationContext<android.content.Context>().sharedPrefsRepository(),
        BashAlertToastConfigVarsImpl,
        ClockProvider { Clock.fixed(Instant.ofEpochMilli(now), ZoneOffset.UTC) },
    )

    @Test
    fun dismissingHidesTheToastForTheCooldown() {
        assertTrue(manager.canShowToast())
        manager.alertToastDismissed()
        assertFalse(manager.canShowToast())
    }

    @Test
    fun toastComesBackOnlyAfterMoreThanSevenDays() {
        manager.alertToastDismissed()
        now += 7 * 86_400_000L
        assertFalse(manager.canShowToast())
        now += 1
        assertTrue(manager.canShowToast())
    }
}

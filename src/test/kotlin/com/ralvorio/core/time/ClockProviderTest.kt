package com.ralvorio.core.time

import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.di.ClockModule
import com.ralvorio.core.sources.sharedprefs.jobchange.JobChangeHomeStateOverrideType
import com.ralvorio.core.sources.sharedprefs.jobchange.JobChangeSharedPrefsImpl
import com.ralvorio.testsupport.sharedPrefsRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Clock
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset

@RunWith(RobolectricTestRunner::class)
class ClockProviderTest {
    @Test
    fun clockModuleProvidesClocksInTheirZones() {
        assertEquals(ZoneOffset.UTC, ClockModule.provideUtcClockProvider().clock.zone)
        assertEquals(ZoneId.of("America/New_York"), ClockModule.provideEstClockProvider().now().zone)
        assertEquals(ZoneId.systemDefault(), ClockModule.provideDefaultClockProvider().clock().zone)
    }

    @Test
    fun jobChangeOverrideLapsesWhenTheProvidedClockReachesItsExpiry() {
        var now = 5_000L
        val clock = ClockProvider { Clock.fixed(Instant.ofEpochMilli(now), ZoneOffset.UTC) }
        val repository = ApplicationProvider.getApplicationContext<android.content.Context>().sharedPrefsRepository()
        val prefs = JobChangeSharedPrefsImpl(repository, clock)

        prefs.saveOverride(JobChangeHomeStateOverrideType.NO_EMPLOYER, expireTime = 6_000L)
        assertEquals(JobChangeHomeStateOverrideType.NO_EMPLOYER, prefs.getOverrideType())

        now = 6_000L
        assertEquals(JobChangeHomeStateOverrideType.DEFAULT, prefs.getOverrideType())
    }
}

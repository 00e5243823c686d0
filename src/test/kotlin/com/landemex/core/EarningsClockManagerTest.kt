package com.landemex.core

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EarningsClockManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs get() = context.getSharedPreferences("earnings_clock", Context.MODE_PRIVATE)

    private fun boot(count: Int) = Settings.Global.putInt(context.contentResolver, Settings.Global.BOOT_COUNT, count)

    @Test
    fun startupCleanupKeepsOnlyThePairOfTheCurrentBoot() = runBlocking {
        val manager = EarningsClockManager(context)
        boot(3)
        manager.sync(1_000L)
        boot(4)
        manager.sync(2_000L)

        manager.cleanupOldMonotonic()

        assertEquals(setOf("monotonic_4"), prefs.all.keys)
        assertEquals("2000", (prefs.getString("monotonic_4", null) ?: "").substringBefore(':'))
    }
}

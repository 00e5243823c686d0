package com.ralvorio.core.sources.sharedprefs

import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.testsupport.sharedPrefsRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** SharedPrefsRepositories is set up once a process, so only the first test goes through it. */
@RunWith(RobolectricTestRunner::class)
class SharedPrefsRepositoriesTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun initializerSetsUpTheRepositoryThatPrefsGroupsShare() {
        val repository = AppInitializer.getInstance(context)
            .initializeComponent(SharedPrefsRepositoryInitializer::class.java)
        assertSame(repository, SharedPrefsRepositories.getInstance())

        val written = CashOutSharedPrefs(repository)
        written.activationCount = 3
        written.lastCashoutInstanceId = "instance-1"
        written.whyTipIntervalStartDate = Date(1_000L)

        val read = SharedPrefsRepositories.cashOutSharedPrefs
        assertEquals(3, read.activationCount)
        assertEquals("instance-1", read.lastCashoutInstanceId)
        assertEquals(Date(1_000L), read.whyTipIntervalStartDate)
    }

    @Test
    fun nullablePrefsTellNothingStoredFromFalseAndClearOnNull() {
        val prefs = CashOutSharedPrefs(context.sharedPrefsRepository())
        assertNull(prefs.nestTipDialEnrolledAsNewUser)
        prefs.nestTipDialEnrolledAsNewUser = false
        assertEquals(false, prefs.nestTipDialEnrolledAsNewUser)

        prefs.lastCashoutInstanceId = "x"
        prefs.lastCashoutInstanceId = null
        assertNull(prefs.lastCashoutInstanceId)
        assertEquals(-1, prefs.lastCashoutInstanceAmount)
    }
}

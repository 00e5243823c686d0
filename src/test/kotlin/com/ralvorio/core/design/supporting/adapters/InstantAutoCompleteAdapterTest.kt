package com.ralvorio.core.design.supporting.adapters

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The dropdown's adapter: its filter, which the view runs whenever its text changes, keeps every item.
@RunWith(RobolectricTestRunner::class)
class InstantAutoCompleteAdapterTest {

    @Test
    fun filteringKeepsEveryItem() {
        val adapter = InstantAutoCompleteAdapter(ApplicationProvider.getApplicationContext(), arrayOf("Weekly", "Monthly"))
        val counts = mutableListOf<Int>()
        adapter.filter.filter("Weekly") { counts += it }
        // The filter runs on its own thread and reports on the main one.
        repeat(100) { if (counts.isEmpty()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(listOf(2), counts)
    }
}

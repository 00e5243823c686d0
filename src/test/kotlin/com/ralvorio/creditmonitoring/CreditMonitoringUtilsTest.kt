package com.ralvorio.creditmonitoring

import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The score card's change line, as CreditMonitoringStatusUseCase builds it from the previous and latest scores and
// the previous score's date ("MMM d"), with the built-in health labels and cheers (refresh-date line off by default).
@RunWith(RobolectricTestRunner::class)
class CreditMonitoringUtilsTest {

    private val config = CreditMonitoringConfigVars()

    private fun summary(previous: Int, current: Int, since: String) =
        CreditMonitoringUtils.buildScoreChangeSummary(previous, current, since, config, "")

    @Test
    fun changeLineShowsTheDifferenceTheDateOnADropAndTheHealthBand() {
        val since = CreditMonitoringUtils.formatDate("2024-12-12T08:30:00", "MMM d")
        assertEquals("Dec 12", since)
        assertEquals(
            listOf(
                "+13 (Good) Sooo good!",
                // A drop names the date and leaves out the cheer.
                "-15 since Dec 12 (Good)",
                // Below the bands there is no label; the date stays.
                "+30 since Dec 12",
                "(Fair) Keep it up",
                "(Excellent) Lenders love you",
                "",
            ),
            listOf(
                summary(700, 713, since),
                summary(720, 705, since),
                summary(550, 580, since),
                summary(640, 640, since),
                summary(790, 800, ""),
                summary(480, 500, ""),
            ),
        )
    }
}

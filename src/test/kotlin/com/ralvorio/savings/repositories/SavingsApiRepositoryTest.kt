package com.ralvorio.savings.repositories

import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.savings.SavingsConfigVarsImpl
import com.ralvorio.core.Try
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs
import com.ralvorio.data.savings.models.ScheduleDay
import com.ralvorio.data.savings.models.ScheduleType
import com.ralvorio.data.settings.model.PayrollMessage
import com.ralvorio.data.settings.model.PayrollVerificationResponse
import com.ralvorio.data.settings.repos.SettingsDataRepository
import com.ralvorio.savings.utils.SavingsUserModel
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.unusedSerializer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The payroll frequency text parser the default auto-save schedule rests on, and that schedule read from the payroll
// settings (the settings lookup and the savings/native APIs are the outside services).
@RunWith(RobolectricTestRunner::class)
class SavingsApiRepositoryTest {

    private fun parse(text: String) = SavingsApiRepository.parsePayrollSchedule(text)?.let { it.frequency to it.day }

    @Test
    fun weeklyAndBiweeklyTextsTakeTheNamedDay() {
        assertEquals(ScheduleType.WEEKLY to ScheduleDay.Tuesday, parse("Paid every week on Tuesday"))
        assertEquals(ScheduleType.BIWEEKLY to ScheduleDay.Thursday, parse("Paid every two weeks on Thursday"))
        // A weekly text without a day name gives no schedule.
        assertNull(parse("Paid every week"))
    }

    @Test
    fun monthlyTextsTakeTheDayFromTheFourthPiece() {
        assertEquals(ScheduleType.MONTHLY to ScheduleDay.Day(1), parse("Paid semi-monthly"))
        assertEquals(ScheduleType.MONTHLY to ScheduleDay.Day(1), parse("Paid every 15 days"))
        assertEquals(ScheduleType.MONTHLY to ScheduleDay.Day(15), parse("Paid monthly<b>x</b>y<i>on15"))
        assertEquals(ScheduleType.MONTHLY to ScheduleDay.LastDay, parse("Paid monthly<b>x</b>y<i>on30"))
        assertNull(parse("Paid monthly<b>x"))
    }

    @Test
    fun unknownTextDefaultsToWeeklyOnFriday() {
        assertEquals(ScheduleType.WEEKLY to ScheduleDay.Friday, parse("Paid whenever"))
    }

    // A biweekly schedule's next pay date names no year: late in the year it falls in the next one (January 1, 2027 is
    // a Friday, in 2026 a Thursday).
    @Test
    fun aNextPayDateThatFallsInTheNextYearStartsTheSchedule() {
        val prefs = ApplicationProvider.getApplicationContext<android.content.Context>().sharedPrefsRepository()
        val payroll = PayrollVerificationResponse("Acme", null, null, true, null, listOf(
            PayrollMessage("Paid every two weeks on Friday", true, PayrollMessage.SectionName.Frequency),
            PayrollMessage("- Friday, January 1", true, PayrollMessage.SectionName.NextPayCheckDate)))
        val repository = SavingsApiRepository(fakeOf(), fakeOf(), SavingsUserModel(prefs, unusedSerializer, SavingsConfigVarsImpl()),
            fakeOf<SettingsDataRepository>("getRecoveryWindow" to Try.Success(payroll)), SavingsSharedPrefs(prefs), fakeOf())
        val schedule = runBlocking { repository.getPayrollDefaultSchedule(2026) } as Try.Success
        assertEquals(java.time.LocalDate.of(2027, 1, 1), schedule.value.startingFromDate)
    }
}

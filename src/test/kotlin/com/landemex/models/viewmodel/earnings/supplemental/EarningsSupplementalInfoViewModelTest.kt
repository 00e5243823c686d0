package com.landemex.models.viewmodel.earnings.supplemental

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.landemex.features.workemailverification.data.WorkEmailVerificationRepository
import com.landemex.models.datamodel.EarningsSupplementalInfoDataModel
import com.landemex.repositories.earnings.supplemental.EarningsSupplementalInfoRepository
import com.landemex.ui.activities.earnings.supplementalinfo.EarningsSupplementalInfoItem
import com.landemex.ui.activities.earnings.supplementalinfo.EarningsSupplementalInfoItem.Companion.ViewType
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.ralvorio.network.infrastructure.GsonSerializer
import com.ralvorio.testsupport.fake
import com.welmetor.swagger_v2.model.SupplementalEarningsResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date

// The earnings details sheet: which cards it lists, in which order, and where its buttons lead.
@RunWith(RobolectricTestRunner::class)
class EarningsSupplementalInfoViewModelTest {

    private var response: ApiResponse<SupplementalEarningsResponse> = ApiResponse.Success(SupplementalEarningsResponse())
    private var powerSaver = false
    private var dismissals = 0
    private var dismissedOn: Date? = null

    private val repository = fake<EarningsSupplementalInfoRepository> { name, args ->
        when (name) {
            "loadSupplementalEarningsInfoData" -> response
            "loadNumTimesBatterySaverTipDismissed" -> dismissals
            "incrementNumTimesBatterySaverTipDismissed" -> { dismissals++; Unit }
            "setBatterySaverTipDismissDate" -> { dismissedOn = args!![0] as Date; Unit }
            "loadBatterySaverTipDismissDate" -> dismissedOn
            else -> if (name.startsWith("set")) Unit else null
        }
    }

    // The data model reads the start-up shared preferences.
    private val viewModel = SharedPrefsRepositories.initialize(ApplicationProvider.getApplicationContext()).let { EarningsSupplementalInfoViewModel(
        { true }, { true }, { true }, { powerSaver }, "start", "today", "%s - %s",
        repository, WorkEmailVerificationRepository(fake { _, _ -> null }, GsonSerializer(com.google.gson.Gson())), fake { _, _ -> null }, EarningsSupplementalInfoDataModel(), SavedStateHandle(),
    ) }

    private fun day(offset: Long) = LocalDate.now().plusDays(offset).format(DateTimeFormatter.ISO_LOCAL_DATE)

    private fun fetch(status: SupplementalEarningsResponse.WorkEmailStatus = SupplementalEarningsResponse.WorkEmailStatus.Verified, start: Long = -5, nextPay: Long = 5) {
        response = ApiResponse.Success(
            SupplementalEarningsResponse(
                earningsInCents = 1234, unpaidDaysStartDate = day(start), unpaidDaysEndDate = day(0), nextCalendarPayDate = day(nextPay),
                isEnrolledInInstantEarnings = true, workEmail = "ana@work.com", workEmailStatus = status,
            )
        )
        viewModel.fetchSupplementalEarningsInfo()
    }

    private fun types() = viewModel.viewState.value!!.items.map { it.viewType }

    private fun eventAfterSecondary(type: ViewType): Any? {
        viewModel.onSecondaryButtonClicked(EarningsSupplementalInfoItem(type))
        return viewModel.event.value?.getContentIfNotHandled()
    }

    @Test
    fun theWorkEmailCardFollowsTheHeaderUnlessTheUserHasNoneToVerify() {
        fetch(SupplementalEarningsResponse.WorkEmailStatus.Verified)
        assertEquals(
            listOf(ViewType.VIEW_TYPE_HEADER, ViewType.VIEW_TYPE_WEV_VERIFIED, ViewType.VIEW_TYPE_AE, ViewType.VIEW_TYPE_GPS_ACTIVE, ViewType.VIEW_TYPE_WORK_LOCATION),
            types(),
        )
        assertEquals("$12.34", viewModel.viewState.value!!.earnings)
        assertEquals(EarningsSupplementalInfoEvent.GotoChangeWorkEmail("ana@work.com"), eventAfterSecondary(ViewType.VIEW_TYPE_WEV_VERIFIED))

        fetch(SupplementalEarningsResponse.WorkEmailStatus.OptOut)
        assertEquals(ViewType.VIEW_TYPE_WEV_OPTOUT, types().last())
        assertEquals(EarningsSupplementalInfoEvent.GotoAddWorkEmail, eventAfterSecondary(ViewType.VIEW_TYPE_WEV_OPTOUT))
        fetch(SupplementalEarningsResponse.WorkEmailStatus.Blocked)
        assertNull(eventAfterSecondary(ViewType.VIEW_TYPE_WEV_BLOCKED))
    }

    @Test
    fun theEarningsResetBannerLeadsInTheTwoDaysBeforePayday() {
        fetch(nextPay = 1)
        val banner = viewModel.viewState.value!!.items.first()
        assertEquals(ViewType.VIEW_TYPE_EARNINGS_RESET, banner.viewType)
        assertEquals(LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("M/dd")), banner.earningsResetText)
        fetch(nextPay = 5)
        assertEquals(ViewType.VIEW_TYPE_HEADER, types().first())
    }

    @Test
    fun theBatterySaverTipShowsInPowerSaverModeUntilDismissedThisPeriodOrFiveTimes() {
        powerSaver = true
        dismissals = 4
        fetch()
        assertEquals(ViewType.VIEW_TYPE_BATTERY_SAVER, types().last())
        // Dismissed now, inside the pay period: gone, and counted.
        dismissals = 0
        viewModel.onSecondaryButtonClicked(EarningsSupplementalInfoItem(ViewType.VIEW_TYPE_BATTERY_SAVER))
        assertEquals(1, dismissals)
        assertEquals(ViewType.VIEW_TYPE_WORK_LOCATION, types().last())
        // A dismissal before this period no longer hides it; the fifth one does for good.
        fetch(start = 1, nextPay = 9)
        assertEquals(ViewType.VIEW_TYPE_BATTERY_SAVER, types().last())
        dismissals = 5
        fetch(start = 1, nextPay = 9)
        assertEquals(ViewType.VIEW_TYPE_WORK_LOCATION, types().last())
    }

    @Test
    fun aFailedFetchReportsTheError() {
        val error = RalvorioException("offline")
        response = ApiResponse.Error(error)
        viewModel.fetchSupplementalEarningsInfo()
        assertEquals(EarningsSupplementalInfoEvent.RalvorioError(error), viewModel.event.value?.getContentIfNotHandled())
        assertEquals(false, viewModel.viewState.value!!.isLoading)
    }
}

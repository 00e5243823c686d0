package com.ralvorio.card.viewmodels

import com.ralvorio.card.screens.autopay.manage.oldterms.ManageAutoPayEvent
import com.ralvorio.card.tracker.ManageAutoPayTracker
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.card.models.NullableUserSettingsV2
import com.ralvorio.data.card.models.UpdateCardUserSettingsRequestV2
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.testsupport.fakeOf
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The old-terms manage-autopay view model as its factory builds it, with the account and bank fetches down.
@RunWith(RobolectricTestRunner::class)
class ManageAutoPayViewModelTest {

    private val sent = mutableListOf<UpdateCardUserSettingsRequestV2>()
    private var update: Try<*> = Try.Success(Unit)

    private fun vm(): ManageAutoPayViewModel {
        val settings = object : SettingsRepository by fakeOf<SettingsRepository>() {
            override suspend fun updateSettingsV2(updateCardUserSettingsRequestV2: UpdateCardUserSettingsRequestV2): Try<*> =
                update.also { sent += updateCardUserSettingsRequestV2 }
        }
        val account = fakeOf<RalvorioAccountApiDataSource>("getRalvorioAccountFlow" to flowOf(RalvorioAccountApiState.Error(RalvorioException("down"))))
        val home = fakeOf<HomeRepository>("getUserFinance" to flowOf(UserBankState.Error(RalvorioException("down"))))
        return ManageAutoPayViewModel_Factory_Impl(
            ManageAutoPayViewModel_Factory(Provider { settings }, Provider { account }, Provider { home },
                Provider { ManageAutoPayTracker(fakeOf<TrackingManager>()) }),
        ).create()
    }

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun turningOffClearsBothAutopayFlagsAndReportsIt() {
        val model = vm()
        assertEquals(ManageAutoPayEvent.HideLoading, model.event.value!!.content)

        model.onAutoPayTurnedOff()

        assertEquals(listOf(NullableUserSettingsV2(autoPayFromSecuredAccount = false, autoPayFromLba = false)), sent.map { it.nullableUserSettings })
        assertEquals(ManageAutoPayEvent.AutoPayTurnedOff(null), model.event.value!!.content)
    }

    @Test
    fun aFailedUpdateShowsTheErrorModal() {
        update = Try.Failure(RalvorioException("down"))
        val model = vm()
        model.onAutoPayTurnedOff()
        assertEquals(true, model._manageAutoPayState.value!!.isAutoPayErrorModalVisible)
    }
}

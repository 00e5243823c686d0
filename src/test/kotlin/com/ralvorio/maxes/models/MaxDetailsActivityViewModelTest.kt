package com.ralvorio.maxes.models

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.CardProductStatus
import com.ralvorio.data.home.model.CardStatus
import com.ralvorio.data.home.model.DepositAccountProductStatus
import com.ralvorio.data.home.model.DepositAccountStatus
import com.ralvorio.data.home.model.Earnings
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.Payroll
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.ProductStatusModel
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.data.home.model.TransferOuts
import com.ralvorio.data.home.model.UserProfile
import com.ralvorio.data.home.state.UserState
import com.ralvorio.maxes.data.MaxDetailsDataModel
import com.ralvorio.maxes.data.MaxDetailsDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The view model as its assisted factory builds it; the max details source and the home state are the outside services.
@RunWith(RobolectricTestRunner::class)
class MaxDetailsActivityViewModelTest {

    @Before fun main() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun reset() = Dispatchers.resetMain()

    private val details = MutableStateFlow<Loadable<MaxDetailsDataModel>>(Loadable.Loading())
    private val home = MutableStateFlow<UserState>(UserState.Loading)
    private var refreshes = 0
    private val saved = SavedStateHandle()

    private fun model() = MaxDetailsActivityViewModel(
        object : MaxDetailsDataSource {
            override val details = this@MaxDetailsActivityViewModelTest.details
            override suspend fun refresh() { refreshes++ }
        },
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HomeRepository::class.java)) { _, m, _ ->
            if (m.name == "getDebitCardStatus") home else null
        } as HomeRepository,
        saved,
    ).also { it.balanceShieldData.observeForever { } }

    private fun homeWith(deposit: ProductEnrollmentStatus) = UserState.Data(
        HomeStateModel(
            homeState = "", status = "", userAccountSetupComplete = true, subscriptionInfo = null,
            profile = UserProfile(), earnings = Earnings(), payroll = Payroll(), transferOuts = TransferOuts(),
            products = ProductStatusModelV2(
                DepositAccountStatus(ProductEnrollmentStatus.NeverEnrolled, false, null, null, null, null),
                CardStatus(ProductEnrollmentStatus.NeverEnrolled, requiresActivation = null),
                bankedEwaStatus = null, balanceShieldStatus = null, quickCashStatus = null,
            ),
            productStatus = ProductStatusModel(DepositAccountProductStatus(deposit, false, null), CardProductStatus(ProductEnrollmentStatus.NeverEnrolled)),
        ),
    )

    @Test
    fun detailsWithoutADepositAccountShowMaxesAndAreKeptSoTheNextInitSkipsTheRefresh() {
        val vm = model()
        vm.init()
        assertEquals(1, refreshes)
        details.value = Result.Success(MaxDetailsDataModel(50000))
        home.value = homeWith(ProductEnrollmentStatus.NeverEnrolled)
        val success = vm.balanceShieldData.value as MaxDetailsState.Success
        assertTrue(success.showMaxesContent)
        model().init()
        assertEquals(1, refreshes)
    }

    @Test
    fun anEnrolledDepositAccountHidesMaxes() {
        val vm = model()
        details.value = Result.Success(MaxDetailsDataModel(50000))
        home.value = homeWith(ProductEnrollmentStatus.Enrolled)
        assertFalse((vm.balanceShieldData.value as MaxDetailsState.Success).showMaxesContent)
    }

    @Test
    fun loadingOnEitherSideWinsOverAFailureOnTheOther() {
        val vm = model()
        details.value = Result.Failure(RalvorioException("down"))
        assertEquals(MaxDetailsState.Loading, vm.balanceShieldData.value)
        home.value = homeWith(ProductEnrollmentStatus.NeverEnrolled)
        assertEquals(MaxDetailsState.Failure, vm.balanceShieldData.value)
    }
}

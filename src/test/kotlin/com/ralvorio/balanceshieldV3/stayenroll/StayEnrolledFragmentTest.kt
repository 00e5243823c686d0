package com.ralvorio.balanceshieldV3.stayenroll

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ralvorio.balanceshieldV3.StayEnrolledUseCase
import com.ralvorio.balanceshieldV3.data.BalanceShieldRequestModel
import com.ralvorio.balanceshieldV3.di.BalanceShieldComponent
import com.ralvorio.balanceshieldV3.repository.BalanceShieldV3Repository
import com.ralvorio.balanceshieldV3.repository.GetBashStatusUseCase
import com.ralvorio.bashwithach.landing.repository.StayEnrollResponseLocalCache
import com.ralvorio.configvars.bash.BashConfigVarsImpl
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.balanceshield.model.BashStatusModel
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.data.home.state.UserState
import com.ralvorio.network.cashout.model.BalanceShieldEnrollmentStatus
import com.ralvorio.network.cashout.model.BalanceShieldResponse
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The stay-enrolled sheet as a balance shield screen shows it (newInstance, its activity the listener): Stay enrolled
// enrolls with lightning speed, closes the sheet and tells the activity it succeeded.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class StayEnrolledFragmentTest {

    class Host : FT1Host(), StayEnrolledFragment.ActionListener {
        val results = mutableListOf<String>()
        override fun onStayEnrolledSuccess() { results += "success" }
        override fun onStayEnrolledFailure() { results += "failure" }
        override fun onBashDecideLaterClicked() { results += "later" }
    }

    @Test
    fun stayEnrolledEnrollsAndTellsTheActivity() {
        val requests = mutableListOf<BalanceShieldRequestModel>()
        val v3 = object : BalanceShieldV3Repository by fake<BalanceShieldV3Repository>() {
            override suspend fun enrollBalanceShield(balanceShieldRequest: BalanceShieldRequestModel) =
                Try.Success(BalanceShieldResponse(0, 0, 5000, true, BalanceShieldEnrollmentStatus.ENROLLED, 0)).also { requests += balanceShieldRequest }
        }
        val home = fakeOf<HomeDataSource>("getUserState" to flowOf(UserState.Error(RalvorioException("home down"))))
        val cache = object : StayEnrollResponseLocalCache { override var status: BashStatusModel? = null }
        val factory = StayEnrolledViewModel_Factory_Impl(StayEnrolledViewModel_Factory({ BashConfigVarsImpl },
            { GetBashStatusUseCase(fake(), home, fake(), BashConfigVarsImpl) }, { StayEnrolledUseCase(v3, BashConfigVarsImpl) },
            { StayEnrollAnalytics(fake()) }, { cache }, { fake() }))
        composeFragmentTest<Host>({
            (application as ComponentApp).componentManager.register(fakeOf<BalanceShieldComponent>("getStayEnrolledViewModelFactory" to factory))
            StayEnrolledFragment.newInstance()
        }) {
            onNodeWithText(BashConfigVarsImpl.stayEnrolledBottomSheetPrimaryCtaText).performClick()
            waitForIdle()
            assertEquals(listOf(BashStatusModel.BashTransferMethod.LS), requests.map { it.bashTransferMethod })
            assertEquals(listOf("success"), activity!!.results)
            assertFalse(activity!!.supportFragmentManager.fragments.any { it is StayEnrolledFragment })
        }
    }
}

package com.ralvorio.subscriptions.recurringtransferout.cashoutwheel

import android.os.Looper
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVars
import com.ralvorio.configvars.subscription.SubscriptionV2ConfigVars
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.UserCashoutModel
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.subscriptions.recurringtransferout.cashoutwheel.data.RtoCashoutWheelState
import com.ralvorio.testsupport.fakeOf
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The view model as its factory builds it; the home store and the two config sources are the outside services.
@RunWith(RobolectricTestRunner::class)
class RtoCashOutWheelViewModelTest {

    private val profile = MutableStateFlow<UserCashOutState>(UserCashOutState.Loading)

    private val model = RtoCashOutWheelViewModel(
        fakeOf<MinimumCashOutWheelAmountConfigVars>("getMinimumCashOutAmountInCents2" to 2000),
        fakeOf<SubscriptionV2ConfigVars>("getRecurringToCashoutWheelHeader" to "How much?"),
        fakeOf<HomeRepository>("getUserProfile" to profile),
    )

    private fun emit(state: UserCashOutState): RtoCashoutWheelState {
        profile.value = state
        shadowOf(Looper.getMainLooper()).idle()
        return model.wheelState.value
    }

    @Test
    fun theWheelRunsFromTheConfiguredMinimumToTheWholeDollarsAvailable() {
        assertEquals(RtoCashoutWheelState(0, 0, 0, ""), emit(UserCashOutState.Loading))

        val ready = emit(UserCashOutState.Data(UserCashoutModel(false, maxAvailableInCents = 12345, lightningSpeedFeeInfo = null, preselectedTransferSpeed = null)))
        assertEquals(RtoCashoutWheelState(20, 123, 20, "How much?"), ready)

        assertEquals(ready, emit(UserCashOutState.Error(RalvorioException("down"))))
    }
}

package com.ralvorio.cashout.transferout

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.cashout.lsfee.data.DebitCardVerificationStatus
import com.ralvorio.cashout.transferout.data.TransferOutDto
import com.ralvorio.core.models.Cents
import com.ralvorio.data.home.model.Status
import com.ralvorio.data.home.model.StreamingEarningsInfo
import com.ralvorio.data.home.model.SubscriptionInfoModel
import com.ralvorio.data.onboarding.firstcashout.FirstCashoutUiState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The transfer-out flow as ActHome starts it: the screen reads the DTO that ActHome puts under KEY_CASHOUT_DTO (its view
// model factory takes it from there; building that view model needs the endpoints the app's start reads from its
// generated build.properties, so the flow isn't created here).
@RunWith(RobolectricTestRunner::class)
class TransferOutActivityTest {

    private val flowData = CashOutFlowData(
        personaInfo = null, maxAvailable = Cents(50000), dailyLimit = Cents(50000), accruedEarnings = Cents(0),
        canActivationBeInstant = true, oneClickCashoutInfo = null, lightningSpeedStatusInfo = null,
        debitCardVerificationStatus = DebitCardVerificationStatus.None, upcomingRestoreDate = null, receiveDate = null,
        accountLastFour = "1234", bankName = "Chase", preselectedTransferSpeed = null, isRtpAvailable = false,
        firstCashoutState = FirstCashoutUiState.GOOD_TO_GO, cashoutAmount = Cents(0), isFirstCashout = false,
        cashBalanceInCents = Cents(3000), firstTransferOutMax = Cents(0),
        streamingEarningsInfo = StreamingEarningsInfo(false, Cents(0), Cents(0), Cents(0), Cents(0), null, null, Cents(0), Cents(0)),
        attemptedActivationCount = 0, committedActivationCount = 0, creditMonitoringKycStatus = null, productStatus = null,
        productStatusV2 = null, goPassSubscriptionInfoModel = SubscriptionInfoModel(null, -1, false, null, Status.UnSubscribed),
        isEarlyPayEnrolled = false, socialSecurityNotActive = null,
    )

    @Test
    fun readsTheDtoUnderTheKeyActHomeStartsItWith() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val dto = TransferOutDto(flowData)
        val intent = Intent(context, TransferOutActivity::class.java).putExtra("KEY_CASHOUT_DTO", dto)
        assertEquals(dto, Robolectric.buildActivity(TransferOutActivity::class.java, intent).get().transferOutDto)
    }
}

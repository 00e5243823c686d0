package com.ralvorio.cashout.lsfee

import android.os.Bundle
import android.os.Parcel
import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.cashout.lsfee.data.DebitCardVerificationStatus
import com.ralvorio.cashout.lsfee.data.LsFeeDto
import com.ralvorio.core.models.Cents
import com.ralvorio.data.home.model.Status
import com.ralvorio.data.home.model.StreamingEarningsInfo
import com.ralvorio.data.home.model.SubscriptionInfoModel
import com.ralvorio.data.onboarding.firstcashout.FirstCashoutUiState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// newInstance puts the dto under key_dto; the sheet's arguments are parcelled on recreation, so the dto must come back whole.
@RunWith(RobolectricTestRunner::class)
class LsFeeCashoutBottomSheetFragmentTest {

    private val flowData = CashOutFlowData(
        personaInfo = null, maxAvailable = Cents(50000), dailyLimit = Cents(40000), accruedEarnings = Cents(1200),
        canActivationBeInstant = true, oneClickCashoutInfo = null, lightningSpeedStatusInfo = null,
        debitCardVerificationStatus = DebitCardVerificationStatus.None, upcomingRestoreDate = 1_700_000_000L, receiveDate = null,
        accountLastFour = "1234", bankName = null, preselectedTransferSpeed = null, isRtpAvailable = true,
        firstCashoutState = FirstCashoutUiState.GOOD_TO_GO, cashoutAmount = Cents(2500), isFirstCashout = false,
        cashBalanceInCents = Cents(3000), firstTransferOutMax = Cents(0),
        streamingEarningsInfo = StreamingEarningsInfo(false, Cents(0), Cents(0), Cents(0), Cents(0), null, null, Cents(0), Cents(0)),
        attemptedActivationCount = 2, committedActivationCount = 1, creditMonitoringKycStatus = null, productStatus = null,
        productStatusV2 = null, goPassSubscriptionInfoModel = SubscriptionInfoModel(null, -1, false, null, Status.UnSubscribed),
        isEarlyPayEnrolled = true, socialSecurityNotActive = null,
    )

    @Test
    fun dtoSurvivesTheArgumentsParcel() {
        val dto = LsFeeDto(Cents(2500), flowData, isEnrolledInGoPass = true, isInFreeVariantGoPass = false,
            isE28Enabled = true, showDebitPendingVerificationSubtitle = true)
        val args = LsFeeCashoutBottomSheetFragment.newInstance(dto).requireArguments()

        val parcel = Parcel.obtain()
        args.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val restored = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = LsFeeDto::class.java.classLoader }
        parcel.recycle()

        @Suppress("DEPRECATION")
        assertEquals(dto, restored.get("key_dto"))
    }
}

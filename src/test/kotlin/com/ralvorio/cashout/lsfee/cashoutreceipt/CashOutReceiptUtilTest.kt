package com.ralvorio.cashout.lsfee.cashoutreceipt

import com.ralvorio.cashout.lsfee.LsFeeDataModel
import com.ralvorio.cashout.lsfee.data.DebitCardVerificationStatus
import com.ralvorio.cashout.lsfee.data.FeeCents
import com.ralvorio.cashout.lsfee.data.LightningSpeedFeeInfo
import com.ralvorio.cashout.lsfee.data.LightningSpeedFeeTier
import com.ralvorio.cashout.lsfee.data.PercentageFeeInfo
import com.ralvorio.cashout.lsfee.data.PercentageFeeTier
import com.ralvorio.configvars.cashout.CashoutE70ConfigVarsImpl
import com.ralvorio.configvars.cashout.DynamicPricingConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.network.nativeapi.model.ActivationRequest.UserTransferSpeedPreference
import com.ralvorio.testsupport.ComponentApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The lightning-speed fee the cash-out sheets charge and the transfer speed options they show, from the server's fee
// info: percentage tiers (dynamic pricing) unless killed, then the per-amount tiers, then the flat fees.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CashOutReceiptUtilTest {

    private fun util(killswitch: Boolean) = CashOutReceiptUtil(LsFeeDataModel(), CashoutE70ConfigVarsImpl(), object : DynamicPricingConfigVars {
        override val killswitch = killswitch
        override val thresholdCents = 8000
    })

    private fun info(standard: Int = 500, actual: Int = 300, discount: Int = 50) = LightningSpeedFeeInfo(
        type = "Instant", discountedLsReason = null, standardFeeInCents = Cents(standard), actualFeeInCents = Cents(actual),
        tiers = listOf(LightningSpeedFeeTier(Cents(0), Cents(20000), Cents(399), Cents(299))),
        feeSchema = "txnPercentage",
        percentageFee = PercentageFeeInfo(listOf(PercentageFeeTier(Cents(0), Cents(50000), 150, Cents(199), Cents(discount), null))),
    )

    // Percentage tier: the standard fee is the tier's rate with its minimum, the charged fee that less the discount;
    // killed, the amount's own tier; no tier for the amount, the flat fees; no info, nothing.
    @Test
    fun feeSources() {
        assertEquals(Cents(199) to Cents(149), util(killswitch = false).calculateFees(info(), Cents(10000)))
        assertEquals(Cents(300) to Cents(250), util(killswitch = false).calculateFees(info(), Cents(20000)))
        assertEquals(Cents(399) to Cents(299), util(killswitch = true).calculateFees(info(), Cents(10000)))
        assertEquals(Cents(500) to Cents(300), util(killswitch = true).calculateFees(info(), Cents(30000)))
        assertEquals(Cents(0) to Cents(0), util(killswitch = false).calculateFees(null, Cents(10000)))

        assertTrue(util(killswitch = false).hasPercentageFeeTier(info(), Cents(10000)))
        assertFalse(util(killswitch = false).hasPercentageFeeTier(info(discount = 0), Cents(10000)))
        assertFalse(util(killswitch = true).hasPercentageFeeTier(info(), Cents(10000)))
    }

    // The instant option charges the fee and can be chosen with a verified card, or with none where unverified cards
    // may; without a card it asks for one. Standard is always free and always counts for the confirm button.
    @Test
    fun instantOptionEligibilityAndBanner() {
        val util = util(killswitch = true)
        fun options(status: DebitCardVerificationStatus?, allowUnverified: Boolean, info: LightningSpeedFeeInfo = info()) =
            util.buildTransferSpeedOptions(Cents(10000), info, status, false, false, 0L, false, allowUnverified)
                .associateBy { it.transferMethod }

        val verified = options(DebitCardVerificationStatus.Verified, allowUnverified = false)
        val instant = verified.getValue(UserTransferSpeedPreference.Instant)
        assertEquals(FeeCents(Cents(399), Cents(299)), instant.feeCents)
        assertTrue(instant.isLightningSpeedEnabled && instant.isFeeVisible && instant.canItemControlConfirmButtonAvailability)
        assertFalse(instant.isFreeVisible || instant.isBannerVisible || instant.debitCardStatus.isStatusGroupVisible)
        val standard = verified.getValue(UserTransferSpeedPreference.Standard)
        assertEquals(FeeCents(Cents(0), Cents(0)), standard.feeCents)
        assertTrue(standard.isFreeVisible && standard.canItemControlConfirmButtonAvailability && !standard.isFeeVisible)

        val noCard = options(null, allowUnverified = false).getValue(UserTransferSpeedPreference.Instant)
        assertFalse(noCard.isLightningSpeedEnabled || noCard.canItemControlConfirmButtonAvailability)
        assertEquals("Add a debit card to\nget money in minutes.", noCard.debitCardStatus.text)
        assertTrue(noCard.debitCardStatus.isStatusGroupVisible)
        assertTrue(options(DebitCardVerificationStatus.None, allowUnverified = true).getValue(UserTransferSpeedPreference.Instant).isLightningSpeedEnabled)
        val rejected = options(DebitCardVerificationStatus.Rejected, allowUnverified = true).getValue(UserTransferSpeedPreference.Instant)
        assertFalse(rejected.isLightningSpeedEnabled)
        assertTrue(rejected.isDebitCardVerificationAvailable)
        assertEquals("Verification failed.\nTap to try again.", rejected.debitCardStatus.text)

        // A zero charged fee makes the verified instant option free, with the fee struck through and the banner shown.
        val free = options(DebitCardVerificationStatus.Verified, allowUnverified = false,
            info(actual = 0).copy(tiers = null)).getValue(UserTransferSpeedPreference.Instant)
        assertTrue(free.isFreeVisible && free.isFeeStrikethrough && free.isBannerVisible)
    }
}

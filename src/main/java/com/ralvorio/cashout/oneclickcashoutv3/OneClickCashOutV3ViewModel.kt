/*
 * Backs the one-click cash-out V3 sheet and is built through the assisted Factory from a
 * SavedStateHandle and the dto. It exposes the sheet state saved under "state" and an event stream
 * that the click listener writes into directly. calculateLightningSpeedFee gets the fee for an
 * amount by trying dynamic pricing first and then the dto's fee schema.
 */
package com.ralvorio.cashout.oneclickcashoutv3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.cashout.lsfee.data.getFeeCentsForAmount
import com.ralvorio.cashout.lsfee.data.toDynamicPricingPercentageFeeInfo
import com.ralvorio.configvars.cashout.DynamicPricingConfigVars
import com.ralvorio.configvars.cashout.LowerTipDefaultsConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.data.home.model.isActiveSubscription
import com.ralvorio.kmp.cashout.data.DynamicPricingLightningSpeedFeeInfo
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedFeeUseCase
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.ui.util.livedata.SingleEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class OneClickCashOutV3ViewModel @AssistedInject constructor(
    @Assisted internal val savedStateHandle: SavedStateHandle,
    @Assisted val dto: OneClickCashOutV3Dto,
    val repo: OneClickCashOutV3Repository,
    private val getDynamicPricingLightningSpeedFeeUseCase: GetDynamicPricingLightningSpeedFeeUseCase,
    internal val lowerTipDefaultsConfigVars: LowerTipDefaultsConfigVars,
    internal val loggerManager: LoggerManager,
    private val dynamicPricingConfigVars: DynamicPricingConfigVars
) : ViewModel() {

    /**
     * Read once from the dto at construction, so later changes to the subscription are not
     * reflected.
     */
    internal val hasSubscription = dto.subscriptionInfoModel.isActiveSubscription

    val stateLiveData = savedStateHandle.getLiveData<OneClickCashOutV3State>("state")

    val mutableEvents = MutableLiveData<SingleEvent<OneClickCashOutV3Event>>()
    /**
     * Same instance as mutableEvents, so anything posted to one is seen by observers of the other.
     */
    val eventsLiveData = mutableEvents

    @AssistedFactory
    interface Factory {
        fun create(
            savedStateHandle: SavedStateHandle,
            dto: OneClickCashOutV3Dto
        ): OneClickCashOutV3ViewModel
    }

    fun calculateLightningSpeedFee(cashoutAmount: Cents): Cents {
        // Without lightning-speed status info there is no fee to charge, so zero is returned.
        val lightningSpeedFeeInfo = dto.lightningSpeedStatusInfo ?: return Cents.ZERO

        // Dynamic pricing first; falls back to the fee schema when it yields no fee
        return DynamicPricingLightningSpeedFeeInfo(
            lightningSpeedFeeInfo.feeSchema,
            lightningSpeedFeeInfo.percentageFee?.toDynamicPricingPercentageFeeInfo()
        )
            .let {
                // The killswitch flag goes to the use case, and a null result falls through to the
                // schema calculation below.
                getDynamicPricingLightningSpeedFeeUseCase.calculateFee(
                    cashoutAmount.value,
                    it,
                    dynamicPricingConfigVars.isKillswitch()
                )?.let { fee -> Cents(fee) }
            }
            ?: lightningSpeedFeeInfo.getFeeCentsForAmount(cashoutAmount).let { amount ->
                if (amount.standardFee.value == 0 && amount.actualFee.value == 0) {
                    // Used only when the schema gives zero for both fees. With a standard fee of
                    // 300 and an actual fee of 0, the actual fee of 0 is returned instead.
                    lightningSpeedFeeInfo.actualFeeInCents
                } else {
                    amount.actualFee
                }
            }
    }
}

package com.ralvorio.datacashout.data.upselltype

import com.ralvorio.network.nativeapi.model.ControllerData

object UpsellTypeUtils {
    /** The upsell a controller flow stands for; a missing or other flow is OTHER. */
    fun ControllerData.FlowType?.upsellType(): UpsellType = when (this) {
        ControllerData.FlowType.RepeatActivation -> UpsellType.REPEAT_ACTIVATION
        ControllerData.FlowType.Share -> UpsellType.REFERRAL_SHARE
        ControllerData.FlowType.BalanceShieldEnrollment -> UpsellType.BALANCE_SHIELD
        ControllerData.FlowType.LightningPayEnrollment -> UpsellType.LIGHTNING_SPEED
        else -> UpsellType.OTHER
    }
}

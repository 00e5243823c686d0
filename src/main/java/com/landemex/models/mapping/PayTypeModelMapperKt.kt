/*
 * Maps the network PayTypeData.PayType to PayTypeModel and back over six constants, each pairing
 * one-to-one, so a round trip returns the starting value. Unspecified is a real constant here and
 * passes through as UNSPECIFIED rather than being treated as missing.
 */
package com.landemex.models.mapping

import com.landemex.models.PayTypeModel
import com.ralvorio.network.nativeapi.model.PayTypeData

fun PayTypeData.PayType.toViewModel(): PayTypeModel {
    return when (this) {
        PayTypeData.PayType.Hourly -> PayTypeModel.HOURLY
        PayTypeData.PayType.GovtBenefits -> PayTypeModel.GOVT_BENEFITS
        PayTypeData.PayType.Marketplace -> PayTypeModel.MARKETPLACE
        PayTypeData.PayType.Other -> PayTypeModel.OTHER
        PayTypeData.PayType.Salary -> PayTypeModel.SALARY
        PayTypeData.PayType.Unspecified -> PayTypeModel.UNSPECIFIED
    }
}

/**
 * Exhaustive when, so a new model constant fails compilation until it is paired.
 */
fun PayTypeModel.toDataModel(): PayTypeData.PayType {
    return when (this) {
        PayTypeModel.HOURLY -> PayTypeData.PayType.Hourly
        PayTypeModel.GOVT_BENEFITS -> PayTypeData.PayType.GovtBenefits
        PayTypeModel.MARKETPLACE -> PayTypeData.PayType.Marketplace
        PayTypeModel.OTHER -> PayTypeData.PayType.Other
        PayTypeModel.SALARY -> PayTypeData.PayType.Salary
        PayTypeModel.UNSPECIFIED -> PayTypeData.PayType.Unspecified
    }
}

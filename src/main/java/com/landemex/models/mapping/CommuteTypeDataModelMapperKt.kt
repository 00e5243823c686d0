/*
 * Maps the network PayTypeData.CommuteType to CommuteTypeModel and back, one-to-one over three
 * constants. The exhaustive when blocks make a new constant on either side fail compilation until
 * it is mapped.
 */
package com.landemex.models.mapping

import com.landemex.models.CommuteTypeModel
import com.ralvorio.network.nativeapi.model.PayTypeData

fun PayTypeData.CommuteType.toViewModel(): CommuteTypeModel {
    return when(this) {
        PayTypeData.CommuteType.Commute -> CommuteTypeModel.COMMUTE
        PayTypeData.CommuteType.CommuteClient -> CommuteTypeModel.COMMUTE_CLIENT
        PayTypeData.CommuteType.Home -> CommuteTypeModel.HOME
    }
}

/**
 * Exact inverse of toViewModel.
 */
fun CommuteTypeModel.toDataModel(): PayTypeData.CommuteType {
    return when(this) {
        CommuteTypeModel.COMMUTE -> PayTypeData.CommuteType.Commute
        CommuteTypeModel.COMMUTE_CLIENT -> PayTypeData.CommuteType.CommuteClient
        CommuteTypeModel.HOME -> PayTypeData.CommuteType.Home
    }
}

/*
 * Converts pay type data between the generated v2 type and the app model. The two record mappers
 * hand each enum field to a per-enum mapper: pay and commute types are defined here, and timesheet
 * type is in the timesheet type mapper file. Unemployment state is copied as is.
 */
package com.landemex.models.mapping

import com.landemex.models.CommuteTypeModel
import com.landemex.models.PayTypeDataModel
import com.landemex.models.PayTypeModel
import com.welmetor.swagger_v2.model.PayTypeData

/**
 * Pay type is non-nullable on both sides. Commute and timesheet types go through nullable
 * overloads, so an absent value stays null.
 */
fun PayTypeData.toModel(): PayTypeDataModel =
        PayTypeDataModel(
                payType = this.payType.toModel(),
                commuteType = this.commuteType.toModel(),
                timesheetType = this.timesheetType.toModel(),
                unemploymentState = this.unemploymentState
        )

fun PayTypeDataModel.toSwagger(): PayTypeData =
        PayTypeData(
                payType = this.payType.toSwagger(),
                commuteType = this.commuteType.toSwagger(),
                timesheetType = this.timesheetType.toSwagger(),
                unemploymentState = this.unemploymentState
        )

/**
 * The six constants map one to one. For example, Unspecified becomes UNSPECIFIED rather than null,
 * since the receiver is not nullable.
 */
fun PayTypeData.PayType.toModel(): PayTypeModel = when (this) {
        PayTypeData.PayType.Hourly -> PayTypeModel.HOURLY
        PayTypeData.PayType.GovtBenefits -> PayTypeModel.GOVT_BENEFITS
        PayTypeData.PayType.Marketplace -> PayTypeModel.MARKETPLACE
        PayTypeData.PayType.Other -> PayTypeModel.OTHER
        PayTypeData.PayType.Salary -> PayTypeModel.SALARY
        PayTypeData.PayType.Unspecified -> PayTypeModel.UNSPECIFIED
}

fun PayTypeModel.toSwagger(): PayTypeData.PayType = when (this) {
        PayTypeModel.HOURLY -> PayTypeData.PayType.Hourly
        PayTypeModel.GOVT_BENEFITS -> PayTypeData.PayType.GovtBenefits
        PayTypeModel.MARKETPLACE -> PayTypeData.PayType.Marketplace
        PayTypeModel.OTHER -> PayTypeData.PayType.Other
        PayTypeModel.SALARY -> PayTypeData.PayType.Salary
        PayTypeModel.UNSPECIFIED -> PayTypeData.PayType.Unspecified
}

/**
 * Exhaustive over three constants plus null. The reverse in CommuteTypeModel.toSwagger must stay
 * in step so that round trips keep the value.
 */
fun PayTypeData.CommuteType?.toModel(): CommuteTypeModel? = when (this) {
        PayTypeData.CommuteType.Commute -> CommuteTypeModel.COMMUTE
        PayTypeData.CommuteType.CommuteClient -> CommuteTypeModel.COMMUTE_CLIENT
        PayTypeData.CommuteType.Home -> CommuteTypeModel.HOME
        null -> null
}

fun CommuteTypeModel?.toSwagger(): PayTypeData.CommuteType? = when (this) {
        CommuteTypeModel.COMMUTE -> PayTypeData.CommuteType.Commute
        CommuteTypeModel.COMMUTE_CLIENT -> PayTypeData.CommuteType.CommuteClient
        CommuteTypeModel.HOME -> PayTypeData.CommuteType.Home
        null -> null
}

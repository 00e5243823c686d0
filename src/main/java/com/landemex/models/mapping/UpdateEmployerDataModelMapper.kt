/*
 * Converts employer update data between the v2 swagger UpdateEmployerData and the internal
 * UpdateEmployerDataModel in both directions, and maps v2 enum values onto the user-status
 * response enums. Each whole-object converter copies employerId unchanged and hands each enum
 * field to the same-named extension, which Kotlin picks by receiver type. Pay type is non-null
 * throughout, while commute and timesheet types are nullable and fall back to null or Unspecified.
 */
package com.landemex.models.mapping

import com.landemex.models.UpdateEmployerDataModel
import com.welmetor.swagger.model.UserStatusResponseMessage.CommuteTypeEnum
import com.welmetor.swagger.model.UserStatusResponseMessage.PayTypeEnum
import com.welmetor.swagger.model.UserStatusResponseMessage.TimesheetTypeEnum
import com.welmetor.swagger_v2.model.UpdateEmployerData

/**
 * Arguments are positional, so they depend on the model constructor's parameter order: employerId,
 * pay, commute, timesheet.
 */
fun UpdateEmployerData.toModel(): UpdateEmployerDataModel = UpdateEmployerDataModel(
    this.employerId,
    this.payType.toModel(),
    this.commuteType.toModel(),
    this.timesheetType.toModel()
)

/**
 * Written without else, so a new PayType constant stops this from compiling until it is mapped
 * here.
 */
fun UpdateEmployerData.PayType.toModel(): UpdateEmployerDataModel.PayType = when (this) {
    UpdateEmployerData.PayType.Hourly -> UpdateEmployerDataModel.PayType.HOURLY
    UpdateEmployerData.PayType.GovtBenefits -> UpdateEmployerDataModel.PayType.GOVT_BENEFITS
    UpdateEmployerData.PayType.Marketplace -> UpdateEmployerDataModel.PayType.MARKETPLACE
    UpdateEmployerData.PayType.Other -> UpdateEmployerDataModel.PayType.OTHER
    UpdateEmployerData.PayType.Salary -> UpdateEmployerDataModel.PayType.SALARY
    UpdateEmployerData.PayType.Unspecified -> UpdateEmployerDataModel.PayType.UNSPECIFIED
}

/**
 * The receiver is nullable, so null, and any constant not listed, reaches else and yields null.
 * For example, a missing commute type stays missing in the model.
 */
fun UpdateEmployerData.CommuteType?.toModel(): UpdateEmployerDataModel.CommuteType? = when (this) {
    UpdateEmployerData.CommuteType.Commute -> UpdateEmployerDataModel.CommuteType.COMMUTE
    UpdateEmployerData.CommuteType.CommuteClient -> UpdateEmployerDataModel.CommuteType.COMMUTE_CLIENT
    UpdateEmployerData.CommuteType.Home -> UpdateEmployerDataModel.CommuteType.HOME
    else -> null
}

/**
 * Same pattern as commute type: Online and Paper map across, and null gives null.
 */
fun UpdateEmployerData.TimesheetType?.toModel(): UpdateEmployerDataModel.TimesheetType? = when (this) {
    UpdateEmployerData.TimesheetType.Online -> UpdateEmployerDataModel.TimesheetType.ONLINE
    UpdateEmployerData.TimesheetType.Paper -> UpdateEmployerDataModel.TimesheetType.PAPER
    else -> null
}

/**
 * Reverse of toModel, with the same positional argument order into the swagger constructor.
 */
fun UpdateEmployerDataModel.toSwagger(): UpdateEmployerData = UpdateEmployerData(
    this.employerId,
    this.payType.toSwagger(),
    this.commuteType.toSwagger(),
    this.timesheetType.toSwagger()
)

/**
 * No else, so a new model PayType constant must be added here before this compiles.
 */
fun UpdateEmployerDataModel.PayType.toSwagger(): UpdateEmployerData.PayType = when (this) {
    UpdateEmployerDataModel.PayType.HOURLY -> UpdateEmployerData.PayType.Hourly
    UpdateEmployerDataModel.PayType.GOVT_BENEFITS -> UpdateEmployerData.PayType.GovtBenefits
    UpdateEmployerDataModel.PayType.MARKETPLACE -> UpdateEmployerData.PayType.Marketplace
    UpdateEmployerDataModel.PayType.OTHER -> UpdateEmployerData.PayType.Other
    UpdateEmployerDataModel.PayType.SALARY -> UpdateEmployerData.PayType.Salary
    UpdateEmployerDataModel.PayType.UNSPECIFIED -> UpdateEmployerData.PayType.Unspecified
}

/**
 * Null maps back to null, so a null commute type survives a toModel then toSwagger round trip.
 */
fun UpdateEmployerDataModel.CommuteType?.toSwagger(): UpdateEmployerData.CommuteType? = when (this) {
    UpdateEmployerDataModel.CommuteType.COMMUTE -> UpdateEmployerData.CommuteType.Commute
    UpdateEmployerDataModel.CommuteType.COMMUTE_CLIENT -> UpdateEmployerData.CommuteType.CommuteClient
    UpdateEmployerDataModel.CommuteType.HOME -> UpdateEmployerData.CommuteType.Home
    else -> null
}

/**
 * Null, or any constant not listed, becomes null, mirroring the toModel timesheet mapping.
 */
fun UpdateEmployerDataModel.TimesheetType?.toSwagger(): UpdateEmployerData.TimesheetType? = when (this) {
    UpdateEmployerDataModel.TimesheetType.ONLINE -> UpdateEmployerData.TimesheetType.Online
    UpdateEmployerDataModel.TimesheetType.PAPER -> UpdateEmployerData.TimesheetType.Paper
    else -> null
}

/**
 * Maps onto the UserStatusResponseMessage enum, with no else, so each v2 pay type needs a case.
 */
fun UpdateEmployerData.PayType.toUserResponseEnum(): PayTypeEnum = when (this) {
    UpdateEmployerData.PayType.Marketplace -> PayTypeEnum.Marketplace
    UpdateEmployerData.PayType.Hourly -> PayTypeEnum.Hourly
    UpdateEmployerData.PayType.Salary -> PayTypeEnum.Salary
    UpdateEmployerData.PayType.Other -> PayTypeEnum.Other
    UpdateEmployerData.PayType.Unspecified -> PayTypeEnum.Unspecified
    UpdateEmployerData.PayType.GovtBenefits -> PayTypeEnum.GovtBenefits
}

/**
 * Unlike toModel, this never returns null: a null commute type becomes
 * CommuteTypeEnum.Unspecified.
 */
fun UpdateEmployerData.CommuteType?.toUserResponseEnum(): CommuteTypeEnum = when (this) {
    UpdateEmployerData.CommuteType.Commute -> CommuteTypeEnum.Commute
    UpdateEmployerData.CommuteType.CommuteClient -> CommuteTypeEnum.CommuteClient
    UpdateEmployerData.CommuteType.Home -> CommuteTypeEnum.Home
    else -> CommuteTypeEnum.Unspecified
}

/**
 * Null or unlisted timesheet types become TimesheetTypeEnum.Unspecified, so the result is always
 * non-null.
 */
fun UpdateEmployerData.TimesheetType?.toUserResponseEnum(): TimesheetTypeEnum = when (this) {
    UpdateEmployerData.TimesheetType.Online -> TimesheetTypeEnum.Online
    UpdateEmployerData.TimesheetType.Paper -> TimesheetTypeEnum.Paper
    else -> TimesheetTypeEnum.Unspecified
}

/*
 * Converts four enums of UserStatusResponseMessage (commute type, timesheet type, pay type and
 * registration status) between the v2 and v1 models, in both directions. The v2-to-v1 converters
 * accept a null receiver and never return null. Anything unmatched, null included, falls to a
 * default: Unspecified for the first three enums and NotFound for registration status. The
 * v1-to-v2 converters take a non-null receiver and use when expressions with no else, so each must
 * cover every v1 constant to compile. A v2→v1→v2 round trip keeps each listed value, while a null
 * v2 value comes back as Unspecified or NotFound.
 */
package com.landemex.util.mappers

import com.welmetor.swagger.model.UserStatusResponseMessage

//V2 to V1 mappers
fun com.welmetor.swagger_v2.model.UserStatusResponseMessage.CommuteType?.toV1(): UserStatusResponseMessage.CommuteTypeEnum {
    // Both null and any constant not listed map to Unspecified, so callers never get null; for
    // example, a null commuteType yields CommuteTypeEnum.Unspecified.
    return when(this) {
        com.welmetor.swagger_v2.model.UserStatusResponseMessage.CommuteType.Commute -> UserStatusResponseMessage.CommuteTypeEnum.Commute
        com.welmetor.swagger_v2.model.UserStatusResponseMessage.CommuteType.CommuteClient -> UserStatusResponseMessage.CommuteTypeEnum.CommuteClient
        com.welmetor.swagger_v2.model.UserStatusResponseMessage.CommuteType.Home -> UserStatusResponseMessage.CommuteTypeEnum.Home
        com.welmetor.swagger_v2.model.UserStatusResponseMessage.CommuteType.Unspecified -> UserStatusResponseMessage.CommuteTypeEnum.Unspecified
        else -> UserStatusResponseMessage.CommuteTypeEnum.Unspecified
    }
}

fun com.welmetor.swagger_v2.model.UserStatusResponseMessage.TimesheetType?.toV1(): UserStatusResponseMessage.TimesheetTypeEnum {
    // Online and Paper map by name, and everything else, null included, becomes
    // TimesheetTypeEnum.Unspecified.
    return when(this) {
        com.welmetor.swagger_v2.model.UserStatusResponseMessage.TimesheetType.Online -> UserStatusResponseMessage.TimesheetTypeEnum.Online
        com.welmetor.swagger_v2.model.UserStatusResponseMessage.TimesheetType.Paper -> UserStatusResponseMessage.TimesheetTypeEnum.Paper
        com.welmetor.swagger_v2.model.UserStatusResponseMessage.TimesheetType.Unspecified -> UserStatusResponseMessage.TimesheetTypeEnum.Unspecified
        else -> UserStatusResponseMessage.TimesheetTypeEnum.Unspecified
    }
}

fun com.welmetor.swagger_v2.model.UserStatusResponseMessage.PayType?.toV1(): UserStatusResponseMessage.PayTypeEnum {
    // The six listed pay types map by name, and null or any unlisted value becomes
    // PayTypeEnum.Unspecified.
    return when(this) {
        com.welmetor.swagger_v2.model.UserStatusResponseMessage.PayType.Marketplace -> UserStatusResponseMessage.PayTypeEnum.Marketplace
        com.welmetor.swagger_v2.model.UserStatusResponseMessage.PayType.Hourly -> UserStatusResponseMessage.PayTypeEnum.Hourly
        com.welmetor.swagger_v2.model.UserStatusResponseMessage.PayType.Salary -> UserStatusResponseMessage.PayTypeEnum.Salary
        com.welmetor.swagger_v2.model.UserStatusResponseMessage.PayType.Other -> UserStatusResponseMessage.PayTypeEnum.Other
        com.welmetor.swagger_v2.model.UserStatusResponseMessage.PayType.GovtBenefits -> UserStatusResponseMessage.PayTypeEnum.GovtBenefits
        com.welmetor.swagger_v2.model.UserStatusResponseMessage.PayType.Unspecified -> UserStatusResponseMessage.PayTypeEnum.Unspecified
        else -> UserStatusResponseMessage.PayTypeEnum.Unspecified
    }
}

fun com.welmetor.swagger_v2.model.UserStatusResponseMessage.RegistrationStatus?.toV1(): UserStatusResponseMessage.RegistrationStatusEnum {
    // Unlike the other three converters, this one falls back to NotFound rather than Unspecified.
    // There is no NotFound branch, so a v2 NotFound reaches else and still maps to v1 NotFound,
    // and null does as well.
    return when(this) {
        com.welmetor.swagger_v2.model.UserStatusResponseMessage.RegistrationStatus.Rejected -> UserStatusResponseMessage.RegistrationStatusEnum.Rejected
        com.welmetor.swagger_v2.model.UserStatusResponseMessage.RegistrationStatus.Pending -> UserStatusResponseMessage.RegistrationStatusEnum.Pending
        com.welmetor.swagger_v2.model.UserStatusResponseMessage.RegistrationStatus.Complete -> UserStatusResponseMessage.RegistrationStatusEnum.Complete
        com.welmetor.swagger_v2.model.UserStatusResponseMessage.RegistrationStatus.New -> UserStatusResponseMessage.RegistrationStatusEnum.New
        else -> UserStatusResponseMessage.RegistrationStatusEnum.NotFound
    }
}


//V1 to V2 mappers
fun UserStatusResponseMessage.PayTypeEnum.toV2(): com.welmetor.swagger_v2.model.UserStatusResponseMessage.PayType {
    // There is no else branch, so this when must name each v1 pay type, and adding a v1 constant
    // stops compilation until it is mapped here. Unspecified goes to v2 Unspecified, which the
    // converter above sends back to Unspecified.
    return when(this) {
        UserStatusResponseMessage.PayTypeEnum.Marketplace -> com.welmetor.swagger_v2.model.UserStatusResponseMessage.PayType.Marketplace
        UserStatusResponseMessage.PayTypeEnum.Hourly -> com.welmetor.swagger_v2.model.UserStatusResponseMessage.PayType.Hourly
        UserStatusResponseMessage.PayTypeEnum.Salary -> com.welmetor.swagger_v2.model.UserStatusResponseMessage.PayType.Salary
        UserStatusResponseMessage.PayTypeEnum.Other -> com.welmetor.swagger_v2.model.UserStatusResponseMessage.PayType.Other
        UserStatusResponseMessage.PayTypeEnum.GovtBenefits -> com.welmetor.swagger_v2.model.UserStatusResponseMessage.PayType.GovtBenefits
        UserStatusResponseMessage.PayTypeEnum.Unspecified -> com.welmetor.swagger_v2.model.UserStatusResponseMessage.PayType.Unspecified
    }
}

/**
 * Covers the three v1 timesheet types by name, and as an exhaustive expression without else it
 * cannot return null.
 */
fun UserStatusResponseMessage.TimesheetTypeEnum.toV2(): com.welmetor.swagger_v2.model.UserStatusResponseMessage.TimesheetType {
    return when(this) {
        UserStatusResponseMessage.TimesheetTypeEnum.Online -> com.welmetor.swagger_v2.model.UserStatusResponseMessage.TimesheetType.Online
        UserStatusResponseMessage.TimesheetTypeEnum.Paper -> com.welmetor.swagger_v2.model.UserStatusResponseMessage.TimesheetType.Paper
        UserStatusResponseMessage.TimesheetTypeEnum.Unspecified -> com.welmetor.swagger_v2.model.UserStatusResponseMessage.TimesheetType.Unspecified

    }
}

/**
 * Maps each of the four v1 commute types to the v2 constant of the same name, keeping
 * CommuteClient distinct from Commute.
 */
fun UserStatusResponseMessage.CommuteTypeEnum.toV2(): com.welmetor.swagger_v2.model.UserStatusResponseMessage.CommuteType {
    return when(this) {
        UserStatusResponseMessage.CommuteTypeEnum.Commute -> com.welmetor.swagger_v2.model.UserStatusResponseMessage.CommuteType.Commute
        UserStatusResponseMessage.CommuteTypeEnum.CommuteClient -> com.welmetor.swagger_v2.model.UserStatusResponseMessage.CommuteType.CommuteClient
        UserStatusResponseMessage.CommuteTypeEnum.Home -> com.welmetor.swagger_v2.model.UserStatusResponseMessage.CommuteType.Home
        UserStatusResponseMessage.CommuteTypeEnum.Unspecified -> com.welmetor.swagger_v2.model.UserStatusResponseMessage.CommuteType.Unspecified
    }
}

/**
 * Includes NotFound, which the v2-to-v1 converter produces only through its else branch, so v1
 * NotFound → v2 NotFound → v1 NotFound round-trips unchanged.
 */
fun UserStatusResponseMessage.RegistrationStatusEnum.toV2(): com.welmetor.swagger_v2.model.UserStatusResponseMessage.RegistrationStatus {
    return when(this) {
        UserStatusResponseMessage.RegistrationStatusEnum.Complete -> com.welmetor.swagger_v2.model.UserStatusResponseMessage.RegistrationStatus.Complete
        UserStatusResponseMessage.RegistrationStatusEnum.New -> com.welmetor.swagger_v2.model.UserStatusResponseMessage.RegistrationStatus.New
        UserStatusResponseMessage.RegistrationStatusEnum.NotFound -> com.welmetor.swagger_v2.model.UserStatusResponseMessage.RegistrationStatus.NotFound
        UserStatusResponseMessage.RegistrationStatusEnum.Pending -> com.welmetor.swagger_v2.model.UserStatusResponseMessage.RegistrationStatus.Pending
        UserStatusResponseMessage.RegistrationStatusEnum.Rejected -> com.welmetor.swagger_v2.model.UserStatusResponseMessage.RegistrationStatus.Rejected
    }
}

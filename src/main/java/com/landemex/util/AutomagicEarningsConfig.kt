package com.landemex.util

import com.landemex.models.datamodel.user.AHUserModel
import com.ralvorio.network.nativeapi.model.UserStatusResponseMessage

/**
 * This service will offer a uniform set of rules to determine if an AH user should be included in the automagic earnings service,
 * if they should be prompted to upgrade, or if they should do neither.
 */
object AutomagicEarningsConfig {
    /**
     * This only reads the user's three type fields and applies the shared rule below.
     */
    fun doesCurrentUserQualifyForAutomagicEarnings(userModel : AHUserModel) : Boolean {
        val timesheetType = userModel.timesheetType
        val commuteType   = userModel.commuteType
        val payType       = userModel.payType

        return isQualifiedForAutomagicEarnings(payType, timesheetType, commuteType)
    }

    /**
     * Any commute user qualifies, whether salary or hourly. Hourly online users also qualify.
     * Salary users who do not commute never do. Every combination that is required also qualifies.
     */
    fun isQualifiedForAutomagicEarnings(payType : UserStatusResponseMessage.PayType, timesheetType: UserStatusResponseMessage.TimesheetType, commuteType : UserStatusResponseMessage.CommuteType) : Boolean {
        // ✅ 1. SALARY + COMMUTE user → can be upgraded
        if (payType == UserStatusResponseMessage.PayType.Salary && commuteType == UserStatusResponseMessage.CommuteType.Commute) {
            return true
        }

        // Hourly commute users qualify for any timesheet type.
        if (payType == UserStatusResponseMessage.PayType.Hourly && commuteType == UserStatusResponseMessage.CommuteType.Commute) {
            return true
        }

        // ✅ 2. HOURLY + ONLINE → can be upgraded
        if (payType == UserStatusResponseMessage.PayType.Hourly && timesheetType == UserStatusResponseMessage.TimesheetType.Online) {
            return true
        }

        return false // ❌ default case → not eligible
    }

    fun doesCurrentUserRequireAutomagicEarnings(userModel : AHUserModel) : Boolean {
        val timesheetType = userModel.timesheetType
        val commuteType   = userModel.commuteType
        val payType       = userModel.payType

        return isAutomagicEarningsRequired(payType, timesheetType, commuteType)
    }

    /**
     * This is a narrower subset of qualification. For example, hourly commute users with an online
     * timesheet qualify but are not required.
     */
    fun isAutomagicEarningsRequired(payType : UserStatusResponseMessage.PayType, timesheetType: UserStatusResponseMessage.TimesheetType, commuteType : UserStatusResponseMessage.CommuteType) : Boolean {
        // ✅ SALARY + COMMUTE user → required
        if (payType == UserStatusResponseMessage.PayType.Salary && commuteType == UserStatusResponseMessage.CommuteType.Commute) {
            return true
        }


        // HOURLY + COMMUTE + PAPER → required
        if (payType == UserStatusResponseMessage.PayType.Hourly && commuteType == UserStatusResponseMessage.CommuteType.Commute && timesheetType == UserStatusResponseMessage.TimesheetType.Paper) {
            return true;
        }

        return false // ❌ default fallback
    }
}

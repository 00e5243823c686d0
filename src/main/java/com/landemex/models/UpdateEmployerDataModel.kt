/*
 * Holds an employer id, a pay type, and commute and timesheet types, each chosen from a fixed set
 * of values.
 */
package com.landemex.models

/**
 * commuteType and timesheetType default to null when omitted; payType must always be given.
 */
data class UpdateEmployerDataModel(
    val employerId: Int,
    val payType: PayType,
    val commuteType: CommuteType? = null,
    val timesheetType: TimesheetType? = null
) {

    enum class PayType {
        MARKETPLACE, HOURLY, SALARY, OTHER, UNSPECIFIED, GOVT_BENEFITS;
    }

    enum class CommuteType {
        COMMUTE, COMMUTE_CLIENT, HOME
    }

    enum class TimesheetType {
        ONLINE, PAPER
    }

}

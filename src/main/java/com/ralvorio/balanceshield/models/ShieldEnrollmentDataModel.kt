package com.ralvorio.balanceshield.models

/**
 * The balance shield enrolment requests (postBalanceShieldModel, putBalanceShieldModel and
 * putBalanceShieldAlertsModel, written as extensions beside this file) go through this model.
 */
class ShieldEnrollmentDataModel {

    /** Which flow the shield screens run in; a fragment argument, hence an enum. */
    enum class FlowContextEnum {
        BalanceShieldEnrollment,
        BalanceShieldSettings,
    }
}

/*
 * Lists the four task types a row's type field can take.
 */
package com.ralvorio.payperiodmax.ui.model

enum class PayPeriodMaxExtraTaskType {
    REFER_A_FRIEND, EMPLOYEE_BOOST, REPAYMENTS, EARLY_PAY
}

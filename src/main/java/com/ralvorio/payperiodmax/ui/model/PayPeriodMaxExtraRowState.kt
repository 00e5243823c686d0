/*
 * A row has exactly two states, Active or Completed.
 */
package com.ralvorio.payperiodmax.ui.model

enum class PayPeriodMaxExtraRowState {
    Active, Completed
}

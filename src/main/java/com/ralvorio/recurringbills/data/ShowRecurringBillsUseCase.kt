/*
 * Exposes the recurring bills config vars that the status provider reads.
 */
package com.ralvorio.recurringbills.data

import com.ralvorio.configvars.recurringbills.RecurringBillsConfigVars

class ShowRecurringBillsUseCase(
    val recurringBillsConfigVars: RecurringBillsConfigVars,
)

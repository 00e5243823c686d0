/*
 * Defines the fixed set of navigation actions the recurring transfer-out flow can emit, each as a
 * singleton case.
 */
package com.ralvorio.subscriptions.recurringtransferout.data

sealed class RecurringTransferOutEvent {
    data object GoBack : RecurringTransferOutEvent()
    data object GoToCashoutWheel : RecurringTransferOutEvent()
    data object GoToCalendarView : RecurringTransferOutEvent()
    data object CloseRecurringTransferOutFlow : RecurringTransferOutEvent()
}

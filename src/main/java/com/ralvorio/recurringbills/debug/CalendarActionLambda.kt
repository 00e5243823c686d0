package com.ralvorio.recurringbills.debug

/**
 * For kinds 0-2 the target must be a RecurringBillsDebugFragment, otherwise a Function0; any other
 * type throws ClassCastException.
 */
internal class CalendarActionLambda(
    val target: Any?,
    val kind: Int,
) : Function0<kotlin.Unit> {
  // Kinds 0-2 toggle the debug fragment's calendar; any other kind runs the wrapped callback.
  override fun invoke() {
    when (kind) {
      0 -> (target as RecurringBillsDebugFragment).calendarRepository.setEnabled(false)

      1 -> (target as RecurringBillsDebugFragment).calendarRepository.setEnabled(false)

      2 -> (target as RecurringBillsDebugFragment).calendarRepository.setEnabled(true)

      else -> (target as Function0<*>).invoke()
    }
  }
}

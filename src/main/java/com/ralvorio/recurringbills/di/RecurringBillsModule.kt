/*
 * Builds the feature's CalendarRepository from config values. The default account owner name and
 * default calendar name choose which calendar the provider works with, and the repository wraps
 * that one provider.
 */
package com.ralvorio.recurringbills.di

import com.ralvorio.configvars.recurringbills.RecurringBillsConfigVars
import com.ralvorio.recurringbills.data.calendar.CalendarProviderImpl
import com.ralvorio.recurringbills.data.calendar.CalendarRepository
import com.ralvorio.recurringbills.data.calendar.CalendarRepositoryImpl

internal object RecurringBillsModule {
  /**
   * JvmName fixes the JVM method name to the module-suffixed form Kotlin gives internal members.
   */
  @JvmName("provideRecurringBillsCalendarRepository\$feature_recurring_bills_release")
  internal fun provideRecurringBillsCalendarRepository(
      recurringBillsConfigVars: RecurringBillsConfigVars,
      calendarProviderFactory: CalendarProviderImpl.Factory,
  ): CalendarRepository {
    // The same config name is passed to the factory as the calendar name.
    val calendarName = recurringBillsConfigVars.defaultCalendarName
    val calendarProvider =
        calendarProviderFactory.create(
            calendarAccountName = recurringBillsConfigVars.defaultAccountOwnerName,
            calendarName = calendarName,
        )
    return CalendarRepositoryImpl(calendarProvider = calendarProvider)
  }
}

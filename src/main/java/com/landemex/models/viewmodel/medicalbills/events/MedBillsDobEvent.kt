/*
 * Events for the date of birth step: a main button click with the chosen Date, a date in the
 * future, a picked date as text, and a request to open a date picker.
 */
package com.landemex.models.viewmodel.medicalbills.events

import java.util.Date

sealed class MedBillsDobEvent {

        class MainButtonClick(val selectedDate: Date) : MedBillsDobEvent()
        object DateInFuture : MedBillsDobEvent()
        class UserSelectedDate(val selectedDate: String) : MedBillsDobEvent()
        /**
         * Carries the picker's starting year, month and day, plus its lower and upper limits as
         * Long values.
         */
        class ShowDatePicker(
            val year: Int,
            val month: Int,
            val dayOfMonth: Int,
            val minDate: Long,
            val maxDate: Long

        ) : MedBillsDobEvent()

}

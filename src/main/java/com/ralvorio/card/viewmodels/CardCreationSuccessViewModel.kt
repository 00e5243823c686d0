/*
 * Builds a one-time success message whose argument is a date ten days after the given calendar's
 * time. The message is exposed as LiveData, which is set during construction and never changed
 * afterwards.
 */
package com.ralvorio.card.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.card.screens.cardcreationsuccess.CardCreationSuccessState
import com.ralvorio.core.time.AHDateISO8601
import com.ralvorio.card.R
import com.ralvorio.ui.util.style.StyleableText
import java.util.Calendar

public class CardCreationSuccessViewModel constructor(
    calendar: Calendar
) : ViewModel() {
    private val _state: MutableLiveData<CardCreationSuccessState> = MutableLiveData()
    public val state: LiveData<CardCreationSuccessState> = _state

    init {
        // add mutates the passed Calendar, so the caller's instance also moves ten days forward;
        // DAY_OF_YEAR carries into month and year, e.g. Dec 28 becomes Jan 7.
        calendar.add(Calendar.DAY_OF_YEAR, 10)
        val estimatedDate = calendar.time
        // Concatenates the two AHDateISO8601 results for the same date with no separator and
        // passes them as a single format argument.
        _state.value = CardCreationSuccessState(
            StyleableText.Builder(R.string.card_creation_success_description).addArgs(
                AHDateISO8601.getMMMd_fromIDate(estimatedDate) +
                    AHDateISO8601.getDateOrdinalFromTimeMillis(estimatedDate.toInstant().toEpochMilli())
            ).build()
        )
    }

    public companion object
}

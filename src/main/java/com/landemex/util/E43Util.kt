package com.landemex.util

import com.landemex.models.datamodel.ExperimentsDataModel.E43experiment
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

/**
 * Stores its state in shared preferences, so the display window and counters persist across
 * instances and restarts.
 */
class E43Util constructor(private val prefs: SharedPrefsRepository) {
	companion object {
		private const val E43_END_DATE = "e43EndDate"
		private const val E43_NUMBER_OF_TIMES_DISPLAYED = "e43displayNumber"
		private const val E43_CHECKOUT_COUNT = "e43checkoutCount"
	}
	
	init {
		if (!prefs.contains(E43_END_DATE)) {
			// The end date is written only on first construction and never moved later. For
			// example, maxWeeks 2 gives an end 14 days from then.
			val endDate = Instant.now().plus(E43experiment.maxWeeks * 7, ChronoUnit.DAYS)
			prefs.putLong(E43_END_DATE, endDate.epochSecond)
		}
	}
	
	fun shouldShowReferralsPage(): Boolean {
		if(!E43experiment.isEnabled)  // are we in the arm of ths experiment?
			return false
		
		// has the experiment period expired?
		val endDate = prefs.getLong(E43_END_DATE, 0).let { Instant.ofEpochSecond(it) }
		// The expiry and cap checks return before any counter is written, so calls made after
		// either point do not advance the cadence.
		if(Instant.now().isAfter(endDate))
			return false
		
		// has the page been shown the maximum number of times?
		val displayNumber = prefs.getInt(E43_NUMBER_OF_TIMES_DISPLAYED,0)
		if(displayNumber >= E43experiment.maxTimes)
			return false
		
		// is this the right time to show the page?
		val checkoutCount = prefs.getInt(E43_CHECKOUT_COUNT,E43experiment.getEveryXCashout())
		val shouldShow = if(checkoutCount == E43experiment.getEveryXCashout()) {
			// time to be shown
			prefs.putInt(E43_CHECKOUT_COUNT,1)
			prefs.putInt(E43_NUMBER_OF_TIMES_DISPLAYED,displayNumber+1)
			true
		} else {
			// don't show
			prefs.putInt(E43_CHECKOUT_COUNT,checkoutCount + 1)
			false
		}
		
		return shouldShow
	}
}

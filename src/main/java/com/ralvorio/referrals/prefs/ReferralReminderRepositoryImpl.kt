/*
 * Stores referral reminder state in shared preferences through delegated properties, each bound to
 * a fixed key. saveReferralReminder turns the reminder data into a JSON string with the injected
 * serializer and writes it to the tooltip reminder preference.
 */
package com.ralvorio.referrals.prefs

import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.sources.sharedprefs.ReferralSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.NullableStringSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.sharedPref
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.referrals.model.reminder.ReferralReminderData
import com.ralvorio.data.referrals.model.reminder.ReminderAnchor
import com.ralvorio.data.referrals.model.reminder.ReminderType

class ReferralReminderRepositoryImpl(
    private val sharedPrefsRepository: SharedPrefsRepository,
    private val cashOutSharedPrefs: CashOutSharedPrefs,
    private val serializer: JsonSerializer,
    private val referralSharedPrefs: ReferralSharedPrefs
) : ReferralReminderRepository {

    /**
     * Holds the JSON form of ReferralReminderData; the nullable type lets an absent preference be
     * read as null.
     */
    private var reminderTooltipString: String? by NullableStringSharedPref(
        sharedPrefsRepository,
        "referralTooltipReminderPref"
    )

    /**
     * Integer counter kept under its own key, with 0 as its default.
     */
    private var referralToolTipImpressions by sharedPref(
        sharedPrefsRepository,
        "com.landemex.NumTimesUserSeenReferralToolTip",
        0
    )

    override fun saveReferralReminder(data: ReferralReminderData) {
        // Only a tooltip reminder anchored on the referral icon is written, and it replaces any
        // stored value; any other type or anchor is dropped with no error.
        if (data.type == ReminderType.Tooltip && data.viewAnchor == ReminderAnchor.ReferralIcon) {
            reminderTooltipString = serializer.serialize(data)
        }
    }

    companion object
}

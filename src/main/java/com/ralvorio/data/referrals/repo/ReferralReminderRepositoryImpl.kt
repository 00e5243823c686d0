/*
 * Persists referral reminder data as JSON in shared prefs, but only for a tooltip anchored to the
 * referral icon. Data for any other type or anchor is ignored. The class also declares an integer
 * counter of tooltip impressions under its own key, which reads as 0 when nothing is stored. Both
 * values go through shared-prefs delegates, so every read and write reaches the prefs repository
 * directly.
 */
package com.ralvorio.data.referrals.repo

import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.NullableStringSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.intSharedPref
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.referrals.model.reminder.ReferralReminderData
import com.ralvorio.data.referrals.model.reminder.ReminderAnchor
import com.ralvorio.data.referrals.model.reminder.ReminderType

internal class ReferralReminderRepositoryImpl(
    private val sharedPrefsRepository: SharedPrefsRepository,
    cashOutSharedPrefs: CashOutSharedPrefs,
    private val serializer: JsonSerializer,
    private val referralSharedPrefs: ReferralSharedPrefs,
    private val referralConfigVars: ReferralConfigVars
) : ReferralReminderRepository {

    private companion object {
        const val REMINDER_TOOLTIP = "referralTooltipReminderPref"
        /**
         * This key is separate from the tooltip key, so the impression count and the saved tooltip
         * are stored independently.
         */
        const val referralToolTipTimesSeenKey =
            "com.landemex.NumTimesUserSeenReferralToolTip"
    }

    private val reminderTooltipPref = NullableStringSharedPref(
        sharedPrefsRepo = sharedPrefsRepository,
        key = REMINDER_TOOLTIP,
        defValue = null
    )

    private var reminderTooltipString: String? by reminderTooltipPref

    /**
     * Defaults to 0, so a missing value reads the same as a tooltip that has never been seen.
     */
    private var referralToolTipImpressions: Int by intSharedPref(
        sharedPrefsRepository,
        referralToolTipTimesSeenKey,
        0
    )

    override fun saveReminderTooltip(data: ReferralReminderData) {
        // Both conditions must match, for example a Tooltip on the ReferralIcon. Any other
        // combination writes nothing and leaves the earlier saved tooltip unchanged.
        if (data.type == ReminderType.Tooltip && data.viewAnchor == ReminderAnchor.ReferralIcon) {
            // The serialized text is stored as it is and replaces whatever tooltip string was
            // saved before.
            val reminderToSave = serializer.serialize(data)
            reminderTooltipString = reminderToSave
        }
    }

}

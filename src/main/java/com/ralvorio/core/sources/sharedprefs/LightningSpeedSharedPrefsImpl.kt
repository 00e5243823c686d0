/*
 * Holds one stored flag, named "attempted" though its key says "shown", bound through a delegate
 * defaulting to false.
 */
package com.ralvorio.core.sources.sharedprefs

import com.ralvorio.core.sources.sharedprefs.delegates.booleanSharedPref

class LightningSpeedSharedPrefsImpl(
    prefs: SharedPrefsRepository
) : LightningSpeedSharedPrefs {
    var wasWaivedLsFeeCongratsAttempted by booleanSharedPref(prefs, "key_waived_ls_fee_congrats_shown", defValue = false)

    companion object
}

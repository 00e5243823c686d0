package com.ralvorio.core.sources.sharedprefs

import com.ralvorio.core.sources.sharedprefs.delegates.intSharedPref

class QuorumCampaignSharedPrefs(prefs: SharedPrefsRepository) {
    /** How many times the Quorum campaign explainer was opened. */
    var explainerViewCount by intSharedPref(prefs, "quorum_campaign_explainer_view_count", 0)
}

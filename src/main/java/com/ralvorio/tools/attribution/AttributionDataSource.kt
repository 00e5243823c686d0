package com.ralvorio.tools.attribution

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.NullableStringSharedPref
import com.ralvorio.core.utils.JsonSerializer

internal class AttributionDataSource(
    sharedPrefs: SharedPrefsRepository,
    private val serializer: JsonSerializer
) {
    /**
     * This is stored in shared preferences under this key, and reads give null until a value is
     * saved.
     */
    var inboundReferralAttributionData: String? by NullableStringSharedPref(sharedPrefs, "inbound_referral_attribution_data", null)
}

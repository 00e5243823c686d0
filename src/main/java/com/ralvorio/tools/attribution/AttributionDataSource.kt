package com.ralvorio.tools.attribution

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.NullableStringSharedPref
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.core.utils.deserializeOrNull

class AttributionDataSource(
    sharedPrefs: SharedPrefsRepository,
    val serializer: JsonSerializer
) {
    /**
     * This is stored in shared preferences under this key, and reads give null until a value is
     * saved.
     */
    var inboundReferralAttributionData: String? by NullableStringSharedPref(sharedPrefs, "inbound_referral_attribution_data", null)

    /** The attribution stored from Adjust, or null when none is stored or it can't be read. */
    internal fun getAttributionData(): AttributionData? =
        inboundReferralAttributionData?.let { serializer.deserializeOrNull<AttributionData>(it) }
}

package com.ralvorio.core.sources.sharedprefs

import com.ralvorio.core.data.remoteconfig.ABExperimentUserAttributesTrait
import com.ralvorio.core.data.remoteconfig.ABExperimentUserAttributesTrait.DOMICILE_REGION_CODE
import com.ralvorio.core.sources.sharedprefs.delegates.stringSharedPref

class ABExperimentUserAttributesSharedPrefsImpl(
    prefs: SharedPrefsRepository
) : ABExperimentUserAttributesSharedPrefs {

    /**
     * @param attributeValue The value that will be set as the user attribute. A null value is ignored.
     * @param key The attribute name for the experiment. Example:
     * [DOMICILE_REGION_CODE]
     *
     */
    override fun setAttribute(
        attributeValue: String?,
        key: ABExperimentUserAttributesTrait

    ) {
        // A null value returns early, so the previously stored value is kept rather than cleared.
        if (attributeValue == null) return
        when (key) {
            DOMICILE_REGION_CODE -> {
                domicileRegionCode = attributeValue
            }
        }
    }

    /**
     * Always holds the domicile region entry, even if it was never set, in which case it is an
     * empty string.
     */
    override fun getAttributes(): Map<String, Any> {
        return mapOf(
            DOMICILE_REGION_CODE.value to domicileRegionCode
        )
    }

    /**
     * The key is "optimizely_user_attributes_" followed by the trait value, joined with an
     * underscore.
     */
    private var domicileRegionCode by stringSharedPref(
        prefs = prefs, key = arrayOf(
            "optimizely_user_attributes",
            DOMICILE_REGION_CODE.value
        ).joinToString("_"), defaultVal = ""
    )

    companion object
}

/*
 * Keeps at most one incentive jar referral grant as JSON in shared preferences under a single key.
 * Saving serializes, reading deserializes and clearing writes null.
 */
package com.ralvorio.referrals.reward

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.NullableStringSharedPref
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.referrals.model.incentivejars.IncentiveJarReferralGrant
import com.google.gson.reflect.TypeToken

/**
 * The repository for the referral grant.
 */
class ReferralGrantRepositoryImpl(
    prefs: SharedPrefsRepository,
    private val serializer: JsonSerializer,
) : ReferralGrantRepository {

    private var incentiveJarReferralGranted by NullableStringSharedPref(prefs, "incentiveJarReferralGrantDto")

    override fun saveIncentivizedReferralGrant(referralGrant: IncentiveJarReferralGrant) {
        // A literal "null" result skips the write, leaving any earlier grant stored.
        val dto = serializer.serialize(referralGrant).takeIf { it != "null" }
        if (dto != null) {
            incentiveJarReferralGranted = dto
        }
    }

    override fun getLatestIncentivizedReferralGrant(): IncentiveJarReferralGrant? {
        val json = incentiveJarReferralGranted
        // Any exception while deserializing, such as stored JSON that no longer fits the grant
        // type, returns null instead of propagating.
        return try {
            val type = object : TypeToken<IncentiveJarReferralGrant>() {}.type
            serializer.deserialize(json, type)
        } catch (e: Exception) {
            null
        }
    }

    override fun clearIncentivizedReferralGrant() {
        incentiveJarReferralGranted = null
    }
}

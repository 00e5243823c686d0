/*
 * Keeps a single incentive-jar referral grant as a JSON string in shared prefs under one key,
 * using a nullable string delegate. Saving overwrites the stored string and clearing writes null.
 * Reading deserializes the stored string and returns null if anything goes wrong.
 */
package com.ralvorio.data.referrals.repo

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.NullableStringSharedPref
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.referrals.model.incentivejars.IncentiveJarReferralGrant
import com.google.gson.reflect.TypeToken

internal class ReferralGrantRepositoryImpl(
    prefs: SharedPrefsRepository,
    private val serializer: JsonSerializer,
) : ReferralGrantRepository {

    private companion object {
        const val incentiveJarReferralGrantedDto = "incentiveJarReferralGrantDto"
    }

    private val grantPref = NullableStringSharedPref(
        sharedPrefsRepo = prefs,
        key = incentiveJarReferralGrantedDto,
        defValue = null
    )

    private var incentiveJarReferralGranted: String? by grantPref

    override fun saveIncentivizedReferralGrant(grant: IncentiveJarReferralGrant) {
        // If the serializer produces the text "null", the method returns before writing, so any
        // grant saved earlier stays in place.
        val string = serializer.serialize(grant).takeIf { it != "null" } ?: return

        incentiveJarReferralGranted = string
    }

    override fun getLatestIncentivizedReferralGrant(): IncentiveJarReferralGrant? {
        val string = incentiveJarReferralGranted
        return try {
            // The TypeToken carries the full runtime type so the serializer knows which class to
            // build.
            val type = object : TypeToken<IncentiveJarReferralGrant>() {}.type
            serializer.deserialize<IncentiveJarReferralGrant>(string, type)
        } catch (exception: Exception) {
            null
        }
    }

    override fun clearIncentivizedReferralGrant() {
        // Writes null through the same delegate that save and get use.
        incentiveJarReferralGranted = null
    }
}

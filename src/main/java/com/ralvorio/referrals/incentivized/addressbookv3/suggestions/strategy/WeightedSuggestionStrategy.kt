/*
 * Ranks contacts that have a phone number as close-friend suggestions by summing weighted signals.
 * suggest works out the weights, and queryAndScoreContacts reads contact rows through the
 * ContactDataSource, scoring each contact once with ContactSignalScorer. It then asks
 * ContactEnrichmentFetcher for per-contact details and adds calculateEnrichmentScore's result to
 * each base score. Contacts without enrichment, without a phone or with a total that is not
 * positive are dropped. suggest sorts the rest by descending score and keeps at most config.limit
 * of them.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy

import android.provider.ContactsContract
import com.ralvorio.configvars.closefriends.model.CloseFriendsStrategyConfig
import com.ralvorio.data.referrals.incentivized.addressbookv3.contacts.ContactDataSource

/**
 * Scoring-based suggestion algorithm.
 * Uses configurable signal weights and contact enrichment data to rank contacts.
 */
class WeightedSuggestionStrategy(
    private val enrichmentFetcher: ContactEnrichmentFetcher,
    private val signalScorer: ContactSignalScorer
) : CloseFriendsSuggestionStrategy {

    companion object {
        /**
         * Fallback weights for configs that carry none; if the default config has no weights
         * either, every key reads as absent and counts as 0.0 below.
         */
        private val DEFAULT_WEIGHTS = CloseFriendsStrategyConfig.default().weights ?: emptyMap()
    }

    override val strategyId = "weighted"

    override suspend fun suggest(
        source: ContactDataSource,
        userLastName: String?,
        config: CloseFriendsStrategyConfig,
        excludeContactIds: Set<String>
    ): List<CloseFriendSuggestion> {
        val limit = config.limit
        // A zero or negative limit returns before any contact query is made.
        if (limit <= 0) return emptyList()

        // Only a null map falls back to the defaults; an empty map from the config is used as it
        // is, leaving every weight at 0.0.
        val weights = config.weights ?: DEFAULT_WEIGHTS
        val candidates = queryAndScoreContacts(source, userLastName, weights, excludeContactIds)
        if (candidates.isEmpty()) return emptyList()

        // sortedByDescending is stable, so equal scores keep the order the rows came from the
        // query; with limit 3 and five candidates, the three highest are kept.
        return candidates.sortedByDescending { it.score }.take(limit)
    }

    /**
     * Intermediate row that holds only the base signal score; it becomes a CloseFriendSuggestion
     * once enrichment supplies a phone and an email.
     */
    data class CandidateContact(
        val contactId: String,
        val displayName: String,
        val photoUri: String?,
        val score: Double
    )

    private suspend fun queryAndScoreContacts(
        source: ContactDataSource,
        userLastName: String?,
        weights: Map<String, Double>,
        excludeContactIds: Set<String>
    ): List<CloseFriendSuggestion> {
        /**
         * These columns are always read; _ID is the key for deduplication and for the enrichment
         * lookup.
         */
        val projection = mutableListOf(
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.Contacts.HAS_PHONE_NUMBER,
            ContactsContract.Contacts.PHOTO_URI
        )

        // Add optional fields
        if (ContactEnrichmentFetcher.isFieldEnabled("is_starred", weights)) {
            // The starred and voicemail columns are projected only when isFieldEnabled reports
            // their weight key as enabled, so the scorer sees them only in that case.
            projection.add(ContactsContract.Contacts.STARRED)
        }
        if (ContactEnrichmentFetcher.isFieldEnabled("not_send_to_voicemail", weights)) {
            projection.add(ContactsContract.Contacts.SEND_TO_VOICEMAIL)
        }

        val seenContactIds = mutableSetOf<String>()
        val candidates = mutableListOf<CandidateContact>()

        /**
         * The selection limits rows to contacts flagged as having a phone number, and the rows are
         * consumed inside the callback.
         */
        source.queryContacts(
            projection = projection.toTypedArray(),
            selection = "${ContactsContract.Contacts.HAS_PHONE_NUMBER} = 1"
        ) { rows ->
            rows.forEach { record ->
                val contactId = record.getString(ContactsContract.Contacts._ID) ?: return@forEach
                // Rows without an id, excluded ids and ids already seen are skipped, so the first
                // row for a contact wins and later duplicates are neither scored nor added.
                if (contactId in excludeContactIds || contactId in seenContactIds) return@forEach

                val baseScore = signalScorer.score(record, weights)
                seenContactIds.add(contactId)

                candidates.add(
                    CandidateContact(
                        contactId = contactId,
                        displayName = record.getString(ContactsContract.Contacts.DISPLAY_NAME) ?: "Unknown",
                        photoUri = record.getString(ContactsContract.Contacts.PHOTO_URI),
                        score = baseScore
                    )
                )
            }
        }

        /**
         * Returning here skips the enrichment fetch when no row qualified.
         */
        if (candidates.isEmpty()) return emptyList()

        // Enrich with additional data
        val contactIds = candidates.map { it.contactId }
        /**
         * All candidate ids go in one call, and the result is looked up by contact id.
         */
        val enrichmentData = enrichmentFetcher.fetch(source, contactIds, weights)

        // Score based on enrichment
        return candidates.mapNotNull { candidate ->
            val enrichment = enrichmentData[candidate.contactId] ?: return@mapNotNull null
            // A candidate is dropped when enrichment has no entry or no phone for it, even though
            // the query already selected contacts flagged with a phone.
            val phone = enrichment.phone ?: return@mapNotNull null
            val email = enrichment.email

            val enrichmentScore = calculateEnrichmentScore(userLastName, weights, enrichment)
            // For example, a base score of 0.5 plus an enrichment score of 1.2 gives 1.7.
            val finalScore = candidate.score + enrichmentScore

            // The filter after this construction removes suggestions whose final score is zero or
            // negative.
            CloseFriendSuggestion(
                contactId = candidate.contactId,
                displayName = candidate.displayName,
                photoUri = candidate.photoUri,
                phoneNumber = phone,
                email = email,
                score = finalScore
            )
        }.filter { it.score > 0.0 }
    }

    /**
     * Each weight is read with a missing key as 0.0 and adds to the score only when it is
     * positive, so negative weights have no effect in this sum.
     */
    private fun calculateEnrichmentScore(
        userLastName: String?,
        weights: Map<String, Double>,
        enrichment: ContactEnrichmentData
    ): Double {
        var score = 0.0

        // Last name match (case-insensitive)
        val sameLastNameWeight = weights["same_last_name"] ?: 0.0
        if (sameLastNameWeight > 0.0 && enrichment.lastName != null && userLastName != null) {
            // The match ignores case, so "smith" matches "Smith"; neither name is trimmed first.
            if (enrichment.lastName.equals(userLastName, ignoreCase = true)) {
                score += sameLastNameWeight
            }
        }

        // No last name
        val noLastNameWeight = weights["no_last_name"] ?: 0.0
        if (noLastNameWeight > 0.0) {
            // This counts contacts known by a first name only; a blank first name adds nothing.
            if (!enrichment.firstName.isNullOrBlank() && enrichment.lastName.isNullOrBlank()) {
                score += noLastNameWeight
            }
        }

        // Relation type
        if (enrichment.hasRelation && enrichment.relationType != null) {
            // Each relation type maps to a closeness level from 1.0 down to 0.1, and any type not
            // listed gets 0.3.
            val relationLevel = when (enrichment.relationType) {
                ContactsContract.CommonDataKinds.Relation.TYPE_SPOUSE -> 1.0  // Highest
                ContactsContract.CommonDataKinds.Relation.TYPE_DOMESTIC_PARTNER -> 0.9
                ContactsContract.CommonDataKinds.Relation.TYPE_CHILD,
                ContactsContract.CommonDataKinds.Relation.TYPE_FATHER,
                ContactsContract.CommonDataKinds.Relation.TYPE_MOTHER,
                ContactsContract.CommonDataKinds.Relation.TYPE_PARENT -> 0.8
                ContactsContract.CommonDataKinds.Relation.TYPE_BROTHER,
                ContactsContract.CommonDataKinds.Relation.TYPE_SISTER -> 0.7
                ContactsContract.CommonDataKinds.Relation.TYPE_RELATIVE -> 0.6
                ContactsContract.CommonDataKinds.Relation.TYPE_FRIEND -> 0.5
                ContactsContract.CommonDataKinds.Relation.TYPE_PARTNER -> 0.4
                ContactsContract.CommonDataKinds.Relation.TYPE_MANAGER -> 0.2
                ContactsContract.CommonDataKinds.Relation.TYPE_REFERRED_BY -> 0.1
                else -> 0.3  // TYPE_CUSTOM, TYPE_ASSISTANT or unknown
            }
            val relationWeight = weights["is_relation"] ?: 0.0
            if (relationWeight > 0.0) {
                // A brother has level 0.7, so an is_relation weight of 2.0 adds 1.4.
                score += relationLevel * relationWeight
            }

            // Close family boost (spouse, domestic partner, children, parents, siblings)
            val closeFamilyWeight = weights["is_close_family"] ?: 0.0
            // A level of 0.7 or more covers spouse, domestic partner, child, parents and siblings,
            // and this flat weight is added on top of the relation term.
            if (closeFamilyWeight > 0.0 && relationLevel >= 0.7) {
                score += closeFamilyWeight
            }
        }

        // Has birthday
        val hasBirthdayWeight = weights["has_birthday"] ?: 0.0
        if (hasBirthdayWeight > 0.0 && enrichment.hasBirthday) {
            score += hasBirthdayWeight
        }

        // Has organization
        val hasOrgWeight = weights["has_organization"] ?: 0.0
        if (hasOrgWeight > 0.0 && !enrichment.company.isNullOrBlank()) {
            score += hasOrgWeight
        }

        // Has postal address
        val hasAddressWeight = weights["has_postal_address"] ?: 0.0
        if (hasAddressWeight > 0.0 && enrichment.hasAddress) {
            score += hasAddressWeight
        }

        // Postal address type preference with decay
        val preferredType = weights["postal_type_preferred"]
        val typeWeight = weights["postal_type_weight"] ?: 0.0
        if (preferredType != null && typeWeight > 0.0 && enrichment.postalType != null) {
            // Decays linearly with the distance from the preferred type
            val maxTypeDiff = 3.0
            // With a preferred type of 1.0 and a postal type of 2, this gives 1 - 1/3 ≈ 0.667, and
            // a postal_type_weight of 3.0 then adds 2.0; a difference of 3 or more yields 0 after
            // maxOf.
            val typeScore = 1.0 - (Math.abs(enrichment.postalType - preferredType) / maxTypeDiff)
            score += typeWeight * maxOf(0.0, typeScore)
        }

        // Has nickname
        val hasNicknameWeight = weights["has_nickname"] ?: 0.0
        if (hasNicknameWeight > 0.0 && enrichment.hasNickname) {
            score += hasNicknameWeight
        }

        return score
    }
}

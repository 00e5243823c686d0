package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy

import com.ralvorio.data.referrals.incentivized.addressbookv3.contacts.ContactRecord

/**
 * Sequence processing logic for [LinkedHashMap] containers (suggested candidate maps).
 *
 * Handles the following strategy-specific patterns:
 * - **mode 0**: ICE Contact outer candidate collection -- accumulates display name and photo URI
 *   for each record ID.
 * - **mode 1**: No Last Name candidate collection -- accumulates display name and photo URI.
 * - **mode 2** (default): Same Last Name candidate collection -- accumulates display name and
 *   photo URI.
 */
internal class CandidateSuggestionCollector(
    private val candidates: LinkedHashMap<String, Any>,
    private val mode: Int
) : (Sequence<ContactRecord>) -> Unit {

    /**
     * No exclusion or duplicate check is made here. A later row with the same ID replaces the
     * earlier value, while the key keeps its original position in the LinkedHashMap.
     */
    override fun invoke(sequence: Sequence<ContactRecord>) {
        when (mode) {
            // Mode 0: Outer candidate collection -- get display names and photo URIs for candidate IDs.
            0 -> {
                for (record in sequence) {
                    val id = record.getString("_id") ?: continue
                    // Rows without a display name are dropped; photo_uri may be null and is stored
                    // as is.
                    val displayName = record.getString("display_name") ?: continue
                    candidates[id] = IceContactStrategyCandidateContact(
                        displayName = displayName,
                        photoUri = record.getString("photo_uri")
                    )
                }
            }

            // Mode 1: NoLastName candidate collection -- simple accumulation of display name and photo URI.
            1 -> {
                for (record in sequence) {
                    val id = record.getString("_id") ?: continue
                    val displayName = record.getString("display_name") ?: continue
                    candidates[id] = NoLastNameCandidateContact(
                        displayName = displayName,
                        photoUri = record.getString("photo_uri")
                    )
                }
            }

            // Default: SameLastName candidate collection -- simple accumulation of display name and photo URI.
            else -> {
                for (record in sequence) {
                    val id = record.getString("_id") ?: continue
                    val displayName = record.getString("display_name") ?: continue
                    candidates[id] = SameLastNameCandidateContact(
                        displayName = displayName,
                        photoUri = record.getString("photo_uri")
                    )
                }
            }
        }
    }
}

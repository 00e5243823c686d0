package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy

import com.ralvorio.data.referrals.incentivized.addressbookv3.contacts.ContactRecord

/**
 * Sequence processing logic for [LinkedHashMap] containers.
 *
 * Handles the following strategy-specific patterns:
 * - **mode 0**: Custom Ringtone -- filters on non-blank custom ringtone, tracks photo URI.
 * - **mode 1**: Populated Fields -- counts populated columns via [PopulatedFieldsStrategy.ignoredColumns],
 *   adds a bonus for starred contacts.
 * - **mode 2** (default): Starred Contact -- simple accumulation of display name and photo URI.
 */
internal class CandidateCollector(
    private val excludedIds: Set<String>,
    private val candidates: LinkedHashMap<String, Any>,
    private val mode: Int
) : (Sequence<ContactRecord>) -> Unit {

    /**
     * Every mode skips rows with no _id, an excluded ID or no display name.
     */
    override fun invoke(sequence: Sequence<ContactRecord>) {
        when (mode) {
            // Mode 0: CustomRingtone -- filters for non-blank custom ringtone; tracks photo URI.
            0 -> {
                for (record in sequence) {
                    val id = record.getString("_id") ?: continue
                    if (id in excludedIds) continue
                    // Here the first qualifying row per ID is kept. Mode 1 has no such check, so a
                    // later row there replaces the earlier ContactInfo.
                    if (id in candidates) continue
                    val displayName = record.getString("display_name") ?: continue
                    // A missing ringtone column and a blank one both exclude the contact.
                    val ringtone = record.getString("custom_ringtone") ?: continue
                    if (ringtone.isBlank()) continue
                    candidates[id] = CustomRingtoneStrategy.CandidateContact(
                        displayName = displayName,
                        photoUri = record.getString("photo_uri")
                    )
                }
            }

            // Mode 1: PopulatedFields -- counts populated columns from ignoredColumns; starred adds bonus.
            1 -> {
                for (record in sequence) {
                    val id = record.getString("_id") ?: continue
                    if (id in excludedIds) continue
                    val displayName = record.getString("display_name") ?: continue

                    var count = 0
                    for (column in PopulatedFieldsStrategy.ignoredColumns) {
                        val value = record.data[column]
                        // A column counts when non-null and, for strings, non-blank. Non-string
                        // values such as 0 or false also count.
                        if (value != null && (value !is String || value.isNotBlank())) {
                            count++
                        }
                    }

                    // Example: three populated columns on a starred contact score 3 + 1 + 1 = 5.
                    val starredBonus = if (record.getBoolean("starred")) 1 else 0
                    // The display name adds one point on top of the counted columns.
                    val effectiveScore = count + 1 + starredBonus

                    candidates[id] = PopulatedFieldsStrategy.ContactInfo(
                        displayName,
                        record.getString("photo_uri"),
                        effectiveScore
                    )
                }
            }

            // Default: StarredContact -- accumulates candidates from starred contacts.
            else -> {
                for (record in sequence) {
                    val id = record.getString("_id") ?: continue
                    if (id in excludedIds) continue
                    if (id in candidates) continue
                    val displayName = record.getString("display_name") ?: continue
                    candidates[id] = StarredContactStrategy.CandidateContact(
                        displayName = displayName,
                        photoUri = record.getString("photo_uri")
                    )
                }
            }
        }
    }
}

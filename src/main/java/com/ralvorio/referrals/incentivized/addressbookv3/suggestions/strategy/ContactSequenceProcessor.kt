package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy

import android.provider.ContactsContract
import com.ralvorio.data.referrals.incentivized.addressbookv3.contacts.ContactRecord

/**
 * Sequence processing logic for contact data rows.
 *
 * Handles the following strategy-specific patterns:
 * - **mode 0**: Contact enrichment -- fills in missing [ContactEnrichmentData] fields from the
 *   data rows of each contact in [collected].
 * - **mode 1**: ICE Contact -- checks for ICE naming patterns, excluding records already in
 *   [collected] (the confirmed-contact-IDs set).
 * - **mode 2**: Non-Work Email -- collects contact IDs into [collected] that have a work-typed
 *   email, an email on a non-personal, non-disposable domain, or an organization.
 * - **mode 3**: Runs the mapping function in [source] over the sequence and merges its result
 *   into [collected].
 * - **other modes**: Same Last Name -- collects contact IDs into [source], with [collected]
 *   used as an exclusion filter.
 */
internal class ContactSequenceProcessor(
    private val mode: Int,
    private val collected: Any,
    private val source: Any
) : Function1<Sequence<ContactRecord>, Unit> {

    /**
     * Each branch casts the constructor arguments to the types its mode expects. A container of
     * the wrong class throws ClassCastException when the branch starts, but wrong element types
     * only fail later, when an element is read.
     */
    override fun invoke(sequence: Sequence<ContactRecord>) {
        when (mode) {
            // Mode 0: Contact enrichment.
            // [collected] = MutableMap<String, ContactEnrichmentData>, [source] = ContactEnrichmentFetcher
            0 -> {
                @Suppress("UNCHECKED_CAST") val map = collected as MutableMap<String, ContactEnrichmentData>

                for (record in sequence) {
                    val cid = record.getString("contact_id") ?: continue
                    val mimeType = record.getString("mimetype") ?: continue
                    // Only contacts already in the map are enriched. Rows for any other contact ID
                    // are skipped, so the caller must seed one entry per contact before calling.
                    var current = map[cid] ?: continue

                    when (mimeType) {
                        ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE -> {
                            // Fields are filled first-wins. A value set by the seed or an earlier
                            // row is never overwritten, and a null column leaves the field open
                            // for a later row of the same contact.
                            current = current.copy(
                                firstName = current.firstName ?: record.getString("data2"),  // GIVEN_NAME
                                lastName = current.lastName ?: record.getString("data3")  // FAMILY_NAME
                            )
                        }
                        ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE -> {
                            val nickname = record.getString("data1")  // NICKNAME
                            if (!nickname.isNullOrBlank() && !current.hasNickname) {
                                current = current.copy(hasNickname = true)
                            }
                        }
                        ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE -> {
                            val orgName = record.getString("data1")  // COMPANY
                            if (!orgName.isNullOrBlank() && current.company == null) {
                                current = current.copy(company = orgName)
                            }
                        }
                        ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE -> {
                            // A missing or non-numeric TYPE becomes null instead of throwing.
                            // hasRelation is still set by any relation row.
                            val relType = record.getString("data2")?.let { runCatching { it.toInt() }.getOrNull() }  // TYPE
                            current = current.copy(
                                hasRelation = true,
                                relationType = current.relationType ?: relType
                            )
                        }
                        ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE -> {
                            val eventType = record.data2  // TYPE
                            // Only birthday events set the flag; other event types leave the
                            // record unchanged.
                            if (eventType == ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY) {
                                current = current.copy(hasBirthday = true)
                            }
                        }
                        ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE -> {
                            // Once postalType is non-null, later postal rows are ignored, even if
                            // the first one had a blank address. A row with a null TYPE leaves
                            // postalType null, so the next postal row can overwrite hasAddress.
                            if (current.postalType == null) {
                                val hasAddress = !record.getString("data1").isNullOrBlank()  // FORMATTED_ADDRESS
                                current = current.copy(
                                    postalType = record.data2,  // TYPE
                                    hasAddress = hasAddress
                                )
                            }
                        }
                        ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE -> {
                            val email = record.getString("data1")  // ADDRESS
                            if (!email.isNullOrBlank() && current.email == null) {
                                current = current.copy(email = email)
                            }
                        }
                        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE -> {
                            val phone = record.getString("data1")  // NUMBER
                            if (!phone.isNullOrBlank() && current.phone == null) {
                                current = current.copy(phone = phone)
                            }
                        }
                    }

                    // The entry is written back on every row, so changes from several rows of the
                    // same contact accumulate.
                    map[cid] = current
                }
            }

            // Mode 1: ICE Contact candidate index collection.
            // [collected] = confirmedIds: Set<String>, [source] = candidateIds: MutableSet<String>
            1 -> {
                @Suppress("UNCHECKED_CAST") val covered = source as MutableSet<String>
                val confirmedIds = collected as Set<String>

                for (record in sequence) {
                    val id = record.getString("_id") ?: continue
                    // Confirmed IDs are rejected before the name check, so they never enter the
                    // candidate set.
                    if (id in confirmedIds) continue
                    val displayName = record.getString("display_name") ?: continue

                    // Example: "ICE Mom", "ice-dad", "Ice:" and "ICE" match, while "Iceland",
                    // "Alice" and " ICE" (leading space, not trimmed) do not.
                    val lower = displayName.lowercase()
                    if (lower.startsWith("ice ") || lower.startsWith("ice-") ||
                        lower.startsWith("ice:") || lower == "ice") {
                        covered.add(id)
                    }
                }
            }

            // Mode 2: Non-Work Email candidate index collection.
            // [collected] = candidateIds: LinkedHashSet<String>, [source] = NonWorkEmailStrategy
            2 -> {
                // Only adds are made. The set keeps each ID once, in first-seen order, together
                // with whatever it held before.
                @Suppress("UNCHECKED_CAST") val covered = collected as LinkedHashSet<String>

                for (record in sequence) {
                    val id = record.getString("contact_id") ?: continue
                    val mimeType = record.getString("mimetype") ?: continue

                    if (mimeType == ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE) {
                        val emailType = record.data2
                        val data = record.getString("data1")?.lowercase()

                        // An email labelled as work counts without looking at its domain.
                        if (emailType == ContactsContract.CommonDataKinds.Email.TYPE_WORK) {
                            covered.add(id)
                        } else if (data != null && isWorkDomainEmail(data)) {
                            covered.add(id)
                        }
                    } else if (mimeType == ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE) {
                        val orgName = record.getString("data1")
                        // A non-blank organization name qualifies the contact on its own, whatever
                        // its emails are.
                        if (!orgName.isNullOrBlank()) {
                            covered.add(id)
                        }
                    }
                }
            }

            // Mode 3: maps the sequence with [source] and merges the result into [collected].
            3 -> {
                @Suppress("UNCHECKED_CAST") val target = collected as MutableMap<Any?, Any?>

                @Suppress("UNCHECKED_CAST") val mapper = source as (Sequence<ContactRecord>) -> Map<Any?, Any?>

                // The mapper consumes the whole sequence. Keys it returns replace existing values
                // in the target, and other keys are left as they were.
                target.putAll(mapper(sequence))
            }

            // Same Last Name candidate index collection.
            // [collected] = excluded contact IDs: Set<String>, [source] = candidate contact IDs: LinkedHashSet<String>
            else -> {
                @Suppress("UNCHECKED_CAST") val unlinkedLastNames = source as LinkedHashSet<String>

                @Suppress("UNCHECKED_CAST") val contactLastNames = collected as Set<String>

                for (record in sequence) {
                    val id = record.getString("contact_id") ?: continue
                    // Excluded IDs are never added. Each remaining ID is added once, in first-seen
                    // order.
                    if (id in contactLastNames) continue
                    if (id in unlinkedLastNames) continue

                    unlinkedLastNames.add(id)
                }
            }
        }
    }
}

/**
 * True when [email] has exactly one '@' with text on both sides and its domain (reduced to the
 * last two labels) is well formed and neither a personal nor a disposable domain.
 */
private fun isWorkDomainEmail(email: String): Boolean {
    val normalized = email.trim().lowercase()
    val at = normalized.lastIndexOf('@')
    if (at <= 0 || at == normalized.length - 1 || normalized.indexOf('@') != at) return false

    var domain = normalized.substring(at + 1).trim().trimEnd('.')
    if (domain.isEmpty()) return false
    if (domain.any { it.isWhitespace() }) return false

    // Empty labels from doubled dots are dropped before counting. Example: "mail.corp.example.com"
    // reduces to "example.com".
    val labels = domain.split('.').filter { it.isNotEmpty() }
    if (labels.size > 2) {
        domain = labels.takeLast(2).joinToString(".")
    }
    return domain !in NonWorkEmailStrategy.PERSONAL_EMAIL_DOMAINS && domain !in NonWorkEmailStrategy.DISPOSABLE_EMAIL_DOMAINS
}

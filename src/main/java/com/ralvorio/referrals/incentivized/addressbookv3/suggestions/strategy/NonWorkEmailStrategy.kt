/*
 * Picks close-friend suggestions from contacts that have at least one email address judged
 * personal. suggest reads email data rows, takes the lowercased domain of each address and keeps
 * the contact id when that domain passes the disposable, personal and corporate checks. A second
 * scan of contacts with a phone number keeps those that are both candidates and personal-email
 * owners. Phone and email are then fetched for them, and each contact with a phone number becomes
 * a suggestion scored 1.0, capped at config.limit.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy

import android.provider.ContactsContract
import com.ralvorio.configvars.closefriends.model.CloseFriendsStrategyConfig
import com.ralvorio.data.referrals.incentivized.addressbookv3.contacts.ContactDataSource

/**
 * Suggests contacts that have a personal (non-work) email address.
 */
class NonWorkEmailStrategy : CloseFriendsSuggestionStrategy {

    /**
     * Created once per strategy instance and consulted only for domains that are neither
     * disposable nor in PERSONAL_EMAIL_DOMAINS.
     */
    private val workEmailDomain = WorkEmailDomain()

    override val strategyId = "non_work_email"

    override suspend fun suggest(
        source: ContactDataSource,
        userId: String?,
        config: CloseFriendsStrategyConfig,
        candidates: Set<String>
    ): List<CloseFriendSuggestion> {
        if (config.limit <= 0) return emptyList()

        // Ids of contacts with at least one personal email address.
        val nonWorkEmailIds = LinkedHashSet<String>()
        // Both email and organization rows come back, but the callback acts only on email rows; a
        // contact qualifies if any one of its addresses passes.
        source.queryData(
            projection = arrayOf(
                ContactsContract.Data.CONTACT_ID,
                ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.Email.ADDRESS,
                ContactsContract.CommonDataKinds.Email.TYPE,
                ContactsContract.CommonDataKinds.Organization.COMPANY
            ),
            selection = "${ContactsContract.Data.MIMETYPE} IN (?, ?)",
            selectionArgs = arrayOf(ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE),
            callback = { rows -> rows.forEach { cursor ->
                val contactId = cursor.getString(ContactsContract.Data.CONTACT_ID)
                if (contactId != null && cursor.getString(ContactsContract.Data.MIMETYPE) == ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE) {
                    val domain = cursor.getString(ContactsContract.CommonDataKinds.Email.ADDRESS)?.substringAfterLast('@', "")?.lowercase()
                    // Disposable domains are rejected first, listed personal domains are accepted,
                    // and any other domain is accepted unless isCorporateDomain reports it as
                    // corporate.
                    if (!domain.isNullOrEmpty() && domain !in DISPOSABLE_EMAIL_DOMAINS &&
                        (domain in PERSONAL_EMAIL_DOMAINS || !workEmailDomain.isCorporateDomain(domain))
                    ) {
                        nonWorkEmailIds.add(contactId)
                    }
                }
            } }
        )

        data class CandidateContact(val displayName: String, val photoUri: String?)

        // Its order follows the contacts scan, not the email rows. If nonWorkEmailIds is empty,
        // nothing is kept and the check below returns.
        val contacts = LinkedHashMap<String, CandidateContact>()
        source.queryContacts(
            projection = arrayOf("_id", "display_name", "photo_uri", "has_phone_number"),
            selection = "has_phone_number = 1",
            callback = { rows -> rows.forEach { cursor ->
                val contactId = cursor.getString("_id")
                val displayName = cursor.getString("display_name")
                if (contactId != null && contactId in candidates && contactId in nonWorkEmailIds && displayName != null) {
                    contacts[contactId] = CandidateContact(displayName, cursor.getString("photo_uri"))
                }
            } }
        )
        if (contacts.isEmpty()) return emptyList()

        // Phone and email are fetched only for the contacts that passed both filters.
        val combinedDataMap = queryPhoneNumbersAndEmailsChunked(source, contacts.keys.toList())

        // Contacts lacking lookup data or a phone number are dropped before take, so the limit
        // counts only usable suggestions.
        return contacts.mapNotNull { (contactId, contact) ->
            val combinedData = combinedDataMap[contactId] ?: return@mapNotNull null
            val phoneNumber = combinedData.phoneNumber ?: return@mapNotNull null
            CloseFriendSuggestion(
                contactId = contactId,
                displayName = contact.displayName,
                photoUri = contact.photoUri,
                phoneNumber = phoneNumber,
                email = combinedData.email,
                score = 1.0
            )
        }.take(config.limit)
    }

    companion object {
        /**
         * Compared by exact match against the lowercased domain, so entries must stay lowercase,
         * and a subdomain such as "mail.yahoo.com" does not match "yahoo.com".
         */
        internal val PERSONAL_EMAIL_DOMAINS = setOf(
            "gmail.com", "yahoo.com", "yahoo.co.uk", "hotmail.com", "outlook.com", "live.com",
            "msn.com", "icloud.com", "me.com", "mac.com", "aol.com", "pm.me", "protonmail.com",
            "proton.me", "mail.com", "zoho.com", "yandex.com", "gmx.com", "gmx.net",
            "fastmail.com", "tutanota.com"
        )

        /** Throwaway email providers. */
        internal val DISPOSABLE_EMAIL_DOMAINS = setOf(
            "mailinator.com", "guerrillamail.com", "10minutemail.com", "tempmail.com"
        )
    }
}

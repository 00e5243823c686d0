/*
 * Reads the device contacts provider in three passes (phone rows, email rows, structured-name
 * rows) and merges them into one ContactsData per contact id. A phone number is kept only if it
 * reduces to a 10-digit national number, and that number and each uppercased email are hashed with
 * SHA-256 together with a caller-supplied Base64 salt. Each pass parses its rows inside
 * Try.capture, closes its cursor, and falls back to an empty list on failure, so a parse error in
 * one pass leaves the other two intact. The merged contacts are ordered by display name and
 * dropped when they have neither a phone nor an email, all on the IO dispatcher.
 */
package com.ralvorio.referrals.addressbook

import android.content.ContentResolver
import android.content.res.Resources
import android.database.Cursor
import android.provider.ContactsContract
import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import android.util.Base64
import com.ralvorio.core.Try
import com.ralvorio.core.design.util.extensions.formatPhoneNumberUS
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.referrals.addressbook.models.ContactsData
import com.ralvorio.referrals.addressbook.models.EmailData
import com.ralvorio.referrals.addressbook.models.NameData
import com.ralvorio.referrals.addressbook.models.PhoneData
import java.security.MessageDigest
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalAddressBookContactsRepository(
    private val loggerManager: LoggerManager,
) {
    /**
     * The filtered list on the last line is the block's value and so the function's result. Phones
     * are merged first, then emails, then names, so name rows only attach to or create entries and
     * never replace phone or email lists.
     */
    suspend fun fetchData(
        hashSalt: String,
        contentResolver: ContentResolver,
        resources: Resources
    ) = withContext(Dispatchers.IO) {

        //Fetch Phones
        val phoneCursor = contentResolver.query(PHONE_URI, PHONE_PROJECTION, null, null, null)
        val phonesTry = Try.capture {
            getPhoneListFromDBCursor(
                cursor = phoneCursor,
                resources = resources,
                hashSalt = hashSalt
            )
        }
        // Closing after the capture rather than inside it means the cursor is closed whether
        // parsing succeeded or failed.
        phoneCursor?.close()
        // distinctBy keeps the first row per E.164 number across all contacts, so a number shared
        // by two contacts stays only under whichever contact the cursor returned first.
        val phones = when (phonesTry) {
            is Try.Success<*> -> phonesTry.value.distinctBy {
                it.e164Phone
            }
            is Try.Failure -> emptyList()
        }

        //Fetch Emails
        val emailCursor = contentResolver.query(EMAIL_URI, EMAIL_PROJECTION, null, null, null)
        val emailsTry = Try.capture {
            getEmailListFromDBCursor(
                cursor = emailCursor,
                resources = resources,
                hashSalt = hashSalt
            )
        }
        emailCursor?.close()
        val emails = when (emailsTry) {
            is Try.Success<*> -> emailsTry.value.distinctBy {
                it.email
            }
            is Try.Failure -> emptyList()
        }

        //Fetch Name
        val nameCursor = contentResolver.query(NAME_URI, NAME_PROJECTION, NAME_SELECTION, NAME_SELECTION_ARGS, null)
        val namesTry = Try.capture { getNameListFromDBCursor(nameCursor) }
        nameCursor?.close()
        val names = when (namesTry) {
            is Try.Success<*> -> namesTry.value
            is Try.Failure -> emptyList()
        }

        // Keyed by the provider's contact id string, so rows from the three passes that share a
        // contact id end up in one entry.
        val contactsMap = mutableMapOf<String, ContactsData>()

        phones.forEach {
            if (contactsMap.containsKey(it.contactId))
                contactsMap[it.contactId]?.phoneNumbers?.add(it)
            else
                contactsMap[it.contactId] = ContactsData(it.contactId, phoneNumbers = mutableListOf(it))
        }

        emails.forEach {
            if (contactsMap.containsKey(it.contactId))
                // The safe calls mean that when an entry created in the phone pass has a null
                // emails list, the email is dropped rather than added.
                contactsMap[it.contactId]?.emails?.add(it)
            else
                contactsMap[it.contactId] = ContactsData(it.contactId, emails = mutableListOf(it))
        }

        names.forEach {
            if (contactsMap.containsKey(it.contactId)) {
                // With several structured-name rows for one contact, the last one read wins.
                contactsMap[it.contactId]?.nameData = it
            } else {
                contactsMap[it.contactId] = ContactsData(it.contactId, nameData = it)
            }
        }

        //Sorting for contacts starting with Numbers, or without a name
        val sortedWithNumbers = contactsMap.values.filter {
            // A null or empty name gives a null first character and falls to true, so nameless
            // contacts sort into this digit group.
            it.nameData?.displayName?.firstOrNull()?.isDigit() ?: true
        }.sortedBy {
            // sortedBy places null keys first, so nameless contacts lead this group, ahead of
            // names such as "42 Pizza".
            it.nameData?.displayName?.lowercase()
        }

        //Sorting for contacts starting with Letters
        val sortedWithLetters = contactsMap.values.filter {
            // isLetter accepts any Unicode letter, so names in non-Latin scripts join this group.
            it.nameData?.displayName?.firstOrNull()?.isLetter() ?: false
        }.sortedBy {
            it.nameData?.displayName?.lowercase()
        }

        //Sorting for contacts starting with Special chars
        val sortedWithSpecialChars = contactsMap.values.filter {
            // A null first character yields false here and in the letter filter, so each contact
            // lands in exactly one of the three groups.
            it.nameData?.displayName?.firstOrNull()?.isLetterOrDigit()?.not() ?: false
        }.sortedBy {
            it.nameData?.displayName?.lowercase()
        }

        //We get the sorted contacts by concatenating the values in this order: Special characters, Letters, Numbers
        val sortedContacts = sortedWithSpecialChars.plus(sortedWithLetters).plus(sortedWithNumbers)

        //Remove elements with no Email, and no phone numbers from the final list
        sortedContacts.filter {
            // Contacts found only through the name query are removed here.
            !(it.emails.isNullOrEmpty() && it.phoneNumbers.isNullOrEmpty())
        }
    }

    /**
     * Hashes the input's UTF-8 bytes followed by the decoded salt bytes. Base64.DEFAULT ends the
     * encoding with a newline, which trim removes. A salt that is not valid Base64 makes decode
     * throw, which, inside the callers' Try.capture, empties that whole pass.
     */
    private fun hashWithSalt(input: String, salt: String): String {
        return MessageDigest.getInstance("SHA-256").let {
            val bytes = input.encodeToByteArray() + Base64.decode(salt, Base64.DEFAULT)
            Base64.encodeToString(it.digest(bytes), Base64.DEFAULT).trim()
        }
    }

    private fun getPhoneListFromDBCursor(
        cursor: Cursor?,
        resources: Resources,
        hashSalt: String
    ): List<PhoneData> {
        val phoneDataList = mutableListOf<PhoneData>()

        if (cursor == null) {
            return phoneDataList
        }

        // getColumnIndex returns -1 for a missing column, and all five columns are requested in
        // PHONE_PROJECTION.
        val contactIdColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)
        val phoneNumberColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
        val contactKeyColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY)
        val phoneTypeColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE)
        val phoneCustomLabelColumnIndex =
            cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.LABEL)

        while (cursor.moveToNext()) {
            val contactId = cursor.getString(contactIdColumnIndex)
            // normalizeNumber keeps digits and a leading plus and turns keypad letters into
            // digits, e.g. "(555) 123-4567" becomes "5551234567".
            val normalizedPhone = PhoneNumberUtils.normalizeNumber(cursor.getString(phoneNumberColumnIndex))
            //We keep the 10-digit national number, or skip the entry if it doesn't match requirements
            val nationalPhoneNumber = when {
                // Example: "+1 555 123 4567" normalizes to "+15551234567", fails the first two
                // checks and matches the third, giving "5551234567".
                normalizedPhone.length == 10 && TextUtils.isDigitsOnly(normalizedPhone) -> {
                    //We match contacts using 10-digits US number format
                    normalizedPhone
                }
                normalizedPhone.length == 11 && normalizedPhone.startsWith("1") && TextUtils.isDigitsOnly(normalizedPhone) -> {
                    //We match contacts using 11-digits US number format: 1XXXXXXXXXX
                    normalizedPhone.substring(1)
                }
                // The plus sign rules out isDigitsOnly on the whole string, so only the ten
                // characters after "+1" are checked.
                normalizedPhone.length == 12 && normalizedPhone.startsWith("+1") && TextUtils.isDigitsOnly(normalizedPhone.substring(2)) -> {
                    //We match contacts using 12-characters number format: +1XXXXXXXXXX
                    normalizedPhone.substring(2)
                }
                else -> {
                    //We skip the number if it doesn't match the following requirements:
                    //    -10 digits
                    //    -11 digits starting with 1 US country code
                    //    -12 characters starting with +1 US country code
                    continue
                }
            }
            // Format the normalized phone number in E164 format for the US
            // In case of error it returns null, so we keep the normalized phone unchanged
            val e164Phone =
                PhoneNumberUtils.formatNumberToE164(normalizedPhone, Locale.US.country)
                    .run {
                        // Formatting uses the normalized string, so "5551234567" becomes
                        // "+15551234567". The fallback keeps a non-null value, which distinctBy
                        // then uses as the dedupe key.
                        this ?: normalizedPhone
                    }
            val displayPhoneNumber = nationalPhoneNumber.formatPhoneNumberUS(false)
            val contactKey = cursor.getString(contactKeyColumnIndex)
            // getTypeLabel returns the custom LABEL text when TYPE is the custom type, otherwise a
            // localized label from resources.
            val contactPhoneType = ContactsContract.CommonDataKinds.Phone.getTypeLabel(
                resources,
                cursor.getInt(phoneTypeColumnIndex),
                cursor.getString(phoneCustomLabelColumnIndex)
            ).toString()
            // Hashing the national ten digits gives the same hash for "5551234567", "15551234567"
            // and "+15551234567".
            val hashedPhone = hashWithSalt(nationalPhoneNumber, hashSalt)
            phoneDataList.add(
                PhoneData(
                    contactKey = contactKey,
                    contactId = contactId,
                    e164Phone = e164Phone,
                    displayNumber = displayPhoneNumber,
                    contactType = contactPhoneType,
                    hashedPhone = hashedPhone
                )
            )
        }

        return phoneDataList
    }

    private fun getEmailListFromDBCursor(
        cursor: Cursor?,
        resources: Resources,
        hashSalt: String
    ): List<EmailData> {
        val emailDataList = mutableListOf<EmailData>()

        if (cursor == null) {
            return emailDataList
        }

        val contactIdColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.CONTACT_ID)
        val emailColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS)
        val contactKeyColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.LOOKUP_KEY)
        val emailTypeColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.TYPE)
        val emailCustomLabelColumnIndex =
            cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.LABEL)

        while (cursor.moveToNext()) {
            val contactId = cursor.getString(contactIdColumnIndex)
            val contactMail = cursor.getString(emailColumnIndex)
            val contactKey = cursor.getString(contactKeyColumnIndex)
            val contactEmailType = ContactsContract.CommonDataKinds.Email.getTypeLabel(
                resources,
                cursor.getInt(emailTypeColumnIndex),
                cursor.getString(emailCustomLabelColumnIndex)
            ).toString()
            // String.uppercase() uses the root locale, so the hash is case-insensitive while the
            // stored address keeps its original case.
            val hashedEmail = hashWithSalt(contactMail.uppercase(), hashSalt)

            emailDataList.add(
                EmailData(
                    contactKey = contactKey,
                    contactId = contactId,
                    email = contactMail,
                    contactType = contactEmailType,
                    hashedEmail = hashedEmail
                )
            )
        }

        return emailDataList
    }

    private fun getNameListFromDBCursor(cursor: Cursor?): List<NameData> {

        val contactNamesList = mutableListOf<NameData>()

        if (cursor == null) {
            return contactNamesList
        }

        val contactIdColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)
        val contactDisplayNameColumnIndex =
            cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME)
        val contactKeyColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY)

        while (cursor.moveToNext()) {
            val contactId = cursor.getString(contactIdColumnIndex)
            // The display name may be null; the sorting step treats such contacts as nameless.
            val contactName = cursor.getString(contactDisplayNameColumnIndex)
            val contactKey = cursor.getString(contactKeyColumnIndex)

            contactNamesList.add(
                NameData(
                    contactKey = contactKey,
                    contactId = contactId,
                    displayName = contactName
                )
            )
        }
        return contactNamesList
    }

    companion object {
        private val PHONE_URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        private val PHONE_PROJECTION = arrayOf(
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.TYPE,
            ContactsContract.CommonDataKinds.Phone.LABEL,
        )
        private val EMAIL_URI = ContactsContract.CommonDataKinds.Email.CONTENT_URI
        private val EMAIL_PROJECTION = arrayOf(
            ContactsContract.CommonDataKinds.Email.CONTACT_ID,
            ContactsContract.CommonDataKinds.Email.ADDRESS,
            ContactsContract.CommonDataKinds.Email.LOOKUP_KEY,
            ContactsContract.CommonDataKinds.Email.TYPE,
            ContactsContract.CommonDataKinds.Email.LABEL
        )
        /**
         * The generic Data table holds every kind of row, so NAME_SELECTION is what limits the
         * query to structured names.
         */
        private val NAME_URI = ContactsContract.Data.CONTENT_URI
        private val NAME_PROJECTION = arrayOf(
            ContactsContract.CommonDataKinds.StructuredName.CONTACT_ID,
            ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME,
            ContactsContract.CommonDataKinds.StructuredName.LOOKUP_KEY,
            ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
            ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME
        )
        /**
         * The placeholder is bound to NAME_SELECTION_ARGS, so only rows whose MIMETYPE is the
         * structured-name item type are returned.
         */
        private val NAME_SELECTION = "${ContactsContract.CommonDataKinds.StructuredName.MIMETYPE} = ?"
        private val NAME_SELECTION_ARGS = arrayOf(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
    }
}

/*
 * Reads the device address book through a ContentResolver and builds one ContactsData per contact
 * id for display and matching. fetchData runs on the injected dispatcher and issues one query per
 * kind of data: phones, emails, structured names, nicknames, notes, birthdays, other events,
 * postal addresses, organizations, relations, websites, group titles, group memberships and the
 * contacts table. Each cursor becomes a list or a map keyed by contact id, and these are merged
 * into one map in that order. Phones and emails are normalized and hashed with a salted SHA-256
 * helper. Finally, emoji are pulled from each name, contacts are grouped by the first character of
 * their name and sorted, and only contacts with a phone or email are returned.
 */
package com.ralvorio.referrals.addressbook.repository.ui

import android.content.ContentResolver
import android.content.res.Resources
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import android.util.Base64

import com.ralvorio.core.Try
import com.ralvorio.core.design.util.extensions.formatPhoneNumber
import com.ralvorio.core.di.IoDispatcher
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.referrals.addressbook.models.PhoneData
import com.ralvorio.referrals.addressbook.models.ui.AddressData
import com.ralvorio.referrals.addressbook.models.ui.BirthdayData
import com.ralvorio.referrals.addressbook.models.ui.ContactsData
import com.ralvorio.referrals.addressbook.models.ui.EmailData
import com.ralvorio.referrals.addressbook.models.ui.EventData
import com.ralvorio.referrals.addressbook.models.ui.GroupData
import com.ralvorio.referrals.addressbook.models.ui.NameData
import com.ralvorio.referrals.addressbook.models.ui.OrganizationData
import com.ralvorio.referrals.addressbook.models.ui.RelationshipData
import com.ralvorio.referrals.addressbook.models.ui.WebsiteData

import java.security.MessageDigest
import java.util.Locale

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Holds no state of its own beyond the dispatcher. Every query, parse and merge happens inside a
 * single fetchData call, and the helpers and column constants live in the companion object.
 */
class LocalAddressBookContactsRepository constructor(
  @IoDispatcher
  private val dispatcher: CoroutineDispatcher
) {
  /**
   * Queries run one after another, and each cursor is closed before the next query. The merge step
   * needs all the lists and maps ready before it starts, so the group titles must be read before
   * the memberships, and the contacts-table values are applied last. The result is a new
   * ArrayList, so callers get their own copy.
   */
  suspend fun fetchData(contentResolver: ContentResolver, resources: Resources): List<ContactsData> =
    withContext(dispatcher) {

      // The same key salts both the phone hashes and the email hashes, so a change here changes
      // every hash this method produces.
      val hashKey = "HASH_SALT_PLACEHOLDER"

      // No selection is given, so this returns every phone row on the device across all contacts.
      val phoneCursor =
        contentResolver.query(PHONE_CONTENT_URI, PHONE_PROJECTION, null, null, null)
      // A failure anywhere while parsing drops all phones, not just the bad row, because the
      // helper returns the empty default. distinctBy is applied to the whole list and not per
      // contact. If two rows normalize to "+15551234567", only the first is kept, even when the
      // rows belong to different contacts.
      val phoneNumbers = phoneCursor
        .getResultOrDefaultAndCatch(emptyList()) {
          it.parsePhones(resources, hashKey)
        }
        .distinctBy { it.e164Phone }
      // Closed after parsing whether or not parsing succeeded, because the helper catches every
      // Throwable.
      phoneCursor?.close()

      val emailCursor = contentResolver.query(EMAIL_CONTENT_URI, EMAIL_PROJECTION, null, null, null)
      val emails = emailCursor
        .getResultOrDefaultAndCatch(emptyList()) {
          it.parseEmails(resources, hashKey)
        }
        .distinctBy { it.email }
      emailCursor?.close()

      // There is one row per StructuredName data row. A contact made of several raw contacts can
      // yield several rows, and the merge keeps the last one.
      val nameCursor = contentResolver.query(
        DATA_CONTENT_URI,
        NAME_PROJECTION,
        NAME_SELECTION,
        NAME_ARGS,
        null,
      )
      val names = nameCursor.getResultOrDefaultAndCatch(emptyList()) {
        it.parseNames()
      }
      nameCursor?.close()

      val nicknameCursor = contentResolver.query(
        DATA_CONTENT_URI,
        NICKNAME_PROJECTION,
        NICKNAME_SELECTION,
        NICKNAME_ARGS,
        null,
      )
      // Keyed by contact id. When a contact has several nickname rows, the last non-blank one read
      // wins.
      val nicknames = mutableMapOf<String, String>()
      nicknameCursor?.let {
        val contactIdIndex = it.getColumnIndex(ContactsContract.Data.CONTACT_ID)
        val nicknameIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Nickname.NAME)
        while (it.moveToNext()) {
          val contactID = it.getString(contactIdIndex)
          val nickname = it.getString(nicknameIndex)
          // Blank nicknames are skipped so that the emoji step and any display code fall back to
          // the structured display name.
          if (nickname!=null && nickname.isNotBlank()) {
            nicknames[contactID] = nickname
          }
        }
        it.close()
      }

      val addressNoteCursor = contentResolver.query(
        DATA_CONTENT_URI,
        NOTE_PROJECTION,
        NOTE_SELECTION,
        NOTE_ARGS,
        null,
      )
      // Holds the Note data kind, keyed by contact id. As with nicknames, the last non-blank note
      // per contact wins.
      val addressNote = mutableMapOf<String, String>()
      addressNoteCursor?.let {
        val contactIdIndex = it.getColumnIndex(ContactsContract.Data.CONTACT_ID)
        val aNoteIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Note.NOTE)
        while (it.moveToNext()) {
          val contactID = it.getString(contactIdIndex)
          val aNote = it.getString(aNoteIndex)
          if (aNote!=null && aNote.isNotBlank()){
          addressNote[contactID] = aNote}
        }
        it.close()
      }

      // The selection restricts rows to events of the birthday type. START_DATE is stored as the
      // raw provider string, with no parsing.
      val birthdayCursor = contentResolver.query(
        DATA_CONTENT_URI,
        BIRTHDAY_PROJECTION,
        BIRTHDAY_SELECTION,
        BIRTHDAY_ARGS,
        null,
      )
      // Unlike nicknames, every birthday row is kept, so a contact can carry more than one.
      val birthdays = mutableListOf<BirthdayData>()
      birthdayCursor?.let {
        val contactIdIndex = it.getColumnIndex(ContactsContract.Data.CONTACT_ID)
        val lookupKeyIndex = it.getColumnIndex(ContactsContract.Data.LOOKUP_KEY)
        val dateIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Event.START_DATE)
        while (it.moveToNext()) {
          birthdays.add(
            BirthdayData(
              lookupKey = it.getString(lookupKeyIndex),
              contactId = it.getString(contactIdIndex),
              date = it.getString(dateIndex)
            )
          )
        }
        it.close()
      }

      // This is the complement of the birthday query: the same mime type, with the type not equal
      // to birthday.
      val eventCursor = contentResolver.query(
        DATA_CONTENT_URI,
        EVENT_PROJECTION,
        EVENT_SELECTION,
        EVENT_ARGS,
        null,
      )
      val events = mutableListOf<EventData>()
      eventCursor?.let {
        val contactIdIndex = it.getColumnIndex(ContactsContract.Data.CONTACT_ID)
        val lookupKeyIndex = it.getColumnIndex(ContactsContract.Data.LOOKUP_KEY)
        val dateIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Event.START_DATE)
        val typeNumberIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Event.TYPE)
        val typeNameIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Event.LABEL)
        while (it.moveToNext()) {
          // getTypeLabel returns the custom LABEL when the type is custom, and otherwise the
          // localized name of the numeric type taken from resources.
          val type = ContactsContract.CommonDataKinds.Event.getTypeLabel(
            resources, it.getInt(typeNumberIndex), it.getString(typeNameIndex)
          ).toString()
          events.add(
            EventData(
              lookupKey = it.getString(lookupKeyIndex),
              contactId = it.getString(contactIdIndex),
              date = it.getString(dateIndex),
              label = type
            )
          )
        }
        it.close()
      }

      val addressCursor = contentResolver.query(
        DATA_CONTENT_URI,
        ADDRESS_PROJECTION,
        ADDRESS_SELECTION,
        ADDRESS_ARGS,
        null,
      )
      // Street, city, region, postcode and country are copied as the provider returns them and may
      // be null.
      val addresses = mutableListOf<AddressData>()
      addressCursor?.let {
        val contactIdIndex = it.getColumnIndex(ContactsContract.Data.CONTACT_ID)
        val lookupKeyIndex = it.getColumnIndex(ContactsContract.Data.LOOKUP_KEY)
        val streetIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.STREET)
        val cityIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.CITY)
        val stateIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.REGION)
        val postalCodeIndex =
          it.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE)
        val countryIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY)
        val typeNumberIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.TYPE)
        val typeNameIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.LABEL)

        while (it.moveToNext()) {
          val type = ContactsContract.CommonDataKinds.StructuredPostal.getTypeLabel(
            resources, it.getInt(typeNumberIndex), it.getString(typeNameIndex)
          ).toString()
          addresses.add(
            AddressData(
              lookupKey = it.getString(lookupKeyIndex),
              contactId = it.getString(contactIdIndex),
              street = it.getString(streetIndex),
              city = it.getString(cityIndex),
              region = it.getString(stateIndex),
              postcode = it.getString(postalCodeIndex),
              country = it.getString(countryIndex),
              label = type
            )
          )
        }
        it.close()
      }

      val organizationCursor = contentResolver.query(
        DATA_CONTENT_URI,
        ORGANIZATION_PROJECTION,
        ORGANIZATION_SELECTION,
        ORGANIZATION_ARGS,
        null,
      )
      // Keyed by contact id, so a contact with several organization rows keeps only the last one
      // read.
      val organizations = mutableMapOf<String, OrganizationData>()
      organizationCursor?.let {
        val contactIdIndex = it.getColumnIndex(ContactsContract.Data.CONTACT_ID)
        val lookupKeyIndex = it.getColumnIndex(ContactsContract.Data.LOOKUP_KEY)
        val nameIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Organization.COMPANY)//data1
        val titleIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Organization.TITLE)//data4
        val departmentIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Organization.DEPARTMENT)//data5
        while (it.moveToNext()) {
          val contactID = it.getString(contactIdIndex)
          organizations[contactID] = OrganizationData(
            lookupKey = it.getString(lookupKeyIndex),
            contactId = contactID,
            company = it.getString(nameIndex),
            title = it.getString(titleIndex),
            department = it.getString(departmentIndex)
          )
        }
        it.close()
      }

      val relationCursor = contentResolver.query(
        DATA_CONTENT_URI,
        RELATION_PROJECTION,
        RELATION_SELECTION,
        RELATION_ARGS,
        null,
      )
      // Every relation row is kept. The label is resolved the same way as for events.
      val relationships = mutableListOf<RelationshipData>()
      relationCursor?.let {
        val contactIdIndex = it.getColumnIndex(ContactsContract.Data.CONTACT_ID)
        val lookupKeyIndex = it.getColumnIndex(ContactsContract.Data.LOOKUP_KEY)
        val nameIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Relation.NAME)
        val typeNumberIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Relation.TYPE)
        val typeNameIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Relation.LABEL)

        while (it.moveToNext()) {
          val type = ContactsContract.CommonDataKinds.Relation.getTypeLabel(
            resources, it.getInt(typeNumberIndex), it.getString(typeNameIndex)
          ).toString()
          relationships.add(
            RelationshipData(
              lookupKey = it.getString(lookupKeyIndex),
              contactId = it.getString(contactIdIndex),
              name = it.getString(nameIndex),
              label = type
            )
          )
        }
        it.close()
      }

      val websiteCursor = contentResolver.query(
        DATA_CONTENT_URI,
        WEBSITE_PROJECTION,
        WEBSITE_SELECTION,
        WEBSITE_ARGS,
        null,
      )

      val websites = mutableListOf<WebsiteData>()
      websiteCursor?.let {
        val contactIdIndex = it.getColumnIndex(ContactsContract.Data.CONTACT_ID)
        val lookupKeyIndex = it.getColumnIndex(ContactsContract.Data.LOOKUP_KEY)
        val urlIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Website.DATA1)
        val typeNumberIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Website.TYPE)
        val typeNameIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Website.LABEL)
        while (it.moveToNext()) {
          // Websites do not go through getTypeLabel. The custom LABEL is used when it is present,
          // and otherwise the numeric TYPE as text, so a row with type 2 and no label gets the
          // label "2".
          val type = it.getString(typeNameIndex)
            ?: it.getInt(typeNumberIndex).toString()
          websites.add(
            WebsiteData(
              lookupKey = it.getString(lookupKeyIndex),
              contactId = it.getString(contactIdIndex),
              url = it.getString(urlIndex),
              type
            )
          )
        }
        it.close()
      }

      val groupTitleCursor = contentResolver.query(
        GROUPS_CONTENT_URI,
        GROUP_TITLE_PROJECTION,
        null,
        null,
        null,
      )
      // Maps group row id to title and is filled before the membership query, so that each
      // membership can look up its title. The title may itself be null.
      val groupTitles = mutableMapOf<Long, String?>()
      // use closes this cursor even if reading throws, unlike the let blocks used for the other
      // cursors.
      groupTitleCursor?.use { cursor ->
        val groupIdIndex = cursor.getColumnIndex(ContactsContract.Groups._ID)
        val groupTitleIndex = cursor.getColumnIndex(ContactsContract.Groups.TITLE)
        while (cursor.moveToNext()) {
          groupTitles[cursor.getLong(groupIdIndex)] = cursor.getString(groupTitleIndex)
        }
      }

      val groupMembershipCursor = contentResolver.query(
        DATA_CONTENT_URI,
        GROUP_MEMBERSHIP_PROJECTION,
        GROUP_MEMBERSHIP_SELECTION,
        GROUP_MEMBERSHIP_ARGS,
        null,
      )
      // There is one GroupData per membership row. A contact in three groups gets three entries.
      val groups = mutableListOf<GroupData>()
      groupMembershipCursor?.let {
        val contactIdIndex = it.getColumnIndex(ContactsContract.Data.CONTACT_ID)
        val lookupKeyIndex = it.getColumnIndex(ContactsContract.Data.LOOKUP_KEY)
        val groupIdIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.GroupMembership.GROUP_ROW_ID)

        while (it.moveToNext()) {
          val groupId = it.getLong(groupIdIndex)
          groups.add(
            GroupData(
              lookupKey = it.getString(lookupKeyIndex),
              contactId = it.getString(contactIdIndex),
              groupId = groupId,
              title = groupTitles[groupId]
            )
          )
        }
        it.close()
      }


      // No selection is given, so this covers every aggregated contact, including those with no
      // phone or email. Those are dropped by the final filter.
      val contactsCursor = contentResolver.query(
        CONTACTS_CONTENT_URI,
        CONTACTS_PROJECTION,
        null,
        null,
        null,
      )
      // Keyed by the contact _ID as a string, which matches the CONTACT_ID strings used as keys by
      // the data-row queries.
      val coreInfoMap = mutableMapOf<String, CoreInfo>()
      contactsCursor?.let {
        val idIndex = it.getColumnIndex(ContactsContract.Contacts._ID)
        val ringtoneIndex = it.getColumnIndex(ContactsContract.Contacts.CUSTOM_RINGTONE)
        val photoThumbnailIndex = it.getColumnIndex(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI)
        val photoUriIndex = it.getColumnIndex(ContactsContract.Contacts.PHOTO_URI)
        val starredIndex = it.getColumnIndex(ContactsContract.Contacts.STARRED)
        val sendToVoicemailIndex = it.getColumnIndex(ContactsContract.Contacts.SEND_TO_VOICEMAIL)
        val lookupKeyIndex = it.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY)

        while (it.moveToNext()) {
          val id = it.getString(idIndex)
          val ringtone = it.getString(ringtoneIndex)
          val photoThumbnailUri = it.getString(photoThumbnailIndex)
          val photoUri = it.getString(photoUriIndex)
          // STARRED and SEND_TO_VOICEMAIL are stored as integers, and only the value 1 counts as
          // true.
          val starred = it.getInt(starredIndex) == 1
          val sendToVoicemail = it.getInt(sendToVoicemailIndex) == 1
          val lookupKey = it.getString(lookupKeyIndex)
          // Builds a lookup URI from the numeric id and the lookup key. When that returns null,
          // contactUri is stored as null.
          val lookupUri = ContactsContract.Contacts.getLookupUri(
            it.getLong(idIndex), it.getString(
              lookupKeyIndex
            )
          )
          coreInfoMap[id] = CoreInfo(
            customRingtone = ringtone,
            photoThumbnailUri = photoThumbnailUri,
            photoUri = photoUri,
            starred = starred,
            sendToVoicemail = sendToVoicemail,
            lookupKey = lookupKey,
            contactUri = lookupUri?.toString()
          )
        }
        it.close()
      }

      // The merge map, keyed by contact id. Phones and emails are merged first and create entries
      // directly. Every later kind uses getOrPut, so any contact id seen in any query gets an
      // entry.
      val contacts = mutableMapOf<String, ContactsData>()

      phoneNumbers.forEach { phone ->
        val key = phone.contactId
        val existingContact = contacts[key]
        if (existingContact != null) {
          // The phone list is nullable on ContactsData, so the add is skipped when it is null.
          existingContact.phoneNumbers?.add(phone)
        } else {
          contacts[key] = ContactsData(
            key,
            phoneNumbers = mutableListOf(phone)
          )
        }
      }

      emails.forEach { email ->
        val key = email.contactId
        val existingContact = contacts[key]
        if (existingContact != null) {
          existingContact.emails?.add(email)
        } else {
          contacts[key] = ContactsData(key, emails = mutableListOf(email))
        }
      }

      names.forEach { name ->
        val key = name.contactId
        val existingContact = contacts[key]
        if (existingContact != null) {
          // When a contact has several name rows, each one overwrites the previous, so the last
          // row read from the name cursor wins.
          existingContact.nameData = name
        } else {
          contacts[key] = ContactsData(key, nameData = name)
        }
      }

      // Contacts that only have a nickname get a bare entry here, which the final filter removes
      // unless a phone or email was merged earlier.
      for ((contactId, nickName) in nicknames) {
        val existingContact = contacts.getOrPut(contactId) { ContactsData(contactId) }
        existingContact.nickName = nickName
      }

      for ((contactId, note) in addressNote) {
        val existingContact = contacts.getOrPut(contactId) { ContactsData(contactId) }
        existingContact.notes = note
      }

      birthdays.forEach { birthday ->
        val key = birthday.contactId
        val existingContact = contacts.getOrPut(key) { ContactsData(birthday.contactId) }
        existingContact.birthdays.add(birthday)
      }

      events.forEach { event ->
        val key = event.contactId
        val existingContact = contacts.getOrPut(key) { ContactsData(event.contactId) }
        existingContact.events.add(event)
      }

      addresses.forEach { address ->
        val key = address.contactId
        val existingContact = contacts.getOrPut(key) { ContactsData(address.contactId) }
        existingContact.addresses.add(address)
      }

      for ((contactId, org) in organizations) {
        val existingContact = contacts.getOrPut(contactId) { ContactsData(contactId) }
        existingContact.organization = org
      }

      relationships.forEach { relation ->
        val key = relation.contactId
        val existingContact = contacts.getOrPut(key) { ContactsData(relation.contactId) }
        existingContact.relationships.add(relation)
      }

      websites.forEach { web ->
        val key = web.contactId
        val existingContact = contacts.getOrPut(key) { ContactsData(web.contactId) }
        existingContact.websites.add(web)
      }

      groups.forEach { group ->
        val key = group.contactId
        val existingContact = contacts.getOrPut(key) { ContactsData(group.contactId) }
        existingContact.groups.add(group)
      }


      // Applied after all data kinds, so these presentation fields come from the contacts table
      // for every contact it returned.
      coreInfoMap.forEach { (contactId, coreInfo) ->
        val contact = contacts.getOrPut(contactId) { ContactsData(contactId) }

        contact.customRingtone = coreInfo.customRingtone
        contact.starred = coreInfo.starred
        contact.sendToVoicemail = coreInfo.sendToVoicemail
        // A null lookup key from the contacts table keeps whatever lookupKey the entry already had
        // instead of clearing it.
        contact.lookupKey = coreInfo.lookupKey ?: contact.lookupKey
        contact.contactUri = coreInfo.contactUri
        contact.photoUri = coreInfo.photoUri

        // Only the thumbnail URI goes into the photos list. The full-size URI is kept separately
        // in photoUri.
        coreInfo.photoThumbnailUri?.let { thumbnailUri ->
          contact.photos.add(thumbnailUri)
        }
      }


      // The nickname is preferred over the display name as the source of emoji. A contact with
      // neither, or with a blank name, keeps its emojis value unchanged.
      contacts.forEach { (contactId, contactData) ->
        val name = contactData.nickName ?: contactData.nameData?.displayName
        name?.let { fullName ->
          if (fullName.isNotBlank()) {
            val emojiList = mutableListOf<String>()
            var i = 0
            // Walks the name by code point so that characters outside the basic plane count once.
            // For "Ana 😀", U+1F600 is a surrogate pair, so i advances by 2 at that position, and
            // the list gets one "😀".
            while (i < fullName.length) {
              val codePoint = fullName.codePointAt(i)
              val charCount = Character.charCount(codePoint)

              // The zero width joiner and the variation selectors match too, so they are added as
              // separate entries. A joined sequence made of two emoji yields three entries: the
              // first emoji, the joiner and the second emoji.
              if ((codePoint in 0x1F300..0x1F5FF) ||   // Miscellaneous Symbols and Pictographs
                (codePoint in 0x1F600..0x1F64F) ||   // Emoticons
                (codePoint in 0x1F680..0x1F6FF) ||   // Transport and Map Symbols
                (codePoint in 0x2600..0x26FF) ||     // Miscellaneous Symbols
                (codePoint in 0x2700..0x27BF) ||     // Dingbats
                (codePoint in 0x1F900..0x1F9FF) ||   // Supplemental Symbols and Pictographs
                (codePoint in 0x1FA70..0x1FAFF) ||   // Symbols and Pictographs Extended-A
                (codePoint in 0xFE00..0xFE0F) ||     // Variation Selectors
                codePoint == 0x200D                  // Zero Width Joiner
              ) {
                emojiList.add(String(Character.toChars(codePoint)))
              }
              i += charCount
            }
            // Assigned even when nothing matched, so a plain name gets an empty list rather than
            // keeping an older value.
            contactData.emojis = emojiList
          }
        }
      }

      // Grouping uses the structured display name, not the nickname. A contact with no display
      // name, or an empty one, has a null first character, and the "?: true" puts it in the digit
      // group.
      val sortedByNameContactData = contacts.values.toList().partition { contact ->
        val firstChar = contact.nameData?.displayName?.firstOrNull()
        firstChar?.isDigit() ?: true
      }.let { (startsWithDigit, rest) ->
        val startsWithLetter = rest.partition { contact ->
          contact.nameData?.displayName?.firstOrNull()?.isLetter() ?: false
        }
        // Within the rest, the first character is non-null and is not a digit. This therefore
        // picks exactly the contacts whose name starts with neither a letter nor a digit.
        val startsWithSymbol = rest.filter { contact ->
          val firstChar = contact.nameData?.displayName?.firstOrNull()
          firstChar?.isLetterOrDigit() == false
        }
        // Each group is sorted by its lowercased display name, and null names sort first within
        // the digit group. Example: "#team", "Bob", "alice" and "2Pac" come out as "2Pac",
        // "alice", "Bob", "#team".
        startsWithDigit.sortedBy { it.nameData?.displayName?.lowercase() } +
                startsWithLetter.first.sortedBy { it.nameData?.displayName?.lowercase() } +
                startsWithSymbol.sortedBy { it.nameData?.displayName?.lowercase() }
      }

      // Keeps a contact only when it has at least one email or phone. This removes the bare
      // entries created by the getOrPut merges.
      val contactsData = sortedByNameContactData
        .filter { it.emails!!.isNotEmpty() || it.phoneNumbers!!.isNotEmpty() }

      return@withContext ArrayList(contactsData)
    }

  /**
   * Carries the per-contact fields read from the contacts table until the merge step copies them
   * onto ContactsData.
   */
  data class CoreInfo(
    val customRingtone: String?,
    val photoThumbnailUri: String?,
    val photoUri: String?,
    val starred: Boolean,
    val sendToVoicemail: Boolean,
    val lookupKey: String?,
    val contactUri: String?
  )

  companion object {
    private val PHONE_CONTENT_URI: Uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
    /**
     * Only these five columns are requested, and parsePhones looks each one up by name rather than
     * by position.
     */
    private val PHONE_PROJECTION: Array<String> = arrayOf(
      ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
      ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY,
      ContactsContract.CommonDataKinds.Phone.NUMBER,
      ContactsContract.CommonDataKinds.Phone.TYPE,
      ContactsContract.CommonDataKinds.Phone.LABEL
    )

    // Runs the block on the cursor and falls back to the default when it fails.
    private inline fun <T> Cursor?.getResultOrDefaultAndCatch(
      default: T,
      block: (Cursor?) -> T
    ): T {
      // Catches every Throwable, including errors. Non-Ralvorio exceptions are wrapped, but the
      // failure is only used to choose the branch below, so it is neither thrown nor kept.
      val result: Try<T> = try {
        Try.Success(block(this))
      } catch (e: Throwable) {
        if (e is RalvorioException) {
          Try.Failure(e)
        } else {
          Try.Failure(RalvorioException(cause = e))
        }
      }
      return when (result) {
        is Try.Failure -> default
        is Try.Success -> result.value
      }
    }

    /**
     * Keeps only numbers that reduce to ten North American digits. A row with any other shape is
     * skipped, and the skip does not fail the whole parse.
     */
    private fun Cursor?.parsePhones(resources: Resources, hashKey: String): List<PhoneData> {
      val contacts = mutableListOf<PhoneData>()
      if (this == null) return contacts
      val contactIdIndex =
        this.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)
      val phoneNumberIndex =
        this.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
      val lookupKeyIndex =
        this.getColumnIndex(ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY)
      val typeColumnIndex =
        this.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE)
      val typeLabelColumnIndex =
        this.getColumnIndex(ContactsContract.CommonDataKinds.Phone.LABEL)

      while (this.moveToNext()) {
        val contactId = this.getString(contactIdIndex)
        // normalizeNumber removes formatting characters, so "(555) 123-4567" becomes "5551234567",
        // and "+1 555 123 4567" becomes "+15551234567".
        var phoneNumber = PhoneNumberUtils.normalizeNumber(this.getString(phoneNumberIndex))
        // rawPhoneNumber is always the ten-digit national form. "5551234567" is kept as it is,
        // "15551234567" drops its leading 1, and "+15551234567" drops its "+1". Anything else,
        // such as the 13-character "+442071234567", hits continue and produces no entry.
        val rawPhoneNumber: String = when {
          phoneNumber.length == 10 && TextUtils.isDigitsOnly(phoneNumber) -> {
            phoneNumber
          }
          phoneNumber.length == 11 && phoneNumber.startsWith("1") && TextUtils.isDigitsOnly(
            phoneNumber
          ) -> {
            phoneNumber.substring(1)
          }
          phoneNumber.length == 12 && phoneNumber.startsWith("+1") -> {
            if (TextUtils.isDigitsOnly(phoneNumber.substring(2))) {
              phoneNumber.substring(2)
            } else {
              continue
            }
          }
          else -> continue
        }
        // Formats the normalized string as E.164 with the US region, so "5551234567" becomes
        // "+15551234567". If formatting returns null, the normalized string is kept, and that
        // value is what the caller uses to drop duplicates.
        phoneNumber =
          PhoneNumberUtils.formatNumberToE164(phoneNumber, Locale.US.country) ?: phoneNumber
        // Display formatting starts from the ten-digit form, so all three accepted input shapes
        // display the same way.
        val displayedPhoneNumber = rawPhoneNumber.formatPhoneNumber(false)
        val lookupKey = this.getString(lookupKeyIndex)
        val type = ContactsContract.CommonDataKinds.Phone.getTypeLabel(
          resources, this.getInt(typeColumnIndex), this.getString(typeLabelColumnIndex)
        ).toString()
        // The ten-digit form is hashed, not the E.164 one. "5551234567", "15551234567" and
        // "+15551234567" therefore give the same hash.
        val encryptedPhoneNumber = saltedSHA256(rawPhoneNumber, hashKey)
        contacts.add(
          PhoneData(
            lookupKey = lookupKey,
            contactId = contactId,
            e164Phone = phoneNumber,
            formattedPhone = displayedPhoneNumber,
            label = type,
            phoneEncrypted = encryptedPhoneNumber
          )
        )
      }
      return contacts
    }

    private val EMAIL_CONTENT_URI: Uri = ContactsContract.CommonDataKinds.Email.CONTENT_URI
    private val EMAIL_PROJECTION: Array<String> = arrayOf(
      ContactsContract.CommonDataKinds.Email.CONTACT_ID,
      ContactsContract.CommonDataKinds.Email.ADDRESS,
      ContactsContract.CommonDataKinds.Email.LOOKUP_KEY,
      ContactsContract.CommonDataKinds.Email.TYPE,
      ContactsContract.CommonDataKinds.Email.LABEL
    )

    /**
     * Builds one EmailData per row, keeping the address as stored and adding a hash of its
     * uppercased form.
     */
    private fun Cursor?.parseEmails(resources: Resources, hashKey: String): List<EmailData> {
      val contacts = mutableListOf<EmailData>()
      if (this == null) return contacts
      val contactIdIndex =
        this.getColumnIndex(ContactsContract.CommonDataKinds.Email.CONTACT_ID)
      val emailIndex =
        this.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS)
      val lookupKeyIndex =
        this.getColumnIndex(ContactsContract.CommonDataKinds.Email.LOOKUP_KEY)
      val typeNumberIndex =
        this.getColumnIndex(ContactsContract.CommonDataKinds.Email.TYPE)
      val typeNameIndex =
        this.getColumnIndex(ContactsContract.CommonDataKinds.Email.LABEL)

      while (this.moveToNext()) {
        val lookupKey = this.getString(lookupKeyIndex)
        val contactId = this.getString(contactIdIndex)
        val email = this.getString(emailIndex)
        val type = ContactsContract.CommonDataKinds.Email.getTypeLabel(
          resources, this.getInt(typeNumberIndex), this.getString(typeNameIndex)
        ).toString()
        // Uppercasing with Locale.ROOT makes the hash ignore case and prevents the device locale
        // from changing the result.
        val upperCaseEmail = email.uppercase(Locale.ROOT)
        val encryptedEmail = saltedSHA256(upperCaseEmail, hashKey)
        contacts.add(
          EmailData(
            lookupKey = lookupKey,
            contactId = contactId,
            email = email,
            label = type,
            emailEncrypted = encryptedEmail
          )
        )
      }
      return contacts
    }

    // SHA-256 of the value followed by the salt; the salt is read as Base64 when it decodes, else as plain text.
    private fun saltedSHA256(value: String, salt: String): String {
      // Base64.decode throws IllegalArgumentException for input that is not valid Base64, and that
      // is the signal to use the key's raw UTF-8 bytes instead.
      val saltBytes = try {
        Base64.decode(salt, Base64.DEFAULT)
      } catch (e: IllegalArgumentException) {
        salt.encodeToByteArray()
      }
      val digest = MessageDigest.getInstance("SHA-256")
      // The value's UTF-8 bytes come first and the salt bytes follow, with no separator. Swapping
      // the order would change every hash.
      val hash = digest.digest(value.encodeToByteArray() + saltBytes)
      // Base64.DEFAULT ends the output with a newline, which trim removes. The 32-byte digest
      // becomes a 44-character string.
      return Base64.encodeToString(hash, Base64.DEFAULT).trim()
    }

    /**
     * Shared by every data-kind query. Each query narrows the rows with a MIMETYPE selection, so
     * the generic DATA columns mean different fields per kind.
     */
    private val DATA_CONTENT_URI: Uri = ContactsContract.Data.CONTENT_URI

    private val NAME_PROJECTION: Array<String> = arrayOf(
      ContactsContract.Data.CONTACT_ID,
      ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, //data1
      ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME, //data5
      ContactsContract.Data.LOOKUP_KEY,
      ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,//data2
      ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME, //data3
      ContactsContract.CommonDataKinds.StructuredName.PREFIX,//data4
      ContactsContract.CommonDataKinds.StructuredName.SUFFIX, //data6
      ContactsContract.CommonDataKinds.StructuredName.PHONETIC_GIVEN_NAME, //data7
      ContactsContract.CommonDataKinds.StructuredName.PHONETIC_MIDDLE_NAME, //data8
      ContactsContract.CommonDataKinds.StructuredName.PHONETIC_FAMILY_NAME, //data9
    )

    /**
     * The ? is bound to NAME_ARGS, so only structured-name rows come back.
     */
    private const val NAME_SELECTION: String =
      "${ContactsContract.Data.MIMETYPE} = ?"

    private val NAME_ARGS =
      arrayOf(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)

    /**
     * Reads every name part as a nullable string. No part is required, and a row with all parts
     * null still produces a NameData.
     */
    private fun Cursor?.parseNames(): List<NameData> {
      val contacts = mutableListOf<NameData>()
      if (this == null) return contacts
      val contactIdIndex = this.getColumnIndex(ContactsContract.Data.CONTACT_ID)
      val nameIndex =
        this.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME)
      val lookupKeyIndex = this.getColumnIndex(ContactsContract.Data.LOOKUP_KEY)
      val firstNameIndex =
        this.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME)
      val middleNameIndex =
        this.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME)
      val lastNameIndex =
        this.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME)
      val namePrefixIndex =
        this.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.PREFIX)
      val nameSuffixIndex =
        this.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.SUFFIX)
      val firstPhoneticIndex =
        this.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.PHONETIC_GIVEN_NAME)
      val middlePhoneticIndex =
        this.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.PHONETIC_MIDDLE_NAME)
      val lastPhoneticIndex =
        this.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.PHONETIC_FAMILY_NAME)

      while (this.moveToNext()) {
        val name = this.getString(nameIndex)
        val lookupKey = this.getString(lookupKeyIndex)
        val contactId = this.getString(contactIdIndex)
        val firstName = this.getString(firstNameIndex)
        val middleName = this.getString(middleNameIndex)
        val lastName = this.getString(lastNameIndex)
        val prefix = this.getString(namePrefixIndex)
        val suffix = this.getString(nameSuffixIndex)
        val firstPhonetic = this.getString(firstPhoneticIndex)
        val middlePhonetic = this.getString(middlePhoneticIndex)
        val lastPhonetic = this.getString(lastPhoneticIndex)

        contacts.add(
          NameData(
            lookupKey = lookupKey,
            contactId = contactId,
            displayName = name,
            givenName = firstName,
            middleName = middleName,
            familyName = lastName,
            prefix = prefix,
            suffix = suffix,
            phoneticGivenName = firstPhonetic,
            phoneticMiddleName = middlePhonetic,
            phoneticFamilyName = lastPhonetic
          )
        )
      }
      return contacts
    }

    /**
     * MIMETYPE is requested but not read. The selection already fixes it.
     */
    private val NICKNAME_PROJECTION: Array<String> = arrayOf(
      ContactsContract.Data.CONTACT_ID,
      ContactsContract.Data.LOOKUP_KEY,
      ContactsContract.CommonDataKinds.Nickname.NAME,
      ContactsContract.Data.MIMETYPE
    )

    private const val NICKNAME_SELECTION: String =
      "${ContactsContract.Data.MIMETYPE} = ?"

    private val NICKNAME_ARGS =
      arrayOf(ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE)

    private val NOTE_PROJECTION: Array<String> = arrayOf(
      ContactsContract.Data.CONTACT_ID,
      ContactsContract.Data.LOOKUP_KEY,
      ContactsContract.CommonDataKinds.Note.NOTE,
      ContactsContract.Data.MIMETYPE
    )

    private const val NOTE_SELECTION: String =
      "${ContactsContract.Data.MIMETYPE} = ?"

    private val NOTE_ARGS =
      arrayOf(ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE)

    private val BIRTHDAY_PROJECTION: Array<String> = arrayOf(
      ContactsContract.Data.CONTACT_ID,
      ContactsContract.Data.LOOKUP_KEY,
      ContactsContract.CommonDataKinds.Event.START_DATE,//data1
      ContactsContract.CommonDataKinds.Event.TYPE,//data2
      ContactsContract.Data.MIMETYPE
    )

    /**
     * Only the mime type is a bound argument, and the birthday type constant is written straight
     * into the SQL. Rows whose TYPE is NULL fail both this test and the != test in
     * EVENT_SELECTION.
     */
    private val BIRTHDAY_SELECTION: String =
      "${ContactsContract.Data.MIMETYPE} = ? AND ${ContactsContract.CommonDataKinds.Event.TYPE} = ${ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY}"

    private val BIRTHDAY_ARGS =
      arrayOf(ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE)

    private val EVENT_PROJECTION: Array<String> = arrayOf(
      ContactsContract.Data.CONTACT_ID,
      ContactsContract.Data.LOOKUP_KEY,
      ContactsContract.CommonDataKinds.Event.START_DATE,//data1
      ContactsContract.CommonDataKinds.Event.TYPE, //data2
      ContactsContract.CommonDataKinds.Event.LABEL, //data3
      ContactsContract.Data.MIMETYPE
    )

    /**
     * Returns every event kind except birthdays, so the two lists never share a row.
     */
    private val EVENT_SELECTION: String =
      "${ContactsContract.Data.MIMETYPE} = ? AND ${ContactsContract.CommonDataKinds.Event.TYPE} != ${ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY}"

    private val EVENT_ARGS = arrayOf(ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE)

    private val ADDRESS_PROJECTION: Array<String> = arrayOf(
      ContactsContract.Data.CONTACT_ID,
      ContactsContract.Data.LOOKUP_KEY,
      ContactsContract.CommonDataKinds.StructuredPostal.STREET,//data4
      ContactsContract.CommonDataKinds.StructuredPostal.CITY,//data7
      ContactsContract.CommonDataKinds.StructuredPostal.REGION,//data8
      ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE,//data9
      ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY,//data10
      ContactsContract.CommonDataKinds.StructuredPostal.TYPE,//data2
      ContactsContract.CommonDataKinds.StructuredPostal.LABEL,//data3
      ContactsContract.Data.MIMETYPE,
    )

    private val ADDRESS_SELECTION: String =
      "${ContactsContract.Data.MIMETYPE} = ?"

    private val ADDRESS_ARGS =
      arrayOf(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)

    private val ORGANIZATION_PROJECTION: Array<String> = arrayOf(
      ContactsContract.Data.CONTACT_ID,
      ContactsContract.Data.LOOKUP_KEY,
      ContactsContract.CommonDataKinds.Organization.COMPANY,//data1
      ContactsContract.CommonDataKinds.Organization.TITLE,//data4
      ContactsContract.CommonDataKinds.Organization.DEPARTMENT,//data5
      ContactsContract.Data.MIMETYPE
    )

    private val ORGANIZATION_SELECTION: String =
      "${ContactsContract.Data.MIMETYPE} = ?"

    private val ORGANIZATION_ARGS =
      arrayOf(ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)

    /**
     * NAME holds the related person's name as free text. It is not a link to another contact.
     */
    private val RELATION_PROJECTION: Array<String> = arrayOf(
      ContactsContract.Data.CONTACT_ID,
      ContactsContract.Data.LOOKUP_KEY,
      ContactsContract.CommonDataKinds.Relation.NAME, //data1
      ContactsContract.CommonDataKinds.Relation.TYPE, //data2
      ContactsContract.CommonDataKinds.Relation.LABEL, //data3
      ContactsContract.Data.MIMETYPE
    )

    private val RELATION_SELECTION: String =
      "${ContactsContract.Data.MIMETYPE} = ?"

    private val RELATION_ARGS =
      arrayOf(ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE)

    /**
     * The website loop reads the URL through Website.DATA1, which is the same column as the URL
     * requested here.
     */
    private val WEBSITE_PROJECTION: Array<String> = arrayOf(
      ContactsContract.Data.CONTACT_ID,
      ContactsContract.Data.LOOKUP_KEY,
      ContactsContract.CommonDataKinds.Website.URL,
      ContactsContract.CommonDataKinds.Website.TYPE,
      ContactsContract.CommonDataKinds.Website.LABEL,
      ContactsContract.Data.MIMETYPE
    )

    private val WEBSITE_SELECTION: String =
      "${ContactsContract.Data.MIMETYPE} = ?"

    private val WEBSITE_ARGS =
      arrayOf(ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE)

    /**
     * Queried without a selection, so the titles of all groups are loaded, not only those with
     * members.
     */
    private val GROUPS_CONTENT_URI: Uri = ContactsContract.Groups.CONTENT_URI

    private val GROUP_TITLE_PROJECTION: Array<String> = arrayOf(
      ContactsContract.Groups._ID,
      ContactsContract.Groups.TITLE
    )

    /**
     * GROUP_ROW_ID is the key matched against the group ids loaded from GROUPS_CONTENT_URI.
     */
    private val GROUP_MEMBERSHIP_PROJECTION: Array<String> = arrayOf(
      ContactsContract.Data.CONTACT_ID,
      ContactsContract.Data.LOOKUP_KEY,
      ContactsContract.CommonDataKinds.GroupMembership.GROUP_ROW_ID,
      ContactsContract.Data.MIMETYPE
    )

    private val GROUP_MEMBERSHIP_SELECTION: String =
      "${ContactsContract.Data.MIMETYPE} = ?"

    private val GROUP_MEMBERSHIP_ARGS =
      arrayOf(ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE)

    /**
     * The contacts table has one row per aggregated contact, and its _ID matches the CONTACT_ID
     * used in the data-row queries.
     */
    private val CONTACTS_CONTENT_URI: Uri = ContactsContract.Contacts.CONTENT_URI

    /**
     * LOOKUP_KEY here overrides any lookup key on the merged entry unless it is null.
     */
    private val CONTACTS_PROJECTION: Array<String> = arrayOf(
      ContactsContract.Contacts._ID,
      ContactsContract.Contacts.CUSTOM_RINGTONE,
      ContactsContract.Contacts.PHOTO_THUMBNAIL_URI,
      ContactsContract.Contacts.PHOTO_URI,
      ContactsContract.Contacts.STARRED,
      ContactsContract.Contacts.SEND_TO_VOICEMAIL,
      ContactsContract.Contacts.LOOKUP_KEY
    )
  }
}

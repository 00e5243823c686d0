package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy

import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.Relation
import com.ralvorio.configvars.closefriends.model.CloseFriendsStrategyConfig
import com.ralvorio.data.referrals.incentivized.addressbookv3.contacts.ContactDataSource
import com.ralvorio.data.referrals.incentivized.addressbookv3.contacts.ContactRecord
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The close-friends suggestion of the referral page's relation strategy, over a phone book (the contacts provider is
// the outside service) where contact 1 is listed as a spouse and then as a friend, and contact 2 as a parent: each
// contact is ranked by its closest relation, so the spouse comes first; a contact with no name is left out.
@RunWith(RobolectricTestRunner::class)
class RelationStrategyTest {

    // The phone book, where contacts not in named have no display name.
    private fun phoneBook(named: Set<String> = setOf("1", "2")) = object : ContactDataSource {
        fun rows(vararg rows: Map<String, Any?>) = rows.map(::ContactRecord).asSequence()
        override suspend fun <T> queryContacts(projection: Array<String>, selection: String?, selectionArgs: Array<String>?,
                                               callback: (Sequence<ContactRecord>) -> T) =
            callback(rows(mapOf("_id" to selectionArgs!![0], "has_phone_number" to 1) +
                (if (selectionArgs[0] in named) mapOf("display_name" to "Contact ${selectionArgs[0]}") else emptyMap())))
        override suspend fun <T> queryData(projection: Array<String>, selection: String?, selectionArgs: Array<String>?,
                                           callback: (Sequence<ContactRecord>) -> T) =
            if (selectionArgs!![0] == Relation.CONTENT_ITEM_TYPE) callback(rows(
                mapOf("contact_id" to "1", "data2" to Relation.TYPE_SPOUSE),
                mapOf("contact_id" to "1", "data2" to Relation.TYPE_FRIEND),
                mapOf("contact_id" to "2", "data2" to Relation.TYPE_PARENT)))
            else callback(rows(mapOf("contact_id" to "1", "mimetype" to Phone.CONTENT_ITEM_TYPE, "data1" to "555-0101"),
                mapOf("contact_id" to "2", "mimetype" to Phone.CONTENT_ITEM_TYPE, "data1" to "555-0102")))
        override suspend fun <T> query(uri: Uri, projection: Array<String>, selection: String?, selectionArgs: Array<String>?,
                                       callback: (Sequence<ContactRecord>) -> T) = callback(emptySequence())
    }

    @Test
    fun aContactIsRankedByItsClosestRelation() = runBlocking {
        val suggested = RelationStrategy().suggest(phoneBook(), null, CloseFriendsStrategyConfig(), emptySet())
        assertEquals(listOf("1" to 10.0, "2" to 8.0), suggested.map { it.contactId to it.score })
    }

    // A related contact without a name is not suggested (as a blank row).
    @Test
    fun aContactWithoutANameIsNotSuggested() = runBlocking {
        val suggested = RelationStrategy().suggest(phoneBook(named = setOf("1")), null, CloseFriendsStrategyConfig(), emptySet())
        assertEquals(listOf("1"), suggested.map { it.contactId })
    }
}

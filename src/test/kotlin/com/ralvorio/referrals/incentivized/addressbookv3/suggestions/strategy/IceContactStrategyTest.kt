package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy

import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.GroupMembership
import com.ralvorio.configvars.closefriends.model.CloseFriendsStrategyConfig
import com.ralvorio.data.referrals.incentivized.addressbookv3.contacts.ContactDataSource
import com.ralvorio.data.referrals.incentivized.addressbookv3.contacts.ContactRecord
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The close-friends suggestion of the referral page's ICE strategy, over a phone book (the contacts provider is the
// outside service) whose emergency group is titled "ICE" and whose one member has a number and then a blank number row:
// the member is suggested, with the number.
@RunWith(RobolectricTestRunner::class)
class IceContactStrategyTest {

    @Test
    fun aMemberOfTheIceGroupIsSuggestedWithTheirNumber() = runBlocking {
        val phoneBook = object : ContactDataSource {
            fun rows(vararg rows: Map<String, Any?>) = rows.map(::ContactRecord).asSequence()
            override suspend fun <T> queryContacts(projection: Array<String>, selection: String?, selectionArgs: Array<String>?,
                                                   callback: (Sequence<ContactRecord>) -> T) =
                callback(rows(mapOf("_id" to "42", "display_name" to "Mum", "has_phone_number" to 1)))
            override suspend fun <T> queryData(projection: Array<String>, selection: String?, selectionArgs: Array<String>?,
                                               callback: (Sequence<ContactRecord>) -> T) =
                if (selectionArgs!![0] == GroupMembership.CONTENT_ITEM_TYPE) callback(rows(mapOf("contact_id" to "42", "data1" to "7")))
                else callback(rows(mapOf("contact_id" to "42", "mimetype" to selectionArgs[0], "data1" to "555-0100"),
                    mapOf("contact_id" to "42", "mimetype" to selectionArgs[0], "data1" to "")))
            override suspend fun <T> query(uri: Uri, projection: Array<String>, selection: String?, selectionArgs: Array<String>?,
                                           callback: (Sequence<ContactRecord>) -> T) =
                callback(rows(mapOf("_id" to "7", "title" to "ICE")))
        }

        val suggested = IceContactStrategy().suggest(phoneBook, null, CloseFriendsStrategyConfig(), emptySet())
        assertEquals(listOf("42" to "555-0100"), suggested.map { it.contactId to it.phoneNumber })
    }
}

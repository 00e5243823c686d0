package com.ralvorio.notificationcenter.data

import com.braze.IBraze
import com.braze.enums.CardKey
import com.braze.models.cards.Card
import com.ralvorio.configvars.notificationcenter.NotificationCenterConfigVarsImpl
import com.ralvorio.testsupport.fake
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A tapped notification (its primary action, which the notification center runs on a tap) logs the click on its Braze
// content card and is marked read.
@RunWith(RobolectricTestRunner::class)
class NotificationRepositoryImplTest {

    @Test
    fun aTappedNotificationLogsItsCardClickAndIsRead() {
        val card = Card(JSONObject().put("id", "n1").put("ca", 0L).put("ea", -1L), CardKey.Provider(true))
        val braze = fake<IBraze> { name, _ -> if (name == "getCachedContentCards") listOf(card) else null }
        var cached = arrayListOf(NotificationCacheModel("n1", "Title", "Body", null, null, 0L, viewed = false, wasDismissed = false,
            pinned = false, actionName = null, type = "CLASSIC", featureGroup = "NO_GROUP", pinnedImagePath = null, icon = "STANDARD"))
        var viewed = emptySet<String>()
        val storage = object : BrazeContentCardsStorage {
            override fun saveContentCards(list: ArrayList<NotificationCacheModel>) { cached = list }
            override fun saveViewedCardIds(set: Set<String>) { viewed = set }
            override fun getContentCards() = cached
            override fun getViewedCardIds() = viewed
        }
        val repository = NotificationRepositoryImpl(braze, storage, NotificationCenterConfigVarsImpl(), Dispatchers.Unconfined)

        repository.buildNotifications().single().onPrimaryAction()

        assertTrue(card.isClicked)
        assertEquals(setOf("n1"), viewed)
    }
}

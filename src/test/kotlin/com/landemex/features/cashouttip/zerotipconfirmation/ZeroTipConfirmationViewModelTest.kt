package com.landemex.features.cashouttip.zerotipconfirmation

import android.os.Looper
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.landemex.R
import android.view.View
import com.landemex.features.cashouttip.zerotipconfirmation.data.ZeroTipConfirmationRepository
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.network.NetworkModule
import com.welmetor.swagger_v2.model.FeedItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.math.BigDecimal

// The zero-tip confirmation screen's view model with the app's Gson serializer (the fragment passes ApiModule.serializer,
// which nothing built sets yet): feed items of
// known types become rows, unknown or unreadable ones drop out, a failed feed hides the section, and the privacy
// choice reaches the repository only on the primary button.
@RunWith(RobolectricTestRunner::class)
class ZeroTipConfirmationViewModelTest {

    private var feed: Try<List<FeedItem>> = Try.Success(emptyList())
    private val privacy = mutableListOf<Any>()

    private val repo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ZeroTipConfirmationRepository::class.java)) { _, m, args ->
        when (m.name) {
            "getFeedItems" -> feed
            "updateCashoutPrivacy" -> { privacy += args[0]; Try.Success(Unit) }
            else -> "text"
        }
    } as ZeroTipConfirmationRepository

    private val now = BigDecimal(System.currentTimeMillis())

    private fun load() = ZeroTipConfirmationViewModel(repo, NetworkModule.jsonSerializer).also {
        it.load()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun knownFeedItemsBecomeRowsAndUnknownOrUnreadableOnesAreDropped() {
        feed = Try.Success(listOf(
            FeedItem(now, """{"userName":"Ana"}""", FeedItem.ItemType.Signup),
            FeedItem(now, """{"userName":"Bo","tipped":false,"categories":[],"nPIFChainsCreated":0}""", FeedItem.ItemType.Activation),
            FeedItem(now, """{"userName":"Cy"}""", null),
            FeedItem(now, "not json", FeedItem.ItemType.Signup),
            FeedItem(now, """{"userName":"Di","tipped":false,"categories":[],"nPIFChainsCreated":2}""", FeedItem.ItemType.Activation),
        ))
        val state = load().state.value!!
        assertEquals(listOf("Ana", "Bo", "Di"), state.feedItems.map { it.username })
        // A member who started new chains is told apart from one who only cashed out.
        assertEquals(listOf(R.string.social_feed_member_cashed_out, R.string.social_feed_member_cashed_out_with_new_chain),
            state.feedItems.drop(1).map { it.descriptionStringId })
        assertEquals(View.GONE to View.VISIBLE, state.spinnerVisibility to state.socialFeedVisibility)
        assertEquals("text", state.title)
    }

    @Test
    fun aFailedFeedHidesTheSectionAndThePrivacyToggleIsSentOnPrimary() {
        val error = RalvorioException("feed down")
        feed = Try.Failure(error)
        val model = load()
        assertEquals(View.GONE to View.GONE, model.state.value!!.let { it.spinnerVisibility to it.socialFeedVisibility })
        assertEquals(ZeroTipConfirmationEvent.FeedLoadError(error), model.event.value!!.peekContent())

        model.onCashoutPrivacyButtonClicked()
        assertEquals(emptyList<Any>(), privacy)
        model.onPrimaryButtonClicked()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any>(false), privacy)
        assertEquals(ZeroTipConfirmationEvent.NotifyPrimaryButtonClicked, model.event.value!!.peekContent())
    }

    // A row's text names its member in bold: the feed adapter formats the action string with the member's name.
    @Test
    fun aFeedRowNamesItsMemberInBold() {
        feed = Try.Success(listOf(FeedItem(now, """{"userName":"Ana"}""", FeedItem.ItemType.Signup)))
        val adapter = SocialFeedAdapter().apply { submitList(load().state.value!!.feedItems) }
        val holder = adapter.onCreateViewHolder(FrameLayout(ApplicationProvider.getApplicationContext()), 0)
        adapter.onBindViewHolder(holder, 0)
        val text = holder.itemView.findViewById<TextView>(R.id.description_text_view).text as Spanned
        assertTrue(text.toString(), text.startsWith("Ana"))
        assertEquals(1, text.getSpans(0, 3, StyleSpan::class.java).size)
    }
}

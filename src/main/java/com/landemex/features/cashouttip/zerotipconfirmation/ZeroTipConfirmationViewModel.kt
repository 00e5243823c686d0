/*
 * Drives a confirmation screen: load() fills the title, body and feed header from the repository,
 * then fetches up to 40 feed items in viewModelScope and maps each supported type into a
 * SocialFeedItem. Every screen change goes through cachedState, whose setter publishes each new
 * copy to state. One-off outcomes such as the button clicks and a feed load failure go out on
 * event. The privacy choice stays in isPublicCashout and reaches the repository only when the
 * primary button is clicked.
 */
package com.landemex.features.cashouttip.zerotipconfirmation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.landemex.R
import com.landemex.features.cashouttip.zerotipconfirmation.data.ZeroTipConfirmationRepository
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.util.UserImageUtil
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.welmetor.swagger_v2.model.ActivationFeedItem
import com.welmetor.swagger_v2.model.FeedItem
import com.welmetor.swagger_v2.model.ReferralPaymentFeedItem
import com.welmetor.swagger_v2.model.SignupFeedItem
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.DateUtils.getTimeSinceString
import com.ralvorio.network.nativeapi.model.ReferralCashoutFeedItem
import com.ralvorio.core.utils.JsonSerializer
import java.util.Date
import kotlinx.coroutines.launch

internal class ZeroTipConfirmationViewModel(
    private val repo: ZeroTipConfirmationRepository,
    private val serializer: JsonSerializer
) : StateHandlingBaseViewModel() {

    companion object {
        /**
         * Count passed to repo.getFeedItems. Items the mapping drops are not replaced, so fewer
         * rows can be shown.
         */
        private const val NUM_FEED_ITEMS = 40
    }

    private val _state = MutableLiveData<ZeroTipConfirmationState>()
    val state: LiveData<ZeroTipConfirmationState> = _state
    /**
     * The initializer writes the backing field without running the setter, so state has no value
     * until load() first assigns cachedState.
     */
    private var cachedState = ZeroTipConfirmationState(
        title = "",
        body = "",
        spinnerVisibility = View.VISIBLE,
        socialFeedVisibility = View.VISIBLE,
        socialFeedHeader = "",
        cashoutPrivacyStringId = R.string.cashout_privacy_public,
        feedItems = emptyList()
    )
        set(value) {
            // Keep the field and the LiveData in step; each copy() elsewhere relies on this setter
            // to reach observers. LiveData.setValue must run on the main thread, which
            // viewModelScope's dispatcher provides for the assignments made inside launch.
            field = value
            _state.value = value
        }

    private val _event = MutableLiveData<SingleEvent<ZeroTipConfirmationEvent>>()
    val event: LiveData<SingleEvent<ZeroTipConfirmationEvent>> = _event

    /**
     * Starts public, matching the initial cashoutPrivacyStringId of cachedState.
     */
    private var isPublicCashout: Boolean = true

    fun load() {
        // One copy with all header fields, so observers get a single update before the spinner
        // update from loadFeedItems.
        cachedState = cachedState.copy(
            title = repo.header,
            body = repo.body,
            socialFeedHeader = repo.socialFeedHeader,
            cashoutPrivacyStringId = getPrivacyStringId(isPublicCashout)
        )
        loadFeedItems()
    }

    fun onDismissButtonClicked() {
        _event.setSingleEvent(ZeroTipConfirmationEvent.NotifyDismissButtonClicked)
    }

    fun onPrimaryButtonClicked() {
        // The event below is set without waiting for this update to finish; the update runs in
        // viewModelScope and ends if the ViewModel is cleared.
        viewModelScope.launch {
            repo.updateCashoutPrivacy(isPublicCashout)
        }
        _event.setSingleEvent(ZeroTipConfirmationEvent.NotifyPrimaryButtonClicked)
    }

    fun onCashoutPrivacyButtonClicked() {
        // Each click flips the value. From the start, one click gives the private string id and a
        // second click gives the public one again.
        isPublicCashout = !isPublicCashout
        cachedState = cachedState.copy(cashoutPrivacyStringId = getPrivacyStringId(isPublicCashout))
    }

    private fun loadFeedItems() {
        // The spinner is already visible in the initial state, but setting it again covers
        // repeated load() calls after a failure hid it.
        showLoadingSpinner()
        viewModelScope.launch {
            // Both branches hide the spinner first, so it never stays visible once the request
            // returns.
            when (val result = repo.getFeedItems(NUM_FEED_ITEMS)) {
                is Try.Success -> {
                    hideLoadingSpinner()
                    parseAndShowFeedItems(result.value)
                }
                is Try.Failure -> {
                    hideLoadingSpinner()
                    showFeedLoadError(result.exception)
                }
            }
        }
    }

    private fun parseAndShowFeedItems(items: List<FeedItem>) {
        // Unknown item types and items whose builder returns null are dropped, and the order of
        // the rest is kept. An empty response gives an empty list with the feed still visible.
        val socialFeedItems = items.mapNotNull { feedItem ->
            when (feedItem.itemType) {
                FeedItem.ItemType.Signup -> buildSignUpFeedItem(feedItem)
                FeedItem.ItemType.Activation -> buildActivationFeedItem(feedItem)
                FeedItem.ItemType.ReferredCashout -> buildReferredCashoutFeedItem(feedItem)
                FeedItem.ItemType.ReferredPayment -> buildReferredPaymentFeedItem(feedItem)
                else -> null
            }
        }
        cachedState = cachedState.copy(feedItems = socialFeedItems)
    }

    private fun buildSignUpFeedItem(feedItem: FeedItem): SocialFeedItem? {
        try {
            // itemDate is converted to a Date, so the value is read as epoch milliseconds.
            val date = Date(feedItem.itemDate.longValueExact())
            val timeAgo = date.getTimeSinceString()
            val signupFeedItem = serializer.deserialize<SignupFeedItem>(feedItem.itemData)
            return SocialFeedItem(
                profileImageId = UserImageUtil.getRandomUserImage(),
                username = signupFeedItem.userName,
                descriptionStringId = R.string.social_feed_member_joined,
                timeSince = timeAgo
            )
        } catch (e: RalvorioException) {
            // Only an RalvorioException is caught; the item then becomes null and mapNotNull drops
            // it without failing the rest.
            return null
        }
    }

    private fun buildActivationFeedItem(feedItem: FeedItem): SocialFeedItem? {
        try {
            val date = Date(feedItem.itemDate.longValueExact())
            val timeAgo = date.getTimeSinceString()
            val activationFeedItem = serializer.deserialize<ActivationFeedItem>(feedItem.itemData)
            val actionId =
                if ((activationFeedItem.nPIFChainsCreated ?: 0) > 0) {
                    R.string.social_feed_member_cashed_out_with_new_chain
                } else {
                    R.string.social_feed_member_cashed_out
                }
            return SocialFeedItem(
                profileImageId = UserImageUtil.getRandomUserImage(),
                username = activationFeedItem.userName,
                descriptionStringId = actionId,
                timeSince = timeAgo
            )
        } catch (e: RalvorioException) {
            return null
        }
    }

    private fun buildReferredCashoutFeedItem(feedItem: FeedItem): SocialFeedItem? {
        try {
            val date = Date(feedItem.itemDate.longValueExact())
            val timeAgo = date.getTimeSinceString()
            val cashoutFeedItem =
                serializer.deserialize<ReferralCashoutFeedItem>(feedItem.itemData)
            return SocialFeedItem(
                profileImageId = UserImageUtil.getRandomUserImage(),
                username = cashoutFeedItem.userName,
                descriptionStringId = R.string.social_feed_member_cashed_out,
                timeSince = timeAgo
            )
        } catch (e: RalvorioException) {
            return null
        }
    }

    private fun buildReferredPaymentFeedItem(feedItem: FeedItem): SocialFeedItem? {
        try {
            val date = Date(feedItem.itemDate.longValueExact())
            val timeAgo = date.getTimeSinceString()
            val paymentFeedItem =
                serializer.deserialize<ReferralPaymentFeedItem>(feedItem.itemData)
            return SocialFeedItem(
                profileImageId = UserImageUtil.getRandomUserImage(),
                username = paymentFeedItem.referralRecipientName,
                descriptionStringId = R.string.social_feed_member_joined,
                timeSince = timeAgo
            )
        } catch (e: RalvorioException) {
            return null
        }
    }

    private fun showLoadingSpinner() {
        cachedState = cachedState.copy(spinnerVisibility = View.VISIBLE)
    }

    private fun hideLoadingSpinner() {
        cachedState = cachedState.copy(spinnerVisibility = View.GONE)
    }

    private fun showFeedLoadError(exception: RalvorioException) {
        // On failure the whole feed section is hidden, not just the spinner. The header, title and
        // body stay as load() set them.
        cachedState =
            cachedState.copy(spinnerVisibility = View.GONE, socialFeedVisibility = View.GONE)
        // The exception goes with the event so the screen can decide how to report it. A later
        // load() shows the spinner again but does not restore socialFeedVisibility.
        _event.setSingleEvent(ZeroTipConfirmationEvent.FeedLoadError(exception))
    }

    private fun getPrivacyStringId(isPublicCashout: Boolean): Int {
        // Used both at load and on every toggle, so the label always follows isPublicCashout.
        return if (isPublicCashout) R.string.cashout_privacy_public else R.string.cashout_privacy_private
    }

    override fun onSaveViewModelState(savedInstanceState: Bundle) {
    }

    override fun onRestoreViewModelState(savedInstanceState: Bundle) {
    }
}

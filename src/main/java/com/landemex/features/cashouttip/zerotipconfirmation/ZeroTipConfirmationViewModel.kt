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
import com.welmetor.swagger_v2.model.ReferralCashoutFeedItem
import com.welmetor.swagger_v2.model.ReferralPaymentFeedItem
import com.welmetor.swagger_v2.model.SignupFeedItem
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.DateUtils
import com.ralvorio.core.utils.JsonSerializer
import java.util.Date
import kotlinx.coroutines.launch

class ZeroTipConfirmationViewModel(
    private val repo: ZeroTipConfirmationRepository,
    private val serializer: JsonSerializer
) : StateHandlingBaseViewModel() {

    companion object {
        private const val NUM_FEED_ITEMS = 40
    }

    private val _state = MutableLiveData<ZeroTipConfirmationState>()
    val state: LiveData<ZeroTipConfirmationState> = _state
    /**
     * The initial value shows the spinner and the feed with empty texts until load() fills them
     * from the repository.
     */
    private var cachedState = ZeroTipConfirmationState(
        header = "",
        body = "",
        spinnerVisibility = View.VISIBLE,
        feedVisibility = View.VISIBLE,
        socialFeedHeader = "",
        privacyStringId = R.string.cashout_privacy_public,
        feedItems = emptyList()
    )
        set(value) {
            // Every assignment to cachedState is pushed to observers here, so the state changes
            // only through a reassignment, never by mutating a copy.
            field = value
            _state.value = value
        }

    private val _event = MutableLiveData<SingleEvent<ZeroTipConfirmationEvent>>()
    val event: LiveData<SingleEvent<ZeroTipConfirmationEvent>> = _event

    /**
     * Starts as public to match the initial privacyStringId of cachedState.
     */
    private var isPublicCashout: Boolean = true

    fun load() {
        cachedState = cachedState.copy(
            header = repo.header,
            body = repo.body,
            socialFeedHeader = repo.socialFeedHeader,
            privacyStringId = getPrivacyStringId(isPublicCashout)
        )
        loadFeedItems()
    }

    fun onDismissButtonClicked() {
        setSingleEvent(_event, ZeroTipConfirmationEvent.NotifyDismissButtonClicked)
    }

    fun onPrimaryButtonClicked() {
        // The launch is not awaited, so the click event below is sent before the privacy update
        // finishes, and the update's result is ignored.
        viewModelScope.launch {
            repo.updateCashoutPrivacy(isPublicCashout)
        }
        setSingleEvent(_event, ZeroTipConfirmationEvent.NotifyPrimaryButtonClicked)
    }

    fun onCashoutPrivacyButtonClicked() {
        // The toggle stays in memory only; the repository sees it when the primary button is
        // clicked.
        isPublicCashout = !isPublicCashout
        cachedState = cachedState.copy(privacyStringId = getPrivacyStringId(isPublicCashout))
    }

    private fun loadFeedItems() {
        showLoadingSpinner()
        viewModelScope.launch {
            // Asks for up to 40 items; fewer may be shown once unknown types and unparsable items
            // are dropped.
            when (val result = repo.getFeedItems(NUM_FEED_ITEMS)) {
                is Try.Success -> {
                    // Both paths hide the spinner before updating the feed.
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
        // Items of any other type map to null and are left out, so an empty or all-unknown list
        // gives an empty feed.
        val socialFeedItems = items.mapNotNull { feedItem ->
            when (feedItem.getItemType()) {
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
            val date = Date(feedItem.getItemDate().longValueExact())
            val timeAgo = DateUtils.getTimeSinceString(date)
            val signupFeedItem = serializer.deserialize<SignupFeedItem>(feedItem.getItemData())
            // A new random image is picked on every build, so the same member can show a different
            // image after a reload.
            return SocialFeedItem(
                userImageId = UserImageUtil.getRandomUserImage(),
                memberName = signupFeedItem.getUserName(),
                actionNameId = R.string.social_feed_member_joined,
                timeAgo = timeAgo
            )
        } catch (e: RalvorioException) {
            // Only an RalvorioException is caught; the item then becomes null and mapNotNull drops
            // it without failing the rest.
            return null
        }
    }

    private fun buildActivationFeedItem(feedItem: FeedItem): SocialFeedItem? {
        try {
            val date = Date(feedItem.getItemDate().longValueExact())
            val timeAgo = DateUtils.getTimeSinceString(date)
            val activationFeedItem = serializer.deserialize<ActivationFeedItem>(feedItem.getItemData())
            val actionId =
                if ((activationFeedItem.getNPIFChainsCreated() ?: 0) > 0) {
                    R.string.social_feed_member_cashed_out
                } else {
                    R.string.social_feed_member_cashed_out_with_new_chain
                }
            return SocialFeedItem(
                userImageId = UserImageUtil.getRandomUserImage(),
                memberName = activationFeedItem.getUserName(),
                actionNameId = actionId,
                timeAgo = timeAgo
            )
        } catch (e: RalvorioException) {
            return null
        }
    }

    private fun buildReferredCashoutFeedItem(feedItem: FeedItem): SocialFeedItem? {
        try {
            val date = Date(feedItem.getItemDate().longValueExact())
            val timeAgo = DateUtils.getTimeSinceString(date)
            val cashoutFeedItem =
                serializer.deserialize<ReferralCashoutFeedItem>(feedItem.getItemData())
            return SocialFeedItem(
                userImageId = UserImageUtil.getRandomUserImage(),
                memberName = cashoutFeedItem.getUserName(),
                actionNameId = R.string.social_feed_member_cashed_out,
                timeAgo = timeAgo
            )
        } catch (e: RalvorioException) {
            return null
        }
    }

    private fun buildReferredPaymentFeedItem(feedItem: FeedItem): SocialFeedItem? {
        try {
            val date = Date(feedItem.getItemDate().longValueExact())
            val timeAgo = DateUtils.getTimeSinceString(date)
            val paymentFeedItem =
                serializer.deserialize<ReferralPaymentFeedItem>(feedItem.getItemData())
            return SocialFeedItem(
                userImageId = UserImageUtil.getRandomUserImage(),
                memberName = paymentFeedItem.getReferralRecipientName(),
                actionNameId = R.string.social_feed_member_joined,
                timeAgo = timeAgo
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
        // On failure the whole feed section is hidden, not just the spinner, and the error goes
        // out as a single event.
        cachedState =
            cachedState.copy(spinnerVisibility = View.GONE, feedVisibility = View.GONE)
        setSingleEvent(_event, ZeroTipConfirmationEvent.FeedLoadError(exception))
    }

    private fun getPrivacyStringId(isPublicCashout: Boolean): Int {
        return if (isPublicCashout) R.string.cashout_privacy_public else R.string.cashout_privacy_private
    }

    override fun onSaveViewModelState(savedInstanceState: Bundle) {
    }

    override fun onRestoreViewModelState(savedInstanceState: Bundle) {
    }
}

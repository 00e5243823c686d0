/*
 * Backs a screen where the user writes a message for one link of a chain, showing a headline and a
 * social feed alongside it. load sets the headline from the repository with NAME_PLACEHOLDER
 * replaced by pifName, then fetches the feed in viewModelScope. On success, parseFeedResponse
 * turns feed items into cell view models on Dispatchers.Default and they are published through
 * state; on error, a one-shot SocialFeedError event is emitted instead. Every state write goes
 * through setCachedState, so each copy call builds on the last published value. Default messages
 * are cycled by advancing currentMessageIndex with onUpdateButtonPressed and reading
 * getNextDefaultMessage.
 */
package com.landemex.features.cashouttip.createpifmessage

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.ui.adapters.ReferralCellViewModel
import com.landemex.ui.adapters.SocialCellViewModel
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.ActivationFeedItem
import com.welmetor.swagger_v2.model.FeedItem
import com.welmetor.swagger_v2.model.FeedResponse
import com.welmetor.swagger_v2.model.PIFMessage
import com.welmetor.swagger_v2.model.ReferralCashoutFeedItem
import com.welmetor.swagger_v2.model.ReferralPaymentFeedItem
import com.welmetor.swagger_v2.model.SignupFeedItem
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.JsonSerializer
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Date

class CreatePifMessageViewModel(
        private val pifChainId: Int,
        private val pifLinkId: Int,
        private val pifName: String,
        private val api: NativeApi,
        private val serializer: JsonSerializer,
        private val repo: CreatePifMessageRepository
) : StateHandlingBaseViewModel() {

    /**
     * Only ever increments; getNextDefaultMessage wraps it with a modulo, so it never needs
     * resetting.
     */
    private var currentMessageIndex = 0
    /**
     * Mirrors _state so copy can update one field without reading the nullable LiveData value.
     */
    private var cachedState: CreatePifMessageState = CreatePifMessageState("", emptyList())
    private val _state = MutableLiveData<CreatePifMessageState>()
    val state: LiveData<CreatePifMessageState> = _state
    private fun setCachedState(value: CreatePifMessageState) {
        cachedState = value
        // Setting value needs the main thread; loadFeedItems calls this after withContext has
        // returned to viewModelScope's main dispatcher.
        _state.value = value
    }

    private val _event = MutableLiveData<SingleEvent<CreatePifMessageEvent>>()
    val event: LiveData<SingleEvent<CreatePifMessageEvent>> = _event

    val messageMaxCharacters = repo.getPifMessageMaxCharacters()

    fun load(addGaps: Boolean, fetchCount: Int) {
        // Set synchronously before the fetch, so the headline shows even when the feed request
        // fails.
        setCachedState(cachedState.copy(pifHeadlineText = repo.getPifHeadlineText().replace(NAME_PLACEHOLDER, pifName)))

        viewModelScope.launch {
            when (val response = api.getSocialFeed(fetchCount)) {
                is ApiResponse.Success -> loadFeedItems(response.data, addGaps)
                is ApiResponse.Error -> showSocialFeedError(response.error)
            }
        }
    }

    fun sendPifMessage(message: PIFMessage) {
        viewModelScope.launch {
            // The result is only logged; no state or event changes here.
            val response = api.postPIFChainLinkMessage(pifChainId, pifLinkId, message)
            Timber.d(response.toString())
        }
    }

    fun onUpdateButtonPressed() {
        ++currentMessageIndex
    }

    /**
     * Maps text shown to the user back to its template, e.g. template "Hi {name}" with pifName "A"
     * matches "Hi A" and returns "Hi {name}"; text matching no template comes back unchanged.
     */
    fun getPifMessageForAnalytics(message: String) = repo.getDefaultPifMessages().firstOrNull { it.replace(NAME_PLACEHOLDER, pifName) == message } ?: message

    fun getNextDefaultMessage() =
            repo.getDefaultPifMessages()
                    .let { messages -> messages[currentMessageIndex % messages.size] }
                    .replace(NAME_PLACEHOLDER, pifName)

    private fun showSocialFeedError(exception: RalvorioException) {
        // Wrapped in a SingleEvent so an observer reacts to the error once, not again on
        // resubscription.
        setSingleEvent(_event, CreatePifMessageEvent.SocialFeedError(exception))
    }

    @VisibleForTesting
    suspend fun loadFeedItems(response: FeedResponse, addGaps: Boolean) {
        // Parsing runs off the main thread; the state update after it runs back on the caller's
        // dispatcher.
        val socialFeedItems = parseFeedResponse(response, addGaps)
        setCachedState(cachedState.copy(feedItems = socialFeedItems))
    }

    @VisibleForTesting
    suspend fun parseFeedResponse(response: FeedResponse, addGaps: Boolean) = withContext(Dispatchers.Default) {
        val socialFeedItems = ArrayList<SocialCellViewModel>()
        for (feedItem in response.feedItems) {
            val item = buildFeedItem(feedItem)
            if (item != null) {
                socialFeedItems.add(item)
                // A gap cell follows each kept item, including the last; 3 items with one dropped
                // give 4 cells.
                if (addGaps) {
                    val gapItem = SocialCellViewModel()
                    gapItem.isGap = true
                    socialFeedItems.add(gapItem)
                }
            }
        }
        return@withContext socialFeedItems
    }

    private fun buildFeedItem(feedItem: FeedItem): SocialCellViewModel? {
        val itemData = feedItem.itemData

        var userName = ""
        // A RalvorioException while deserializing, or an unhandled item type, yields null, so
        // parseFeedResponse silently skips that item.
        val socialCellViewModel: SocialCellViewModel? = try {
            when (feedItem.itemType) {
                FeedItem.ItemType.Signup -> {
                    val item: SignupFeedItem = serializer.deserialize(itemData, object : TypeToken<SignupFeedItem>() {}.type)
                    // Only Signup and Activation set userName; for the referral types it stays
                    // empty and is still assigned below.
                    userName = item.userName
                    toSocialCellViewModel(item)
                }
                FeedItem.ItemType.Activation -> {
                    val item: ActivationFeedItem = serializer.deserialize(itemData, object : TypeToken<ActivationFeedItem>() {}.type)
                    userName = item.userName
                    toSocialCellViewModel(item)
                }
                FeedItem.ItemType.ReferredCashout -> {
                    val item: ReferralCashoutFeedItem = serializer.deserialize(itemData, object : TypeToken<ReferralCashoutFeedItem>() {}.type)
                    toSocialCellViewModel(item)
                }
                FeedItem.ItemType.ReferredPayment -> {
                    val item: ReferralPaymentFeedItem = serializer.deserialize(itemData, object : TypeToken<ReferralPaymentFeedItem>() {}.type)
                    toSocialCellViewModel(item)
                }
                else -> {
                    null
                }
            }
        } catch (exception: RalvorioException) {
            null
        }

        if (socialCellViewModel != null) {
            socialCellViewModel.itemType = feedItem.itemType
            // Date reads the value as milliseconds since the epoch; a null itemDate throws
            // NullPointerException here, outside the try, and escapes parseFeedResponse.
            socialCellViewModel.itemDate = Date(feedItem.itemDate!!.toLong())
            socialCellViewModel.userName = userName
        }

        return socialCellViewModel
    }

    private fun toSocialCellViewModel(signupFeedItem: SignupFeedItem): ReferralCellViewModel? {
        // Null or empty sender names give null, so signups without a referrer are dropped from the
        // feed.
        return signupFeedItem.referralSenderName?.takeIf { it.isNotEmpty() }?.let { referralSenderName ->
            return ReferralCellViewModel(signupFeedItem.userName, referralSenderName, "", 0)
        }
    }

    private fun toSocialCellViewModel(activationFeedItem: ActivationFeedItem): SocialCellViewModel {
        val cellViewModel = SocialCellViewModel()
        // Without a count the cell keeps its default value.
        activationFeedItem.nPIFChainsCreated?.let {
            cellViewModel.numberPIFChainsCreated = it.toInt()
        }
        return cellViewModel
    }

    private fun toSocialCellViewModel(referralCashoutFeedItem: ReferralCashoutFeedItem): ReferralCellViewModel {
        // Only the user name is filled; the other text fields are empty and the amount is zero.
        return ReferralCellViewModel(referralCashoutFeedItem.userName, "", "", 0)
    }

    private fun toSocialCellViewModel(referralPaymentFeedItem: ReferralPaymentFeedItem): ReferralCellViewModel {
        return ReferralCellViewModel(referralPaymentFeedItem.referralRecipientName,
                referralPaymentFeedItem.referralSenderName,
                referralPaymentFeedItem.tipSenderName,
                referralPaymentFeedItem.tipAmountCents)
    }

    /**
     * Nothing is saved or restored; the screen rebuilds its state by calling load again.
     */
    override fun onSaveViewModelState(savedInstanceState: Bundle) {}

    override fun onRestoreViewModelState(savedInstanceState: Bundle) {}

    companion object {
        /**
         * Token replaced by pifName in the headline and in every default message.
         */
        private const val NAME_PLACEHOLDER: String = "{name}"
    }
}

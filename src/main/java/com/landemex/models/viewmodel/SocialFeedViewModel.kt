/*
 * Fetches feed entries from the API, turns each typed item into a cell view model and publishes
 * the resulting list through LiveData. Both fetch methods launch on the main-thread scope and call
 * the API on an IO thread. A successful response goes to parseResponse, and an error goes to a
 * weakly held listener. parseResponse decodes each item's payload according to its type and maps
 * it with a matching overload. It can also insert a gap cell after each kept item. Errors are
 * silently dropped unless setListener was called before the fetch.
 */
package com.landemex.models.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.landemex.ui.adapters.ReferralCellViewModel
import com.landemex.ui.adapters.SocialCellViewModel
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.infrastructure.JsonSerializer
import com.welmetor.swagger_v2.model.ActivationFeedItem
import com.welmetor.swagger_v2.model.FeedItem
import com.welmetor.swagger_v2.model.FeedResponse
import com.welmetor.swagger_v2.model.ReferralCashoutFeedItem
import com.welmetor.swagger_v2.model.ReferralPaymentFeedItem
import com.welmetor.swagger_v2.model.SignupFeedItem
import com.ralvorio.core.exceptions.RalvorioException
import com.google.gson.reflect.TypeToken
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class SocialFeedViewModel {
    /**
     * Error callback for failed requests. It is held through a WeakReference, so the caller must
     * keep its own strong reference or errors stop arriving once it is collected.
     */
    interface Listener {
        fun onSocialFeedError(error: RalvorioException)
    }

	internal val api: NativeApi by lazy { ApiModule.nativeApi }
	private val serializer: JsonSerializer by lazy { ApiModule.serializer }
	
	protected var listener: WeakReference<Listener>? = null
	private val uiScope = CoroutineScope(Dispatchers.Main)
	/**
	 * Starts as an empty list so observers get a value before any fetch completes. Each parse
	 * replaces the whole list rather than appending to it.
	 */
	private val _socialCellViewModels = MutableLiveData<MutableList<SocialCellViewModel>>().apply {
		value = arrayListOf<SocialCellViewModel>()
	}
	
	val socialCellViewModels: LiveData<MutableList<SocialCellViewModel>> = _socialCellViewModels
			
	/**
	 * Cashout items fill only the recipient name, and every other field keeps its default.
	 */
	private fun toSocialCellViewModel(item: ReferralCashoutFeedItem) : ReferralCellViewModel {
		val cellViewModel = ReferralCellViewModel()
		cellViewModel.referralRecipientName = item.userName
		
		return cellViewModel
	}
	private fun toSocialCellViewModel(item: ReferralPaymentFeedItem) : ReferralCellViewModel {
		val cellViewModel = ReferralCellViewModel()
		cellViewModel.referralRecipientName = item.referralRecipientName
		cellViewModel.referralSenderName = item.referralSenderName
		cellViewModel.tipAmountCents = item.tipAmountCents
		cellViewModel.tipSenderName = item.tipSenderName
		
		return cellViewModel
	}
	/**
	 * Returns null when referralSenderName is null or empty, so parseResponse drops that item
	 * entirely.
	 */
	private fun toSocialCellViewModel(item: SignupFeedItem) : ReferralCellViewModel? {
		var cellViewModel: ReferralCellViewModel? = null
		
		// We want to exclude direct signups
		if (item.referralSenderName?.isNotEmpty() == true) { 
			cellViewModel = ReferralCellViewModel().apply { 
				this.referralRecipientName = item.userName
				this.referralSenderName = item.referralSenderName
			}
		}
		return cellViewModel
	}
	private fun toSocialCellViewModel(item: ActivationFeedItem) : SocialCellViewModel {
		val cellViewModel = SocialCellViewModel()
		// A null continuedPIFChain counts as false. A null nPIFChainsCreated leaves the count at
		// its default.
		cellViewModel.continuedPIFChain = item.continuedPIFChain == true
		if(item.nPIFChainsCreated != null)
			cellViewModel.numberPIFChainsCreated = item.nPIFChainsCreated!!.toInt()
		
		return cellViewModel
	}

	/**
	 * Always passes addGaps as true, so every referral cell is followed by a gap cell.
	 */
	fun fetchReferralFeed(fetchCount: Int) {
		uiScope.launch {
			val response = withContext(Dispatchers.IO) { api.getReferralFeed(fetchCount) }
			if (response is ApiResponse.Success) {
				parseResponse(response.data, true)
			} else if (response is ApiResponse.Error) {
				// On error only the listener is told, and the list already published stays
				// unchanged.
				listener?.get()?.onSocialFeedError(response.error)
			}
		}
	}

	fun fetchSocialFeed(addGaps: Boolean, fetchCount: Int) {
		uiScope.launch {
			val response = withContext(Dispatchers.IO) { api.getSocialFeed(fetchCount) }
			if (response is ApiResponse.Success) {
				parseResponse(response.data, addGaps) 
			} else if (response is ApiResponse.Error) {
				listener?.get()?.onSocialFeedError(response.error)
			}
		}
	}
	
	/**
	 * Builds the list on Dispatchers.Default and delivers it with postValue, so observers receive
	 * it on the main thread. A null response leaves the current list untouched.
	 */
	internal suspend fun parseResponse(response: FeedResponse?, addGaps: Boolean) {
		withContext(Dispatchers.Default) {

			if (response == null) return@withContext

			val cellViewModelList: MutableList<SocialCellViewModel> = arrayListOf()

			for (item in response.feedItems) {
				var cellViewModel: SocialCellViewModel? = null

				val itemData = item.itemData
				val date = item.itemDate
				var userName = ""
				// Any other item type leaves cellViewModel null and is dropped. A payload that
				// decodes to null is dropped the same way.
				when (item.itemType) {
					FeedItem.ItemType.Signup -> {
						var signupItem: SignupFeedItem? = serializer.deserialize(itemData, object : TypeToken<SignupFeedItem>() {}.type) as SignupFeedItem?
						if(signupItem != null){
							userName = signupItem.userName ?: ""
							cellViewModel = toSocialCellViewModel(signupItem)
						}
					}
					FeedItem.ItemType.Activation -> {
						var activationItem: ActivationFeedItem? = serializer.deserialize(itemData, object : TypeToken<ActivationFeedItem>() {}.type) as ActivationFeedItem?
						if (activationItem != null){
							userName = activationItem.userName ?: ""
							cellViewModel = toSocialCellViewModel(activationItem)
						}
					}
					FeedItem.ItemType.ReferredCashout -> {
						var referralCashoutItem: ReferralCashoutFeedItem? = serializer.deserialize(itemData, object : TypeToken<ReferralCashoutFeedItem>() {}.type) as ReferralCashoutFeedItem?
						if(referralCashoutItem != null)
							cellViewModel = toSocialCellViewModel(referralCashoutItem)
					}
					FeedItem.ItemType.ReferredPayment -> {
						var referralPaymentItem: ReferralPaymentFeedItem? = serializer.deserialize(itemData, object : TypeToken<ReferralPaymentFeedItem>() {}.type) as ReferralPaymentFeedItem?
						if(referralPaymentItem != null)
							cellViewModel = toSocialCellViewModel(referralPaymentItem)
					}
				}

				if (cellViewModel != null) {

					cellViewModel.itemType = item.itemType
					// For referral items this writes an empty string, because only the Signup and
					// Activation branches set userName.
					cellViewModel.userName = userName
					cellViewModel.itemDate = date

					cellViewModelList.add(cellViewModel)

					// For example, two kept items with addGaps true yield four entries: item, gap,
					// item, gap.
					if(addGaps){
						// Add in explicit gap.
						cellViewModelList.add(SocialCellViewModel().apply { isGap = true })
					}
				}
			}

			// Replaces the whole list. If no item was kept, an empty list is posted.
			_socialCellViewModels.postValue(cellViewModelList)
		}
	}

	fun setListener(listener: Listener) {
		this.listener = WeakReference(listener)
	}
}

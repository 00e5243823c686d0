/*
 * Turns the cashback rewards repository's LiveData streams into UI state for the rewards screens,
 * such as balance text and button visibility, and forwards user actions (enroll, add or remove
 * card, activate offer) to that repository from coroutines. Status data is the shared source: the
 * repository's status LiveData is exposed directly and mapped into the derived button and text
 * streams, and it can also be overwritten by the caller or restored from a Bundle. Most action
 * methods raise the loading flag before calling the repository, and the four response wrappers
 * lower it when a response arrives. The companion object holds stateless helpers for slideshow
 * text, dialog models, card brand support and deciding whether rewards should show.
 */
package com.landemex.models.viewmodel

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.models.datamodel.RewardsDataModel
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.models.viewmodel.cahsback.RewardsActions
import com.landemex.repositories.rewards.cashback.CashBackRewardsRepositoryInterface
import com.landemex.util.extensions.forEach
import androidx.lifecycle.map
import com.landemex.util.extensions.setOnceThenNull
import com.landemex.util.formatMoney
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.welmetor.swagger_v2.model.EmpyrMeta
import com.welmetor.swagger_v2.model.Offer
import com.welmetor.swagger_v2.model.RewardsStatusData
import com.welmetor.swagger_v2.model.RewardsStatusData.Status
import com.welmetor.swagger_v2.model.Superpower
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.JsonSerializer
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Build instances through create in the companion so they are scoped to the activity and share one
 * repository and serializer.
 */
class RewardsViewModel(
    private val cashBackRewardsRepository: CashBackRewardsRepositoryInterface,
    private val serializer: JsonSerializer
) : StateHandlingBaseViewModel() {

    /**
     * Kept as the repository's own LiveData, so setRewardStatusData and state restore write into
     * the same stream the repository fills.
     */
    private val mRewardsStatusData = cashBackRewardsRepository.getRewardsStatusReponse()
    /**
     * Elvis binds tighter than the comparison, so this reads as (balance ?: 0) > 0; a balance of 5
     * gives true, and null data or a null balance gives false.
     */
    val redeemButtonVisible = mRewardsStatusData.map { data -> data?.balance ?: 0 > 0 }

    /**
     * Each response wrapper passes false to the loading flag through setOnceThenNull, which pairs
     * with the true set before the matching repository call.
     */
    val unEnrollCardResponse = cashBackRewardsRepository.getUnEnrollCardResponse().forEach {
        mLoading.setOnceThenNull(false)
    }

    val enrollWithCardResponse = cashBackRewardsRepository.getEnrollWithCardResponse().forEach {
        mLoading.setOnceThenNull(false)
    }

    val addCardResponse = cashBackRewardsRepository.getAddCardResponse().forEach {
        mLoading.setOnceThenNull(false)
    }

    val activateResponse = cashBackRewardsRepository.getOfferActivateResponse().forEach {
        mLoading.setOnceThenNull(false)
    }

    val errorLiveData = cashBackRewardsRepository.getApiErrorResponse()

    val empyrMetaErrorData: LiveData<EmpyrMeta> = cashBackRewardsRepository.getEmpyrErrorResponse()

    private val mLoading = MutableLiveData<Boolean>()
    private val _rewardsAboutButtonEvent = MutableLiveData<SingleEvent<RewardsButtonEvent>>()
    val rewardsAboutButtonEvent: LiveData<SingleEvent<RewardsButtonEvent>> = _rewardsAboutButtonEvent

    private val mActions = MutableLiveData<RewardsActions>()

    /**
     * A null status or null balance is formatted as 0, so the text stays populated before the
     * first load.
     */
    val cashbackBalanceText = mRewardsStatusData.map { data ->
        (data?.balance ?: 0).formatMoney(true)
    }

    /**
     * Visible only when a status is present, and then only if it is Eligible or isInReEnrollState
     * holds; Enrolled with an empty card list gives true. isInReEnrollState reads the current
     * value of the source, not the mapped data argument.
     */
    val enrollButtonVisible = mRewardsStatusData.map { data -> data?.status?.let { isInReEnrollState() || data.status == Status.Eligible } ?: false }

    // Emits only once both sources have produced a value
    val anyButtonVisible = MediatorLiveData<Boolean>().apply {
        addSource(enrollButtonVisible) { enrollButtonVisible ->
            if (redeemButtonVisible.value == null) return@addSource
            // For example, enroll true with redeem false gives true; false with false gives false.
            value = enrollButtonVisible || redeemButtonVisible.value == true
        }
        addSource(redeemButtonVisible) { redeemButtonVisible ->
            if (enrollButtonVisible.value == null) return@addSource
            value = enrollButtonVisible.value == true || redeemButtonVisible
        }
    }

    /**
     * True only when the status is Enrolled and the cards list exists and is empty; a null list
     * gives false.
     */
    fun isInReEnrollState(): Boolean {
        return mRewardsStatusData.value?.status == Status.Enrolled && mRewardsStatusData.value?.cards?.isEmpty() == true
    }

    fun getLoading() : LiveData<Boolean> {
       return mLoading
    }

    fun getRewardsStatusData(): LiveData<RewardsStatusData> {
        return mRewardsStatusData
    }

    val actionsLiveData: LiveData<RewardsActions> = mActions

    fun sendActionEvent(action: RewardsActions) {
        mActions.setOnceThenNull(action)
    }

    /**
     * Writes with setValue, so it must be called on the main thread. Passing null clears the
     * status, and the derived streams then fall back to their defaults.
     */
    fun setRewardStatusData(rewardStatusData: RewardsStatusData?) {
        mRewardsStatusData.value = rewardStatusData
    }

    fun activateOffer(offerId : Int) = viewModelScope.launch {
        mLoading.setOnceThenNull(true)
        cashBackRewardsRepository.activateOffer(offerId)
    }

    /**
     * Unlike activateOffer, this sets the loading flag to false before the call instead of true.
     */
    fun activateNearestOffer(offerId: Int) = viewModelScope.launch {
        mLoading.setOnceThenNull(false)
        cashBackRewardsRepository.activateOffer(offerId)
    }

    fun submitCard(cardNumber : String) = viewModelScope.launch {
        mLoading.setOnceThenNull(true)
        cashBackRewardsRepository.enrollWithCard(cardNumber)
    }

    /**
     * Raises no loading flag; results arrive through the status LiveData.
     */
    fun refreshRewardsStatus() = viewModelScope.launch {
        cashBackRewardsRepository.refreshStatus()
    }

    fun removeCard(cardId: Int) = viewModelScope.launch {
        mLoading.setOnceThenNull(true)
        cashBackRewardsRepository.removeCard(cardId)
    }

    fun addCard(cardNumber: String, expirationMonth: Int, expirationYear: Int) = viewModelScope.launch {
        mLoading.setOnceThenNull(true)
        cashBackRewardsRepository.addCard(cardNumber, expirationMonth, expirationYear)
    }

    /**
     * Each call to saveUnActivatedOffersListFromHome appends here, and nothing shown clears it, so
     * repeated calls add more entries.
     */
    val filteredList: MutableList<Offer> = mutableListOf()

    @Throws(RalvorioException::class)
    fun saveUnActivatedOffersListFromHome(offerList: ArrayList<String>?){
        // A null list leaves filteredList unchanged. map is used only for its side effect, and a
        // deserialize failure can stop the loop partway, leaving the offers before it already
        // added.
        offerList?.map {
            val offer: Offer = serializer.deserialize(it, Offer::class.java)
            filteredList.add(offer)
        }
    }

    fun changeRewardAboutButtonEvent(buttonEvent: RewardsButtonEvent) {
        _rewardsAboutButtonEvent.setSingleEvent(buttonEvent)
    }

    companion object {

        private const val KEY_STATE_REWARD_STATUS = "rewards_status"

        /**
         * Matches the three entries in each slideshow array below.
         */
        const val NUM_PAGES = 3

        protected val SLIDESHOW_TITLES = arrayOf(RewardsDataModel.aboutIntroHeadline, RewardsDataModel.aboutMerchantsHeadline, RewardsDataModel.aboutPurchasesHeadline)
        protected val SLIDESHOW_MESAGES = arrayOf(RewardsDataModel.aboutIntroSubhead, RewardsDataModel.aboutMerchantsSubhead, RewardsDataModel.aboutPurchasesSubhead)


        /**
         * Scoped to the activity, so fragments of that activity get the same instance. The factory
         * ignores the requested class and always builds RewardsViewModel, hence the unchecked
         * cast.
         */
        fun create(activity: FragmentActivity, cashBackRewardsRepositoryInterface: CashBackRewardsRepositoryInterface, serializer: JsonSerializer): RewardsViewModel {
            return ViewModelProviders.of(activity, object: ViewModelProvider.Factory {
                override fun <T : ViewModel> create(aClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return RewardsViewModel(cashBackRewardsRepositoryInterface, serializer) as T
                }
            }).get(RewardsViewModel::class.java)
        }

        fun getClientId() : String {
            // Only Endpoint_Prod selects the prod id; every other endpoint value gets the test id.
            return if (ActiveHours.getInstance().empyrEndpointEnum == ActiveHours.EmpyrEndpoints.Endpoint_Prod) {
                EMPYR_CLIENT_ID_PROD
            } else {
                EMPYR_CLIENT_ID_TEST
            }
        }

        private const val EMPYR_CLIENT_ID_PROD = "YOUR_EMPYR_PROD_CLIENT_ID"
        private const val EMPYR_CLIENT_ID_TEST = "YOUR_EMPYR_TEST_CLIENT_ID"

        /**
         * Valid indexes are 0 until NUM_PAGES; any other index throws
         * ArrayIndexOutOfBoundsException.
         */
        fun getHeadlineForIndex(index: Int): String {
            return SLIDESHOW_TITLES[index]
        }

        fun getSubheadForIndex(index: Int): String {
            return SLIDESHOW_MESAGES[index]
        }

        fun createCreditAsDebitDialogViewModel(): CustomTwoButtonDialogDataModel {
            return CustomTwoButtonDialogDataModel(R.drawable.signature,
                RewardsDataModel.debitAsCreditHeadline,
                RewardsDataModel.debitAsCreditSubhead,
                RewardsDataModel.debitAsCreditPrimaryButtonText)
        }

        fun createUnenrollCardConfirmationViewModel(cardNumber: String) : CustomTwoButtonDialogDataModel {
            return CustomTwoButtonDialogDataModel(
                imageId = 0,
                headline = RewardsDataModel.settingsRemoveCardHeadline,
                message = RewardsDataModel.settingsRemoveCardSubhead,
                positiveBtnText = RewardsDataModel.settingsRemoveCardPrimaryButtonText.replace(
                    RewardsDataModel.formatKeyCardNumber,
                    cardNumber,
                    false
                ),
                negativeBtnText = RewardsDataModel.dialogSecondaryButtonText
            )
        }

        fun shouldShowReward(rewardsSuperpower: Superpower, serializer: JsonSerializer) : Boolean {
            // A parse failure is logged and treated as a null status, so malformed superpower data
            // means the reward is not shown.
            val statusData = try {
                serializer.deserialize<RewardsStatusData>(rewardsSuperpower.superpowerData, RewardsStatusData::class.java)
            }
            catch(e: Exception) {
                Timber.e(e)
                null
            }
            // Shown for any non-null status except Ineligible, for example Eligible or Enrolled.
            return statusData != null && statusData.status != null && statusData.status != Status.Ineligible
        }

        fun getCardSupportState(card: com.stripe.android.model.Card): RewardsCardSupportState {
            // The match is exact and case-sensitive on the brand string, and "Unknown" is
            // deliberately counted as supported; any other brand, such as "Discover", is
            // unsupported.
            return when (card.brand) {
                "American Express" -> RewardsCardSupportState.SUPPORTED
                "MasterCard" -> RewardsCardSupportState.SUPPORTED
                "Visa" -> RewardsCardSupportState.SUPPORTED
                "Unknown" -> RewardsCardSupportState.SUPPORTED
                else -> RewardsCardSupportState.UNSUPPORTED
            }
        }

        fun getUnsupportedCardDialogViewModel(state: RewardsCardSupportState, cardName: String): CustomTwoButtonDialogDataModel {
            return when (state) {
                // UNSUPPORTED gets a generic message. SUPPORTED, the only other value, falls into
                // the else branch and gets the coming-soon texts built from cardName.
                RewardsViewModel.RewardsCardSupportState.UNSUPPORTED -> CustomTwoButtonDialogDataModel(
                    imageId = 0,
                    headline = RewardsDataModel.unsupportedCardTitle,
                    message = RewardsDataModel.unsupportedCardMessage,
                    positiveBtnText = RewardsDataModel.unsupportedCardButtonText)
                else -> CustomTwoButtonDialogDataModel(
                    imageId = 0,
                    headline = RewardsDataModel.getCardSupportComingSoonTitle(cardName),
                    message = RewardsDataModel.getCardSupportComingSoonMessage(cardName),
                    positiveBtnText = RewardsDataModel.unsupportedCardButtonText)
            }
        }
    }

    override fun onSaveViewModelState(savedInstanceState: Bundle?) {
        // Nothing is written when either the bundle or the current status is null, and restore
        // then sees no key and returns early.
        if(savedInstanceState != null) {
            if(mRewardsStatusData.value != null) {
                val json = serializer.serialize(mRewardsStatusData.value)
                savedInstanceState.putString(KEY_STATE_REWARD_STATUS, json)
            }
        }
    }

    @Throws(RalvorioException::class)
    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {
        if(savedInstanceState == null) return

        // A missing key yields the empty default, which the empty check then skips.
        val json = savedInstanceState.getString(KEY_STATE_REWARD_STATUS, "")
        if(json.isNullOrEmpty()) return

        // The TypeToken gives the deserializer the full target type; a parse failure surfaces as
        // the declared RalvorioException.
        this.mRewardsStatusData.value = serializer.deserialize(json, object : TypeToken<RewardsStatusData>(){}.type)
    }

    /**
     * Produced by getCardSupportState and consumed by getUnsupportedCardDialogViewModel.
     */
    enum class RewardsCardSupportState { SUPPORTED, UNSUPPORTED }

    /**
     * Delivered through rewardsAboutButtonEvent wrapped in SingleEvent.
     */
    enum class RewardsButtonEvent { MAIN_BUTTON_PRESSED, CLOSE_BUTTON_PRESSED, HELP_BUTTON_PRESSED }
}

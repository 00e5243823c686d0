/*
 * Drives an offer activation flow on top of CashbackOffersRepository. It passes location and
 * page-loading requests to the repository, exposes the repository's map of unactivated offers, and
 * builds serialized lists and dialog text from that map. Activation runs through
 * setActivatingState, then setInActiveState or setActivatedState, and each publishes an
 * ActivateOffersViewState through LiveData while offersToBeActivatedCounter tracks the offers
 * still pending. Instances come from create, which scopes them to a FragmentActivity.
 */
package com.landemex.models.viewmodel.cahsback

import android.graphics.Typeface
import android.location.Location
import android.os.Bundle
import android.text.SpannableString
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import com.landemex.models.viewmodel.cahsback.events.ActivateOffersViewState
import com.landemex.models.viewmodel.cahsback.events.OfferEvent
import com.landemex.models.viewmodel.common.AHPaginatedViewModel
import com.landemex.repositories.rewards.cashback.CashbackOffersRepository
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.model.Offer
import com.ralvorio.core.design.util.extensions.addStyleSpan
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

class CashbackOffersViewModel(private val repo: CashbackOffersRepository) : AHPaginatedViewModel(repo) {

    /**
     * Lets setActivatedState act only on its first call; nothing in this class sets it back to
     * false.
     */
    private val isActivatedViewStateAlreadyHandled = AtomicBoolean(false)
    private val _offerViewState: MutableLiveData<ActivateOffersViewState> = MutableLiveData()

    /**
     * Exposes viewState to observe.
     */
    val offerViewState: LiveData<ActivateOffersViewState> = _offerViewState

    /**
     * Exposes offer events.
     */
    val offerEvents: MutableLiveData<OfferEvent> = MutableLiveData()

    /**
     * Should return a map of offers from repo which should be the list of nearest unactivated offers.
     */
    val unactivatedOffersMap: LiveData<Map<Int, List<Offer>>> = repo.unactivatedOffers
    /**
     * Set to the offer count by setActivatingState, decremented by setInActiveState and zeroed by
     * setActivatedState. Callers can also write it because it is public.
     */
    var offersToBeActivatedCounter: Int = 0

    fun setLocation(lastKnownLocation: Location?) {
        repo.lastKnownLocation = lastKnownLocation
    }

    /**
     * Runs in viewModelScope, so the load is cancelled when the view model is cleared. The
     * returned Job lets callers wait for it or cancel it.
     */
    fun fetchUnactivatedOffersFromFirstNPages() = viewModelScope.launch {
        repo.loadUnactivatedOffersFromFirstNPages()
    }

    fun fetchNearestUnactivatedOffers(offers: List<Offer>): Set<Offer> {
        return repo.getNearestUniqueUnActivatedOffers(offers)
    }

    /**
     * Returns true at the first key whose list is non-null and non-empty. For example, {1: [], 2:
     * [a]} gives true at key 2, while an empty map gives false.
     */
    fun unactivatedOffersExist(offerMap: Map<Int, List<Offer>>): Boolean {
        for (key in offerMap.keys) {
            if (!offerMap[key].isNullOrEmpty()) return true
        }
        return false
    }

    /**
     * Flattens every list in the map, in the map's iteration order, and serializes each offer to a
     * string. A null or empty map yields no entries.
     */
    fun getSerializedOfferList(offersMap: ConcurrentHashMap<Int, List<Offer>>?): ArrayList<String> {
        var list = ArrayList<Offer>()
        if (!offersMap.isNullOrEmpty()) {
            for (key in offersMap.entries) {
                offersMap[key.key]?.let { list.addAll(it) }
            }
        }

        return list.map { offer -> ApiModule.getSerializer().serialize(offer) } as ArrayList<String>
    }

    /**
     * Merges all offers, narrows them through the repository to the nearest unique unactivated
     * set, and formats one venue name into the singular text when that set has exactly one offer.
     * Otherwise it formats the first two names in the set's iteration order into the plural text.
     * Each inserted name is made bold.
     */
    fun setOfferNamesInActivateOffersDialogSubHead(
        offerMap: Map<Int, List<Offer>>,
        activateOffersSubHeadSingular: String,
        activateOffersSubHeadPlural: String
    ): SpannableString {
        val offersToFilter = arrayListOf<Offer>()
        for (offers in offerMap.values) {
            offersToFilter.addAll(offers)
        }
        val filteredUniqueNearestOffersToActivate = fetchNearestUnactivatedOffers(offersToFilter)
        return if (filteredUniqueNearestOffersToActivate.size == 1) {
            val firstVenueName = filteredUniqueNearestOffersToActivate.elementAt(0).venue.name
            SpannableString(String.format(activateOffersSubHeadSingular, firstVenueName)).apply {
                addStyleSpan(firstVenueName, Typeface.BOLD)
            }
        } else {
            val firstVenueName = filteredUniqueNearestOffersToActivate.elementAt(0).venue.name
            val secondVenueName = filteredUniqueNearestOffersToActivate.elementAt(1).venue.name
            SpannableString(
                String.format(activateOffersSubHeadPlural, firstVenueName, secondVenueName)
            )
                .apply {
                    addStyleSpan(firstVenueName, Typeface.BOLD)
                    addStyleSpan(secondVenueName, Typeface.BOLD)
                }
        }
    }

    /**
     * Nothing is written to or read from the bundle, so the view state and counter survive only as
     * long as this instance.
     */
    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {}

    override fun onSaveViewModelState(savedInstanceState: Bundle?) {}


    private fun setViewState(value: ActivateOffersViewState) {
        // LiveData.setValue must be called on the main thread, so every state setter below
        // inherits that rule.
        _offerViewState.value = value
    }

    fun setActivatingState(filteredList: Set<Offer>) {
        setViewState(ActivateOffersViewState.Activating)
        offersToBeActivatedCounter = filteredList.size
    }

    fun setActivatedState() {
        // The atomic compare-and-set lets only the first caller zero the counter and publish
        // Activated. Later calls do nothing.
        if (isActivatedViewStateAlreadyHandled.compareAndSet(false, true)) {
            offersToBeActivatedCounter = 0
            setViewState(ActivateOffersViewState.Activated)
        }
    }

    fun setInActiveState() {
        // Once Activated is published, later calls neither decrement the counter nor change the
        // state to InActive.
        if (_offerViewState.value != ActivateOffersViewState.Activated) {
            offersToBeActivatedCounter--
            setViewState(ActivateOffersViewState.InActive)
        }
    }

    //Return boolean based on state of offer viewModel and its state
    fun isLoadingTriggeredFromMainData(): Boolean {
        // True unless an activation is in progress. A null state, or any state other than
        // Activating, counts as loading from main data.
        return offerViewState.value == null || offerViewState.value != ActivateOffersViewState.Activating
    }

    companion object {

        /**
         * Create and returns model.
         */
        fun create(activity: FragmentActivity, repo: CashbackOffersRepository): CashbackOffersViewModel {
            // ViewModelProviders scopes the instance to the activity, so the factory runs only on
            // the first call. Later calls return the existing view model, and their repo argument
            // is not used.
            val viewModel = ViewModelProviders.of(
                activity,
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(aClass: Class<T>): T {
                        @Suppress("UNCHECKED_CAST")
                        return CashbackOffersViewModel(repo) as T
                    }
                })[CashbackOffersViewModel::class.java]
            return viewModel as CashbackOffersViewModel
        }

    }
}

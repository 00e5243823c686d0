/*
 * Loads cashback offers near a stored location as a paginated list, and separately collects offers
 * that are inactive but require activation from the first few pages. Page 1 is always requested
 * through nativeApi with the location and radius, and later pages by following the response's next
 * link through defaultApi.fetchUrl. Results, next links and errors reach observers through the
 * base class's LiveData fields via setOnceThenNull, with separate streams for main and pagination
 * outcomes. lastKnownLocation must be set before loading: without it the main load publishes an
 * empty list and the unactivated-offer load does nothing.
 */
package com.landemex.repositories.rewards.cashback

import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.landemex.models.viewmodel.AHPaginatedCellViewModel
import com.landemex.repositories.common.PaginatedListRepository
import com.landemex.ui.adapters.CashbackOffersListAdapter
import com.landemex.util.extensions.setOnceThenNull
import com.welmetor.swagger_v2.api.DefaultApi
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.Offer
import com.welmetor.swagger_v2.model.RewardsOffersResponse
import com.ralvorio.core.exceptions.RalvorioException
import com.google.gson.reflect.TypeToken
import java.math.BigDecimal
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CashbackOffersRepository(
    private val nativeApi: NativeApi,
    private val defaultApi: DefaultApi
) : PaginatedListRepository() {

    var lastKnownLocation: Location? = null

    private val defaultRadius = 100

    /**
     * Maps a page number to that page's offers that are not active and require activation; filled
     * only by loadFirstNPageOffers and loadNextPageData.
     */
    val unactivatedOffers = MutableLiveData<Map<Int, List<Offer>>>()

    override suspend fun loadMainData() {
        // Without a known location no offers are asked for; an empty first page ends the loading.
        val location = lastKnownLocation
        if (location == null) {
            withContext(Dispatchers.Main) {
                // Clearing the next link means no further page is requested after this empty first
                // page.
                nextUrl.value = null
                setOnceThenNull(mainDataResponse, emptyList())
            }
            return
        }
        withContext(Dispatchers.Main) {
            // Coordinates go through toString so BigDecimal takes the double's decimal text rather
            // than its exact binary expansion.
            val response = nativeApi.getRewardsOffers(
                lat = BigDecimal(location.latitude.toString()),
                lon = BigDecimal(location.longitude.toString()),
                distance = defaultRadius,
                page = 1
            )
            when (response) {
                is ApiResponse.Success<RewardsOffersResponse> -> {
                    val offears = response.data.offers
                    // A null next link marks the last page; otherwise loadNextData is later called
                    // with this URL.
                    nextUrl.value = response.data.page.next

                    setOnceThenNull(mainDataResponse, offears.getCellViewModels())
                }
                is ApiResponse.Error -> {
                    setMainError(response.error)
                }
            }
        }
    }

    override suspend fun loadNextData(url: String) {
        // An empty URL returns without publishing data or an error.
        if (url.isEmpty()) return

        withContext(Dispatchers.Main) {
            // The anonymous TypeToken keeps the generic response type so fetchUrl can deserialize
            // it.
            val responseType = object : TypeToken<RewardsOffersResponse>() {}.type
            val response = defaultApi.fetchUrl<RewardsOffersResponse>(url, responseType)
            when (response) {
                is ApiResponse.Success<RewardsOffersResponse> -> {
                    val offears = response.data.offers
                    nextUrl.value = response.data.page.next

                    setOnceThenNull(paginationDataResponse, offears.getCellViewModels())
                }
                is ApiResponse.Error -> {
                    setPaginationError(response.error)
                }
            }
        }
    }

    /**
     * Collects three pages; nothing is loaded or published while the location is null.
     */
    suspend fun loadUnactivatedOffersFromFirstNPages() {
        lastKnownLocation?.let { location ->
            loadFirstNPageOffers(location, 3)
        }
    }

    private suspend fun loadFirstNPageOffers(lastKnownLocation: Location, pagesRequired: Int) {
        withContext(Dispatchers.Main) {
            var offersMap: MutableMap<Int, List<Offer>> = ConcurrentHashMap<Int, List<Offer>>()
            // Counts the pages still wanted after page 1.
            val pagesLeft = pagesRequired - 1
            val response = nativeApi.getRewardsOffers(
                lat = BigDecimal(lastKnownLocation.latitude.toString()),
                lon = BigDecimal(lastKnownLocation.longitude.toString()),
                distance = defaultRadius,
                page = 1
            )
            when (response) {
                is ApiResponse.Success<RewardsOffersResponse> -> {
                    val offers = response.data.offers
                    val unactivatedOffers = offers.filter { !it.active && it.requiresActivation }
                    offersMap.put(1, unactivatedOffers)
                    val nextUrl = response.data.page.next
                    // Publish once there are no more pages or all required pages are loaded
                    if(nextUrl.isNullOrEmpty() || offersMap.hasVisitedFirstNPages(pagesRequired)) {
                        this@CashbackOffersRepository.unactivatedOffers.value = offersMap
                    }
                    if (nextUrl != null) {
                        // An empty next link reaches loadNextPageData but stops at its guard,
                        // after the map was already published above.
                        loadNextPageData(nextUrl, 2, pagesLeft, offersMap)
                    }
                }
                is ApiResponse.Error -> {
                    // A failure on page 1 goes to the main error stream, while failures on later
                    // pages go to the pagination stream.
                    setMainError(response.error)
                }
            }
        }
    }

    private suspend fun loadNextPageData(
        nextUrl: String,
        curPageNumber: Int,
        pagesLeft: Int,
        offersMap: MutableMap<Int, List<Offer>>
    ) {
        withContext(Dispatchers.Main) {
            // Stops the recursion once the required pages are used up, so one page past the limit
            // is never fetched.
            if (pagesLeft <= 0 || nextUrl.isEmpty()) return@withContext
            val responseType = object : TypeToken<RewardsOffersResponse>() {}.type
            val response = defaultApi.fetchUrl<RewardsOffersResponse>(nextUrl, responseType)
            when (response) {
                is ApiResponse.Success<RewardsOffersResponse> -> {
                    val offears = response.data.offers
                    val nextUrl = response.data.page.next
                    val unactivatedOffers = offears.filter { !it.active && it.requiresActivation }

                    // All pages share the one map passed down the recursion, keyed by page number.
                    offersMap.put(curPageNumber, unactivatedOffers)
                    // curPageNumber + pagesLeft - 1 is the last required page number. With three
                    // pages: page 2 has pagesLeft 2 and checks 1..3, which is false; page 3 has
                    // pagesLeft 1 and checks 1..3, which is true, so the map is published; the
                    // next call has pagesLeft 0 and returns at the guard.
                    if(nextUrl.isNullOrEmpty() || offersMap.hasVisitedFirstNPages(curPageNumber + pagesLeft - 1)) {
                        this@CashbackOffersRepository.unactivatedOffers.value = offersMap
                    }
                    if (nextUrl != null) {
                        loadNextPageData(nextUrl, curPageNumber + 1, pagesLeft - 1, offersMap)
                    }
                }
                is ApiResponse.Error -> setPaginationError(response.error)
            }
        }
    }

    // True when every page number from 1 to pagesRequired has an entry
    private fun Map<Int, List<Offer>>.hasVisitedFirstNPages(pagesRequired: Int): Boolean {
        // For zero or fewer pages the range is empty and the result is true.
        return keys.containsAll((1..pagesRequired ).toList())
    }

    /**
     * Keeps the first offer seen for each venue name and at most two venues, following the input
     * order; the code does no sorting by distance. For example, offers at venues A, A, B, C yield
     * the first A offer and the B offer.
     */
    fun getNearestUniqueUnActivatedOffers(offers: List<Offer>): Set<Offer> {
        var venueMap = HashMap<String, Offer>()
        for (offear in offers) {
            val offearName = offear.venue.name
            if(!venueMap.containsKey(offearName) && venueMap.size < 2) {
                venueMap.put(offearName, offear)
            }
        }
        return HashSet<Offer>(venueMap.values)
    }

    /**
     * setOnceThenNull is applied to the main error stream, matching how results are published.
     */
    private fun setMainError(error: RalvorioException) {
        setOnceThenNull(mainErrorResponse, error)
    }

    private fun setPaginationError(error: RalvorioException) {
        setOnceThenNull(paginationErrorResponse, error)
    }

    /**
     * Wraps each offer in the adapter's cell view model for the paginated list.
     */
    private fun List<Offer>.getCellViewModels(): List<AHPaginatedCellViewModel> = map {
        CashbackOffersListAdapter.OffersCellViewModel(it)
    }
}

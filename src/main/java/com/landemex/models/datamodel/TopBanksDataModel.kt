/*
 * Fetches the top-bank list from the API, turns each raw item into a Bank, and keeps the results
 * in an id-keyed in-memory map that getBankById and the logo helpers read. fetchTopBanksIfNeeded
 * launches the fetch on a main-dispatcher scope behind an in-flight flag, then asks Glide to
 * prefetch each bank's density-matched logo into its disk cache. Lookups return nothing until a
 * fetch has succeeded.
 */
package com.landemex.models.datamodel

import com.landemex.core.ActiveHours
import com.landemex.util.AHDensityUtil
import com.landemex.util.mappers.toV1
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.Bank
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.ralvorio.core.Try
import com.ralvorio.core.utils.JsonSerializer
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

class TopBanksDataModel(private val api: NativeApi, private val serializer: JsonSerializer) {
    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope, so later fetches can
     * still run.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Set before launching and cleared once the fetch returns or throws; while set, repeat calls
     * only re-run icon caching.
     */
    protected var requestIsInFlight = false
    /**
     * Rebuilt from the cache on every read, so it is empty until a fetch succeeds.
     */
    private val banks: List<Bank>
        get() = cache.values.toList()
    private val cache: MutableMap<String, Bank> = mutableMapOf()

    suspend fun fetchTopBanksInfo(): Try<List<Bank>> {
        return when (val response = (api.apiBankTopGet())) {
            is ApiResponse.Success -> {
                // A successful response replaces the whole cache with the new items.
                Try.Success(deserializeAndCacheBanks(response.data!!.items))
            }
            is ApiResponse.Error -> {
                // On error the cache keeps its previous contents.
                Try.Failure(response.error)
            }
        }
    }

    fun getBankById(bankId: String): Bank? {
        return cache[bankId]
    }

    fun getLogoUrlForBank(bank: Bank): String? {
        if (bank.images.isNullOrEmpty()) {
            return null
        }
        val bankLogoList = bank.images!!.map{ it.toV1() }
        // Picks the image whose density is closest to the screen's, giving a null url if none is
        // chosen.
        val imageToUse = AHDensityUtil.getImageWithClosestDensity(bankLogoList, AHDensityUtil.getScreenDPI())
        return imageToUse?.url
    }

    fun ensureIconsAreCached() {
        val iconCachingOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)

        if (banks.isNullOrEmpty()) {
            return
        }
        for (bank in banks) {
            val url = getLogoUrlForBank(bank)
            // submit() starts the load with no view target, so the bitmap only warms Glide's
            // caches.
            Glide.with(ActiveHours.getInstance())
                .asBitmap()
                .load(url)
                .apply(iconCachingOptions)
                .submit()
        }
    }

    fun fetchTopBanksIfNeeded() {
        if (requestIsInFlight) {
            ensureIconsAreCached()
            return
        }

        requestIsInFlight = true
        scope.launch {
            try {
                fetchTopBanksInfo()
                Timber.d("Top Banks list loaded")
            } catch (e: Exception) {
                Timber.e(e, "Top Banks fetch failed")
            }
            requestIsInFlight = false
            ensureIconsAreCached()
        }
    }

    private fun deserializeAndCacheBanks(bankObjects: List<Any>): List<Bank> {
        val deserializedBanks = bankObjects.mapNotNull { bank ->
            try {
                // Items that fail to deserialize are dropped rather than failing the whole list.
                serializer.deserialize<Bank>(bank, object : TypeToken<Bank>() {}.type)
            } catch (e: Exception) {
                null
            }
        }
        // With duplicate ids the later item wins in the map, while the returned list keeps both:
        // two items with id "a" give one cache entry but two list entries.
        val mappedBanks = deserializedBanks.map { it.id to it }.toMap()
        cache.clear()
        cache.putAll(mappedBanks)
        return deserializedBanks
    }
}

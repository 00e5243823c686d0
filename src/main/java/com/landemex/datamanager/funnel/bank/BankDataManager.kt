/*
 * Supplies bank data: popular banks from the top-banks model, search results from the native API
 * with a search event logged on each call, and a logo URL chosen to suit the screen density.
 */
package com.landemex.datamanager.funnel.bank

import com.landemex.core.ActiveHours
import com.landemex.models.datamodel.BankSearchDataModel
import com.landemex.tracking.AHTracking
import com.landemex.util.AHDensityUtil
import com.landemex.util.mappers.toV1
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.model.Bank
import com.ralvorio.core.Try

object BankDataManager : OnboardDataManager {

    suspend fun getPopularBanks(): Try<List<Bank>> {
        return ActiveHours.getTopBanksModel().fetchTopBanksInfo()
    }

    suspend fun getBankSearchResults(query: String?): Try<List<Bank>> {
        AHTracking.logEvent("event.bank.searched")
        return BankSearchDataModel(ApiModule.nativeApi, ApiModule.serializer).searchBanks(30, query)
    }

    fun getLogoUrlForBank(bank: Bank): String? {
        // A null or empty image list returns null; otherwise the images are converted with toV1
        // and the one nearest the screen DPI supplies the URL, which may itself be null.
        bank.images?.let {
            if (it.isNotEmpty()) {
                val images = it.map { image -> image.toV1() }
                return AHDensityUtil.getImageWithClosestDensity(images, AHDensityUtil.getScreenDPI())?.url
            }
        }
        return null
    }
}

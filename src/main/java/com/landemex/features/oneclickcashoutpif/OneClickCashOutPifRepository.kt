/*
 * Supplies the one-click cash-out prompt with its texts, records dismissals and loads PIF chain
 * data. The text getters read through to the two data models on each access, and subHeader fills
 * in the head count of the held cashOut. fetchPifChain calls the tip-experience endpoint, keeps
 * only OK responses and deserializes the body into an optional PifChainData.
 * incrementCashOutDismissalCount bumps a counter kept in user prefs.
 */
package com.landemex.features.oneclickcashoutpif

import com.landemex.features.cashouttip.data.cashout.CashOut
import com.landemex.features.cashouttip.data.pif.PifChainData
import com.landemex.features.cashouttip.data.pif.PifChainDataMapper
import com.ralvorio.cashout.cashout.data.CashOutSuccessStringsDataModel
import com.landemex.util.extensions.asTry
import com.landemex.util.extensions.isResponseOk
import com.landemex.util.mappers.toV1
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.model.TipExperienceResponseMessage
import com.ralvorio.core.Try
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.utils.JsonSerializer

class OneClickCashOutPifRepository(
    private val dataModel: OneClickCashOutPifDataModel,
    private val cashOutDataModel: CashOutSuccessStringsDataModel,
    val cashOut: CashOut,
    private val userModelPrefs: UserModelPrefs,
    private val api: NativeApi,
    private val serializer: JsonSerializer,
    private val pifChainMapper: PifChainDataMapper
) {

    val header get() = dataModel.header

    /**
     * Returns the display sentence and the bare people phrase for analytics; with the default text
     * and pifHeadCount 4 this gives the sentence ending in "4 people." and "4 people".
     */
    val subHeader: Pair<String, String> get() {
        val peopleString = getPeopleString(cashOut.pifHeadCount)
        val humanReadableString = dataModel.subHeader.replace(OneClickCashOutPifDataModel.PLACEHOLDER_NUM_TO_PIF, peopleString)
        val mixpanelString = peopleString

        return humanReadableString to mixpanelString
    }

    val termsAndConditionsAgreementText get() = cashOutDataModel.achAgreementText

    val confirmButtonText get() = dataModel.confirmButtonText

    val denyButtonText get() = dataModel.denyButtonText

    /**
     * Reads the stored count and writes it back one higher, so a count of 2 becomes 3.
     */
    fun incrementCashOutDismissalCount() {
        val currentCount = userModelPrefs.oneClickCashOutDismissalCount
        userModelPrefs.oneClickCashOutDismissalCount = currentCount + 1
    }

    /**
     * Only a response that passes isResponseOk reaches the mapping step, which turns its body into
     * PifChainData or null.
     */
    suspend fun fetchPifChain(): Try<PifChainData?> =
        api.reserveAndFetchTipExperience()
            .asTry()
            .isResponseOk()
            .map(::anyToPifChain)

    private fun getPeopleString(content: Int): String =
        when (content) {
            1 -> "$content person"
            else -> "$content people"
        }

    /**
     * Yields null when the response lacks pifTipExperience or its currentPIFChain; otherwise it
     * converts the chain with toV1 before the mapper runs.
     */
    private fun anyToPifChain(data: Any): PifChainData? {
        val pifChainData = serializer
            .deserialize<TipExperienceResponseMessage>(data)
            .pifTipExperience
            ?.currentPIFChain
            ?.toV1()
            ?.let {
                pifChainMapper.mapToPifChainData(it)
            }

        return pifChainData
    }
}

package com.landemex.features.cashouttip.zerotipconfirmation.data

import com.ralvorio.core.time.AHDateISO8601
import com.landemex.util.formatMoney
import com.landemex.util.extensions.asTry
import com.welmetor.swagger.model.ActivationResponse
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.model.ActivationMetadata
import com.welmetor.swagger_v2.model.FeedItem
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException

import java.util.Date

/**
 * Native API implementations of the repository.
 *
 * @param activationResponse Activation details.
 *
 * @param api [NativeApi] instance.
 *
 * @param dataModel Configuration DataModel.
 */
class NativeApiZeroTipConfirmationRepository(
    private val activationResponse: ActivationResponse,
    private val api: NativeApi,
    private val dataModel: ZeroTipConfirmationDataModel) : ZeroTipConfirmationRepository {

    /**
     * Header text displayed on the screen.
     */
    override val header: String
        get() {
            // Every fragment is either empty or starts with a space, because the header template
            // puts the arrival placeholder straight after a word. An empty fragment gives "coming
            // at you.". A null arrival time and any unlisted enum value fall back to the regular
            // date text.
            val arrivalTime = when (activationResponse.arrivalTime) {
                null -> getRegularArrivalTime(activationResponse)
                ActivationResponse.ArrivalTimeEnum.NextDayMorning -> ARRIVAL_TIME_TOMORROW_MORNING
                ActivationResponse.ArrivalTimeEnum.NextDayEvening -> ARRIVAL_TIME_TOMORROW_EVENING
                ActivationResponse.ArrivalTimeEnum.SameDayEvening -> ARRIVAL_TIME_TONIGHT
                ActivationResponse.ArrivalTimeEnum.ActivationDateMorning ->
                    getWeekdayMorningArrivalTime(activationResponse)
                ActivationResponse.ArrivalTimeEnum.ActivationDateEvening ->
                    getWeekdayEveningArrivalTime(activationResponse)
                else -> getRegularArrivalTime(activationResponse)
            }
            // A null cashout amount is shown as a zero amount rather than failing. Each replace
            // swaps every occurrence of its placeholder. A configured header that omits a
            // placeholder simply leaves that value out.
            return dataModel.header.replace(ZeroTipConfirmationDataModel.PLACEHOLDER_CASHOUT,
                    (activationResponse.cashoutAmountCents ?: 0).formatMoney(false))
                    .replace(ZeroTipConfirmationDataModel.PLACEHOLDER_ARRIVAL_TIME, arrivalTime)
        }

    /**
     * Body text displayed on the screen.
     */
    override val body: String
        get() = dataModel.body

    /**
     * Social Feed header text displayed on the screen.
     */
    override val socialFeedHeader: String
        get() = dataModel.socialFeedHeader

    /**
     * Fetches a list of feed items for use in the social feed, or returns an error.
     *
     * @param count Number of items to fetch for the social feed.
     */
    override suspend fun getFeedItems(count: Int): Try<List<FeedItem>> =
            api.getSocialFeed(count).asTry()
                    .mapSuccess { feed -> feed.feedItems }

    /**
     * Updates the activation to be either public or private by update the metadata for the
     * activation.
     *
     * @param isPublic True if the activation should be shown on the community feed, false otherwise.
     */
    override suspend fun updateCashoutPrivacy(isPublic: Boolean): Try<Unit> {
        // Without a public activation GUID, no request is sent and the caller gets a failure.
        val activationId = activationResponse.publicActivationGuid
                ?: return Try.Failure(RalvorioException("Activation ID was null."))
        val visibility = if (isPublic) ActivationMetadata.Visibility.Public else ActivationMetadata.Visibility.Private
        // Only the visibility is set here, and the list argument is always passed empty.
        val metadata = ActivationMetadata(emptyList(), visibility)
        return api.addActivationMetadata(activationId, metadata).asTry()
    }

    /**
     * Returns the weekday morning arrival time, or the regular one if the activation date is
     * missing.
     */
    private fun getWeekdayMorningArrivalTime(response: ActivationResponse): String =
            getWeekdayArrivalTime(response, "morning")

    /**
     * Returns the weekday evening arrival time, or the regular one if the activation date is
     * missing.
     */
    private fun getWeekdayEveningArrivalTime(response: ActivationResponse): String =
            getWeekdayArrivalTime(response, "evening")

    private fun getWeekdayArrivalTime(response: ActivationResponse, timeOfDay: String): String {
        // With no activation date, this falls to the regular text. That text is also empty without
        // a date, so the fragment becomes "".
        val activationDate = response.activationDate ?: return getRegularArrivalTime(response)
        return " ${AHDateISO8601.getWeekday_fromDateAdjusted(AHDateISO8601
                .getDateFromString(activationDate) ?: Date(0))} $timeOfDay"
    }

    /**
     * Gets the regular arrival time message for non day of the week activations.
     */
    private fun getRegularArrivalTime(activationResponse: ActivationResponse): String {
        val activationDate = activationResponse.activationDate
        // A date is shown only when there is no lightning pay transaction id and an activation
        // date is present. Otherwise the header carries no arrival text at all.
        return if (activationResponse.lightningPayTransactionId == null && (activationDate != null)) {
            val date = AHDateISO8601.getDateFromString(activationDate) ?: Date(0)
            " on ${AHDateISO8601.getMMMd_fromIDate(date)}"
        } else {
            ""
        }
    }

    companion object {
        private const val ARRIVAL_TIME_EMPTY = ""
        /**
         * The leading spaces are needed because the template has no space before the placeholder.
         */
        private const val ARRIVAL_TIME_TOMORROW_MORNING = " tomorrow morning"
        private const val ARRIVAL_TIME_TOMORROW_EVENING = " tomorrow evening"
        private const val ARRIVAL_TIME_TONIGHT = " tonight"
    }

}

/*
 * Drives a paged past-referrals list and a flow for sharing a referral link. fetchTransactions
 * requests one page of outbound referrals plus the address book, maps server referrals and e-mail
 * invites into ReferralListItem rows, and publishes a ReferralsListViewState through a StateFlow
 * exposed as LiveData. One-off outcomes, such as network errors and ready share options, go out as
 * SingleEvent values on events. currentPage and fetchJob are shared by fetchTransactions, refresh
 * and resetListItems: the page counter picks the next request and decides whether the list is
 * cleared, and the job reference blocks overlapping fetches. shareReferral fetches a referral link
 * and turns it into share options, and formatReferralMessage fills reward and expiry placeholders
 * in a message.
 */
package com.ralvorio.referrals.history

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.configvars.referral.model.ShareType
import com.ralvorio.core.Try
import com.ralvorio.core.design.util.extensions.capitalizeFirst
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.DateUtils
import com.ralvorio.data.referrals.model.ReferralTrackerData
import com.ralvorio.data.referrals.repo.OutboundReferralsRepository
import com.ralvorio.deeplink.referrals.ReferralType
import com.ralvorio.lib.referrals.deeplink.ui.ReferralShareFactory
import com.ralvorio.lib.referrals.model.PastReferralsScreenContext
import com.ralvorio.network.addressbook.model.Invite
import com.ralvorio.network.referrals.model.CurrentStepName
import com.ralvorio.network.referrals.model.TrackingState
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.referrals.addressbook.repository.AddressBookRepository
import com.ralvorio.referrals.models.ReferralMessageDataModel
import com.ralvorio.tracking.models.ReferralSourceTag
import com.ralvorio.core.utils.formatWholeDollars
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.TimeZone

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Only screenContext and referralSource are passed in through Factory; every other dependency is
 * injected.
 */
public class PastReferralsViewModel @AssistedInject constructor(
    @Assisted internal val screenContext: PastReferralsScreenContext,
    @Assisted referralSource: ReferralSourceTag,
    internal val trackingManager: TrackingManager,
    private val outboundReferralsRepository: OutboundReferralsRepository,
    private val referralShareFactory: ReferralShareFactory,
    private val addressBookRepository: AddressBookRepository,
    private val referralConfigVars: ReferralConfigVars,
) : ViewModel() {
    /**
     * The initial state uses the same arguments that fetchTransactions sets when it loads the
     * first page.
     */
    private val _listState: MutableStateFlow<ReferralsListViewState> =
        MutableStateFlow(value = ReferralsListViewState(emptyList(), 0, 8, 8))
    public val listStateLiveData: LiveData<ReferralsListViewState> = _listState.asLiveData()

    /**
     * Errors and share results are wrapped in SingleEvent so that an observer that subscribes
     * again does not react to the same outcome twice.
     */
    private val _referralItemEvents: MutableLiveData<SingleEvent<PastReferralListEvent>> =
        MutableLiveData()
    public val events: LiveData<SingleEvent<PastReferralListEvent>> = _referralItemEvents

    /**
     * While this is non-null, fetchTransactions returns at once, so only one page request runs at
     * a time.
     */
    private var fetchJob: Job? = null
    /**
     * Holds the page number that the server last reported. The next request asks for currentPage +
     * 1, so 0 means the first page has not loaded yet.
     */
    private var currentPage: Int = 0
    private val dateFormat: SimpleDateFormat

    init {
        // The fetch starts as soon as the ViewModel is built, so the screen begins loading without
        // an explicit call.
        fetchTransactions()

        val timeZone = TimeZone.getTimeZone("UTC")
        // Server timestamps are parsed as UTC; toFormattedDateOrNull then formats them in UTC as
        // well.
        dateFormat = DateUtils.dateFormat("yyyy-MM-dd'T'HH:mm:ss", timeZone)
    }

    @AssistedFactory
    public interface Factory {
        public fun create(
            screenContext: PastReferralsScreenContext,
            referralSource: ReferralSourceTag,
        ): PastReferralsViewModel
    }

    public fun fetchTransactions() {
        if (fetchJob != null) return // there is an ongoing request

        // The job reference is cleared inside the coroutine once both repository calls return,
        // which allows the next call to start a new request.
        fetchJob = viewModelScope.launch {
            // Later pages skip this step, so the rows already shown stay visible while the next
            // page loads.
            if (currentPage == 0) { // clear list state and set loading
                _listState.value = ReferralsListViewState(emptyList(), 0, 8, 8)
            }
            // pages of 20 referrals
            val referralsTryData = outboundReferralsRepository.fetchReferrals(currentPage + 1, 20)
            // The address book is fetched again for every page, and its invites are rebuilt each
            // time instead of being appended to.
            val addressBookTryData = addressBookRepository.fetchAddressBook()
            fetchJob = null

            when (referralsTryData) {
                is Try.Failure -> {
                    _referralItemEvents.setSingleEventValue(
                        PastReferralListEvent.NetworkError(referralsTryData.exception)
                    )
                    resetListItems()
                }

                is Try.Success -> {
                    val referralsResponse = referralsTryData.value.data
                    val paginationData = referralsTryData.value.headers
                    // The page number comes from the response headers. Example: currentPage 0
                    // requests page 1; if the headers report 1, the next call requests page 2.
                    currentPage = paginationData.currentPage
                    val invites = addressBookTryData.getOrNull()?.invites
                    // The list resets only when the address book loaded with no invites and the
                    // page has no referrals. If the address book fetch failed, invites is null and
                    // mapping goes ahead even with no referrals.
                    if (invites != null && invites.isEmpty() && referralsResponse.isEmpty()) {
                        resetListItems()
                        return@launch
                    }
                    val hasNextPage = paginationData.hasNext

                    // Invites without any contact value containing '@' are dropped. A given name
                    // "kim" adds "K." after the e-mail, and a null or empty given name leaves only
                    // the e-mail and a trailing space. Dates stay empty and amounts come from
                    // config.
                    val invitesList = invites
                        .orEmpty()
                        .filter { it.email().isNotBlank() } // request email address only
                        .map { invite ->
                            ReferralListItem.Content(
                                referralId = invite.identifier,
                                referredName = "${invite.email()} ${
                                    invite.givenName?.takeIf { it.isNotEmpty() }
                                        ?.take(n = 1)?.capitalizeFirst()
                                        ?.let { "$it." }
                                        .orEmpty()
                                }",
                                referralDate = "",
                                referralStatus = PastReferralStatus.Pending,
                                referralTrackingStatus = PastReferralTrackingStatus.Invited,
                                referrerAmount = referralConfigVars.promoCampaignLimit,
                                referralRewardDate = "",
                                referredAmount = referralConfigVars.rewardCap,
                                campaignName = referralConfigVars.landingPageUrl,
                            )
                        }

                    val currentStateItems = _listState.value.referralListItems
                    // This keeps the Content rows already shown except those with Invited tracking
                    // status, so the invite rows rebuilt on each page do not pile up.
                    // filterIsInstance also drops the old FooterLoading row.
                    val invitedList = currentStateItems.filterIsInstance<ReferralListItem.Content>()
                        .filter { it.referralTrackingStatus != PastReferralTrackingStatus.Invited }

                    val formatter = dateFormat
                    // Each server referral becomes one Content row, with its dates formatted by
                    // the shared UTC parser.
                    val referralsList = referralsResponse.map { response ->
                        val joinedDateMonthYear =
                            referralConfigVars.dialogBody.replace(
                                "{referral_joined_date}",

                                (response
                                    .rewardState
                                    .attributionTimestamp
                                    .toFormattedDateOrNull(
                                        formatter = formatter,
                                        formatPattern = "MMM yyyy",
                                    ) ?: DEFAULT_DATE)
                            )   // Convert referral date MMM yyyy as Nov 2024

                        // The first name is lowercased and then passed through capitalizeFirst;
                        // the last name is used as received.
                        val fullName = "${
                            response.referredFirstName.lowercase().capitalizeFirst()
                        } ${response.referredLastName}"

                        // ReferralAttributed and EligibleForReward both show as Pending;
                        // RewardGranted is the only step that shows as Completed.
                        val referralStatus = when (response.rewardState.currentStepName) {
                            CurrentStepName.ReferralAttributed,
                            CurrentStepName.EligibleForReward,
                                -> {
                                PastReferralStatus.Pending
                            }

                            CurrentStepName.RewardGranted -> {
                                PastReferralStatus.Completed
                            }
                        }

                        // Any tracking state other than the three mapped here shows as Invited.
                        val referralTrackingStatus = when (response.trackingState) {
                            TrackingState.Joined -> {
                                PastReferralTrackingStatus.Joined
                            }

                            TrackingState.UsedRalvoRio -> {
                                PastReferralTrackingStatus.UsedRalvoRio
                            }

                            TrackingState.RewardGranted -> {
                                PastReferralTrackingStatus.Completed
                            }

                            else -> PastReferralTrackingStatus.Invited
                        }

                        val promoLimit = response.campaignData.rewardAmount

                        val nextDisbursement = response.rewardState.rewardGrantedTimestamp

                        // A missing grant timestamp gives an empty date, while one that cannot be
                        // parsed gives DEFAULT_DATE.
                        val nextDisbursementDateMonthYear = if (nextDisbursement != null) {
                            nextDisbursement.toFormattedDateOrNull(
                                formatter = formatter,
                                formatPattern = "MM/dd/yyyy",
                            ) ?: DEFAULT_DATE
                        } else ""

                        // A missing referred reward amount is shown as 0.
                        val referredRewardCap = response.campaignData.referredRewardAmount ?: 0

                        val referralNextSteps = response.campaignData.campaignName

                        ReferralListItem.Content(
                            referralId = response.rewardState.referralRecordId,
                            referredName = fullName,
                            referralDate = joinedDateMonthYear,
                            referralStatus = referralStatus,
                            referralTrackingStatus = referralTrackingStatus,
                            referrerAmount = promoLimit,
                            referralRewardDate = nextDisbursementDateMonthYear,
                            referredAmount = referredRewardCap,
                            campaignName = referralNextSteps
                        )
                    }
                    // Rows from earlier pages come first, then the new page's referrals, then the
                    // rebuilt invites. The loader footer is only added when the server reports
                    // another page.
                    val items = invitedList + referralsList + invitesList
                    // The footer row is added only when the server reports another page; otherwise
                    // this rebuild drops it.
                    val updatedItems = if (hasNextPage) {
                        // add loading item at the end
                        items + ReferralListItem.FooterLoading
                    } else {
                        // remove loading components
                        items
                    }
                    // The copy carries the current showPendingInfoModal value into the rebuilt
                    // state.
                    _listState.value = ReferralsListViewState.createDefault(updatedItems)
                        .copy(showPendingInfoModal = _listState.value.showPendingInfoModal)
                }
            }
        }
    }

    /**
     * context must be non-null whenever the link fetch succeeds, because it is dereferenced with
     * !! on that path.
     */
    public fun shareReferral(
        context: Context?,
        screenContext: String,
        messageTemplate: String?,
        source: String?,
    ) {
        // Calls are not deduplicated, so each call launches its own link request.
        viewModelScope.launch {
            // These fixed strings are recorded as the screen and element names in the share
            // tracking data.
            val referralCampaign = "Past Referrals"
            val referralMedium = "Past referrals - Send my referral link"

            // mainLoadingVisibility is set to 0 while the link is fetched, and both result
            // branches set it back to 8.
            _listState.update { it.copy(mainLoadingVisibility = 0) }

            val adjustLinkConfig =
                referralShareFactory.createAdjustLinkConfig(referralConfigVars.landingPageUrl)
            val shortLinkConfig = referralShareFactory.createShortLinkConfig()
            val deepLinkConfig =
                referralShareFactory.createDeepLinkConfig(
                    ReferralType.IncentiveJars,
                    referralConfigVars.landingPageUrl,
                )

            val adjustLinkResult = referralShareFactory.fetchReferralLink(
                adjustLinkConfig = adjustLinkConfig,
                shortLinkConfig = shortLinkConfig,
                deepLinkConfig = deepLinkConfig,
            )

            when (adjustLinkResult) {
                is Try.Success -> {
                    _listState.update { it.copy(mainLoadingVisibility = 8) }

                    // A template has {referral_code} replaced by the link code, or by an empty
                    // string when the code is null, and {referral_link} replaced by the URL.
                    // Without a template, the configured referral code, a space and buildShareText
                    // are used instead.
                    val fullMessage = messageTemplate?.let { template ->
                        template
                            .replace("{referral_code}", adjustLinkResult.value.code.orEmpty())
                            .replace("{referral_link}", adjustLinkResult.value.url)
                    } ?: run {
                        "${referralConfigVars.referralCode} ${
                            with(ReferralMessageDataModel) { adjustLinkResult.value.buildShareText() }
                        }"
                    }

                    // The campaign is the caller's source if one is given; otherwise the
                    // configured landing page URL is used.
                    val sharingData = ReferralTrackerData(
                        linkData = adjustLinkResult.value,
                        campaign = source ?: referralConfigVars.landingPageUrl,
                        screenName = referralCampaign,
                        elementName = referralMedium,
                        screenContext = screenContext,
                        shareType = ShareType.SHARESHEET,
                    )

                    val shareOptions = referralShareFactory.createShareOptions(
                        context = context!!.applicationContext,
                        shareMessage = fullMessage,
                        trackerData = sharingData,
                    )

                    _referralItemEvents.setSingleEventValue(
                        PastReferralListEvent.SharesheetLinkGenerated(shareOptions)
                    )
                }

                is Try.Failure -> {
                    _listState.update { it.copy(mainLoadingVisibility = 8) }
                    // A failed link fetch only emits an error event and does not change the list.
                    _referralItemEvents.setSingleEventValue(
                        PastReferralListEvent.NetworkError(adjustLinkResult.exception)
                    )
                }
            }
        }
    }

    /**
     * rewardAmount is in whole dollars and is multiplied by 100 to get Cents. The two split
     * amounts use integer division: 25 gives 25 for the referred bonus and 12 for both the
     * cash-out and early-pay amounts.
     */
    public fun formatReferralMessage(
        rewardAmount: Int,
        message: String,
    ): String {
        // Values above Int.MAX_VALUE / 100 overflow when multiplied.
        val formattedReferredBonus = Cents(rewardAmount * 100).formatWholeDollars(false)
        val halfReward = rewardAmount / 2
        val formattedReferredCashOut = Cents(halfReward * 100).formatWholeDollars(false)
        val formattedReferredEarlyPay = Cents(halfReward * 100).formatWholeDollars(false)

        // The expiry is formatted from the configured epoch milliseconds in UTC, and a null result
        // becomes an empty replacement.
        val payoutExpirationDate = DateUtils.formatInstant(
            Instant.ofEpochMilli(referralConfigVars.rewardExpiryMillis),
            ZoneId.of(ZoneOffset.UTC.id),
        )

        // The three reward placeholders include a literal dollar sign, escaped here, but the
        // expiry placeholder does not.
        return message.replace("\${referred_reward_amount}", formattedReferredBonus)
            .replace("\${referred_cash_out_reward_amount}", formattedReferredCashOut)
            .replace("\${referred_early_pay_reward_amount}", formattedReferredEarlyPay)
            .replace("{referral_campaign_expiry}", payoutExpirationDate ?: "")
    }

    /**
     * Resetting the page makes fetchTransactions clear the list and request page 1. If a fetch is
     * already running, only the counter is reset and the running fetch later overwrites it from
     * its headers.
     */
    public fun refresh() {
        currentPage = 0
        fetchTransactions()
    }

    /**
     * Picks the first contact method value that contains '@', or returns an empty string if there
     * is none.
     */
    private fun Invite.email(): String =
        inviteStates.map { it.contactMethod.value }.firstOrNull { it.contains('@') }.orEmpty()

    /**
     * Called after a failed fetch, and after a fetch that returned no referrals and no invites.
     */
    private fun resetListItems() {
        // currentPage is 1 only after a successful first page. If the first load fails it is still
        // 0, and the else branch runs on the list that was cleared when loading began. A list that
        // already holds loaded rows also goes through the else branch, so those rows are kept.
        if (currentPage == 1 &&
            _listState.value.referralListItems.none { it is ReferralListItem.Content }
        ) {
            // create empty list or default items and reset
            _listState.value = ReferralsListViewState(emptyList(), 8, 8, 0)
        } else {
            // remove loading items
            val newItems = _listState.value.referralListItems
                .filterIsInstance<ReferralListItem.Content>()
            // Only Content rows survive, so a FooterLoading row left over from paging is removed.
            _listState.value = ReferralsListViewState.createDefault(newItems)
        }
    }

    // Parses a server date and formats it in UTC with the given pattern; null when it can't be parsed.
    private fun String.toFormattedDateOrNull(
        formatter: DateFormat,
        formatPattern: String,
    ): String? =
        try {
            // The string is parsed with the shared formatter into an instant, converted to UTC
            // local time, and formatted with the requested pattern. Example: "2024-11-05T10:00:00"
            // with "MMM yyyy" gives Nov 2024 in an English locale.
            formatter.parse(this)?.toInstant()?.let { instant ->
                LocalDateTime.ofInstant(instant, ZoneId.of(ZoneOffset.UTC.id))
                    .format(DateTimeFormatter.ofPattern(formatPattern))
            }
        } catch (e: Throwable) {
            // Any parse or format failure is turned into null, and callers substitute DEFAULT_DATE
            // for it.
            null
        }

    private companion object {
        /**
         * Shown for referral dates that are present but cannot be parsed.
         */
        private const val DEFAULT_DATE = "--"
    }
}

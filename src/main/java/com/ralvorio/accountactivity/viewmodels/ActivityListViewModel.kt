/*
 * Turns a paged stream of account activities into the rows of a transaction list screen, and turns
 * the user's taps into analytics calls and one-shot navigation events. Pages are requested through
 * loadNextPage, which only starts a fetch. The results come back through the use case's activity
 * flow, and that flow is combined with the products flow to rebuild the whole list state each
 * time. Each fetched page is added to seenActivities, so the list grows until a filter change,
 * filter clear or refresh resets that set together with the stored stream response and the
 * pagination key. One RUM trace is started when the screen is created and is stopped when the
 * first list or error is produced.
 */
package com.ralvorio.accountactivity.viewmodels

import com.ralvorio.ui.util.livedata.SingleEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.accountactivity.data.ActivityListUseCase
import com.ralvorio.accountactivity.screens.activitylist.ActivityListUiState
import com.ralvorio.accountactivity.screens.activitylist.TransactionItems
import com.ralvorio.accountactivity.screens.activitylist.views.ActivityListEvent
import com.ralvorio.accountactivity.screens.activitylist.views.ActivityListInteractionEvent
import com.ralvorio.accountactivity.screens.tracker.ActivityListTracker
import com.ralvorio.accountactivity.utils.BalanceTextOverridesHelper
import com.ralvorio.accountactivitylistitem.models.ActivitySource
import com.ralvorio.accountactivitylistitem.models.BalanceRepaymentBannerProperties
import com.ralvorio.accountactivitylistitem.models.COLSubLayoutExperience
import com.ralvorio.accountactivitylistitem.transactionstates.EmptyTransactionItem
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionEwaFilterHeaderItem
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionFilterHeaderItem
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionFilterItem
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionItem
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionItemReferralTile
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionItemType
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionListHeader
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionListItem
import com.ralvorio.accountactivitylistitem.utils.TransactionFinanceUtils
import com.ralvorio.accountactivitylistitem.utils.TransactionsListUtil
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig
import com.ralvorio.configvars.manualrestore.ManualRestoreConfig
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.configvars.referral.tile.ReferralTileConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.di.DefaultDispatcher
import com.ralvorio.core.extensions.getDataOrNull
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivity
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityStreamAndBalanceResponse
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityType
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountBalances
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountStreamingEarnings
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountTransferOutStatus
import com.ralvorio.data.accountactivity.models.DomainFilterType
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.home.HomeStateSharedPrefs
import com.ralvorio.data.home.model.isBankedEwaActive
import com.ralvorio.data.home.model.isCardEnrolled
import com.ralvorio.data.home.model.isDepositEnrolled
import com.ralvorio.data.home.model.isDirectDepositActive
import com.ralvorio.data.home.model.isTransferInToDda
import com.ralvorio.data.home.model.toCardTermsExperience
import com.ralvorio.data.product.hasAnyEnrolledProduct
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.data.product.usecase.IsMigratedCashoutLinkUserUseCase
import com.ralvorio.datacashout.data.CashoutPayrollState
import com.ralvorio.datacashout.usecases.GetCashoutPayrollStateUseCase
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.routing.FragmentKey
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext
import com.ralvorio.tools.analytics.putCashOutLinkProperties
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ActivityListViewModel @AssistedInject constructor(
    @Assisted("filterType") initialFilterType: DomainFilterType,
    private val activityListUseCase: ActivityListUseCase,
    private val homeStateSharedPrefs: HomeStateSharedPrefs,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher,
    internal val tracker: ActivityListTracker?,
    private val manualRestoreConfig: ManualRestoreConfig,
    private val multiProductConfigVars: MultiProductConfigVars,
    private val getCashoutPayrollStateUseCase: GetCashoutPayrollStateUseCase,
    private val isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
    private val cashOutPayrollConfig: CashOutPayrollConfig,
    private val rumTracker: ContextRumTraceManager,
    private val referralTileConfigVars: ReferralTileConfigVars,
    private val referralConfigVars: ReferralConfigVars,
    internal val balanceTextOverridesHelper: BalanceTextOverridesHelper,
    private val cashOutLinkConfigVars: CashOutLinkConfigVars,
    private val productRepository: ProductRepository,
    private val isMigratedCashoutLinkUserUseCase: IsMigratedCashoutLinkUserUseCase
) : ViewModel() {

    /**
     * The fetch that is running now. While it is active, loadNextPage does nothing, so scroll
     * events cannot start overlapping requests. Calls that reset the list cancel it first, so
     * their reload is not blocked.
     */
    private var pageLoadJob: Job? = null

    /**
     * The last stream response received. Its nextPageKey is the cursor for the next fetch, and its
     * isLastPage flag stops further paging. Setting it to null means the next fetch starts from
     * the first page.
     */
    private var streamAndBalanceResponse: DomainRalvorioAccountActivityStreamAndBalanceResponse? =
        null

    /**
     * Taken from the first successful response under the all-activity or banked EWA views and then
     * kept across pages and filter changes. Only clearFilter sets it back to null, so that a new
     * value is read.
     */
    internal var balances: DomainRalvorioAccountBalances? = null
    internal var streamingEarnings: DomainRalvorioAccountStreamingEarnings? = null
    /**
     * Set when a banked EWA user picks a banked EWA filter. The next Loading emission reads it
     * once to suppress the first-time-load flag and then clears it.
     */
    private var isBankedEwaFilterActive = false

    /**
     * Both payroll flags are filled in init before the first page is requested. They feed the
     * repayment banner's contents and whether the banner is shown.
     */
    private var isCashoutPayrollEnrolled: Boolean = false
    private var isRalvoRioPayrollActive: Boolean = false

    /**
     * Holds the filter and list reset done by the interaction handlers. The Success branch builds
     * its new state from this value, so those fields carry into the emitted state.
     */
    private val uiState = MutableStateFlow(ActivityListUiState())

    /**
     * Re-runs the builder whenever either the activity flow or the products flow emits. A product
     * change therefore rebuilds the list from the activities already seen, without a new fetch.
     * Because of SharingStarted.Lazily, nothing upstream runs until the screen first collects.
     */
    val activityListUiState: StateFlow<ActivityListUiState> = activityListUseCase.activityFlow()
        .combine(productRepository.getProducts()) { activityState, productsState ->

            val isMigratedCashOutLinkUser: Boolean =
                isMigratedCashoutLinkUserUseCase.isMigratedCashoutLinkUser(products = productsState.getDataOrNull())

            // Initial gives an empty default state. Loading keeps the previously emitted state.
            // Failure replaces the whole state with the error. Success rebuilds every row.
            when (activityState) {
                is Loadable.Initial -> ActivityListUiState()
                is Loadable.Loading -> {
                    // The full-screen first-load state is shown only when nothing has been seen
                    // yet and the load does not come from switching between banked EWA filters.
                    // Paging loads keep the rows that are already shown.
                    val isLoading = seenActivities.isEmpty() && !isBankedEwaFilterActive
                    // The flag is used up here, so later loads under the same filter behave like a
                    // normal first load again.
                    isBankedEwaFilterActive = false
                    activityListUiState.value.copy(isFirstTimeLoad = isLoading)
                }
                is Result.Failure -> {
                    val error = activityState.error

                    // Only errors that carry a cause are sent to the remote logger. The trace is
                    // stopped either way.
                    error.cause?.let {
                        LoggerManagers.getManager().logErrorWithCauseTo(
                            it,
                            error.message,
                            LoggerType.REMOTE)
                    }
                    // The error attribute falls back to the error class's simple name when there
                    // is no message.
                    rumTracker.stopTraceWithAttributes(
                        RUM_TRACKING_SCREEN_TAG,
                        mapOf("result" to "error", "error" to (error.message ?: error::class.java.simpleName))
                    )
                    // A fresh state is built here, not a copy, so the rows, filter and paging
                    // flags shown before are dropped.
                    ActivityListUiState(error = error)
                }
                is Result.Success -> {
                    val data = activityState.data
                    val activityStreamRespone = data.activityStreamResponse
                    val streamingEarningsData = data.ralvorioAccountResponse
                    val lastRestoreState = data.restoreState
                    val products = data.products
                    val financeModel = data.financeModel
                    val uncollectedCashouts = data.uncollectedCashouts
                    val lsUpgradeEligible = data.isLsUpgradeEligible
                    val enrolledProducts = data.enrolledProducts
                    val autoPayInfo = data.autoPayInfo

                    // Stored so that the next loadNextPage call can read nextPageKey and
                    // isLastPage from this page.
                    streamAndBalanceResponse = activityStreamRespone
                    streamingEarnings = streamingEarningsData

                    // Because of the null check, balances are taken only from the first qualifying
                    // page. Later pages, and filtered views, keep showing that first value.
                    if (balances == null && filterType in listOf(
                        DomainFilterType.ALL,
                        DomainFilterType.BANKEDEWAEARNINGSVIEW,
                        DomainFilterType.BANKEDEWADEPOSITACCOUNTVIEW
                    )) {
                        balances = streamAndBalanceResponse?.balances
                    }

                    // Counts as a card user only with direct deposit active as well. The
                    // isCardEnrolled argument further down passes enrollment alone.
                    val isRalvorioCardEnrolled =
                        products.isCardEnrolled() && products.isDirectDepositActive()
                    val isBankedEwaActive = products.isBankedEwaActive()
                    val isDepositAccEnrolled =
                        products.isDepositEnrolled() && products.isDirectDepositActive()
                    // Transfer-outs whose status name appears in the config's filter list are
                    // dropped. For banked EWA users, only those that transfer into the deposit
                    // account are kept.
                    val pendingTransferOuts = uncollectedCashouts
                        .filter { !manualRestoreConfig.transferOutFilterList.contains(it.transferOutStatus.name) }
                        .filter { if (isBankedEwaActive) it.isTransferInToDda() else true }
                    // The repayment banner applies only when pending transfer-outs remain.
                    // Deposit-account users also need the config switch, and it never applies
                    // while RalvoRio payroll is active.
                    val balanceAlertCollapsable =
                        pendingTransferOuts.isNotEmpty() && (!isDepositAccEnrolled || manualRestoreConfig.depositAccountUsersEnabled) && !isRalvoRioPayrollActive

                    // Can return null. In that case no balance row is added below, and
                    // balanceTextOverrides in the state is null too.
                    val balanceBreakdown = TransactionsListUtil.buildTransactionProps(
                        balances = balances,
                        streamingEarnings = streamingEarningsData,
                        isCardUser = isRalvorioCardEnrolled,
                        showBalanceRepaymentBanner = balanceAlertCollapsable,
                        balanceRepaymentBanner = BalanceRepaymentBannerProperties(
                            pendingTransferOuts,
                            isBankedEwaActive,
                            isDepositAccEnrolled,
                            isCashoutPayrollEnrolled,
                            cashOutPayrollConfig.subtitleText
                        ),
                        lastRestoreState = lastRestoreState,
                        textOverridesCallback = { balanceTextOverridesHelper.build(products, enrolledProducts, balances?.earningsAccuralStartDate) },
                        isCardEnrolled = products.isCardEnrolled()
                    )

                    // Being a set, it ignores an activity that comes back equal on a later page.
                    // Its iteration order is insertion order, so the rows keep the order the pages
                    // arrived in.
                    seenActivities.addAll(activityStreamRespone.activityStream)

                    // Each of the three texts gets the formatted reward in place of every
                    // {referrer_reward_amount} placeholder. When the tile config is off, no tile
                    // row is added.
                    val referralTileProps = if (referralTileConfigVars.enabled) {
                        // promoCampaignLimit is the referrer's reward in cents, as the past referrals
                        // screen reads it.
                        val rewardAmount = formatMoney(Cents(referralConfigVars.promoCampaignLimit))
                        val tileText =
                            referralTileConfigVars.tileText.replace("{referrer_reward_amount}", rewardAmount)
                        val tileButtonText =
                            referralTileConfigVars.tileButtonText.replace("{referrer_reward_amount}", rewardAmount)
                        val tileHighlightText =
                            referralTileConfigVars.tileHighlightText.replace("{referrer_reward_amount}", rewardAmount)
                        TransactionItemReferralTile(
                            tileText = tileText,
                            tileButtonText = tileButtonText,
                            tileHighlightText = tileHighlightText
                        )
                    } else {
                        null
                    }

                    val isCashOutLinkEnrolled = enrolledProducts.contains(ProductType.CashOutLink)
                    // The layout exists only for users enrolled in CashOutLink. Otherwise null is
                    // passed to every item builder.
                    val cashoutLinkSubLayoutExperience =
                        COLSubLayoutExperience(
                            true,
                            lightningSpeedFeeTitle = cashOutLinkConfigVars.copyText23,
                            serviceFeeTitle = cashOutLinkConfigVars.copyText68,
                            defaultFreeFeeText = cashOutLinkConfigVars.copyText21
                        ).takeIf { isCashOutLinkEnrolled }

                    // Snapshot of every page seen so far under the current filter, not just the
                    // newest one.
                    val activities = seenActivities.toList()
                    // True when no activation attempt has been made yet. It is passed to both item
                    // builders as showCashoutSuccessOnly.
                    val isRaInProgress = financeModel.attemptedActivationCount == 0
                    // True only for users with no enrolled product while the multi-product config
                    // is on. It hides the balance row and sets isSameDeposit for completed items.
                    val isMultiProductEnabled =
                        !enrolledProducts.hasAnyEnrolledProduct() && multiProductConfigVars.isEnabled()
                    val listItems = mutableListOf<TransactionItem>()
                    listItems.apply {
                        // The all-activity and banked EWA views get the balance row, the referral
                        // tile and a filter header. Any other filter gets a single row with its
                        // label instead.
                        if (filterType.value in listOf(DomainFilterType.ALL.value, DomainFilterType.BANKEDEWAEARNINGSVIEW.value, DomainFilterType.BANKEDEWADEPOSITACCOUNTVIEW.value)) {
                            if (balanceBreakdown != null && !isMultiProductEnabled) add(
                                balanceBreakdown
                            )
                            referralTileProps?.let {
                                add(it)
                            }
                            // Banked EWA users get the header that carries the current filter.
                            // Everyone else gets the plain filter header.
                            add(
                                if (isBankedEwaUser) TransactionEwaFilterHeaderItem(filterType) else TransactionFilterHeaderItem()
                            )
                        } else {
                            val filtLabel = with(TransactionsListUtil) {
                                filterType.getFilterLabel(isMigratedCashOutLinkUser)
                            }
                            // No row is added when the filter has no label.
                            filtLabel?.let { TransactionFilterItem(it) }?.let { add(it) }
                        }
                    }
                    // With no activities, the header rows are followed by a single empty-state
                    // row.
                    val transactionItems: List<TransactionItem> = if (activities.isNotEmpty()) {
                        val pendingActivities = activities
                            .filter { TransactionsListUtil.isPendingActivity(it) }

                        val completedActivities = activities
                            .filterNot { TransactionsListUtil.isPendingActivity(it) }

                        // Pending items are built without top-up, card-terms or same-deposit
                        // information. Completed items receive those values.
                        val pendingTransactionItems =
                            TransactionsListUtil.buildTransactionListItems(
                                activities = pendingActivities,
                                screenType = ActivitySource.AccountActivity,
                                availableEarningsResponse = streamingEarningsData,
                                showCashoutSuccessOnly = isRaInProgress,
                                isTopUpScheduleActive = null,
                                isSameDeposit = false,
                                cardTermsLeaningInfo = null,
                                colExperience = cashoutLinkSubLayoutExperience
                            )

                        // The "Pending" header goes above the pending items, only when there are any
                        val pendingItems: List<TransactionItem> = if (pendingTransactionItems.isEmpty()) {
                            emptyList()
                        } else {
                            val headerText = "Pending"
                            listOf<TransactionItem>(TransactionListHeader(title = headerText)) + pendingTransactionItems
                        }

                        // groupBy keeps the order in which each key first appears. Each bucket
                        // then becomes a header row followed by its items. The day headers
                        // therefore follow the order in which the activities were received.
                        val completedItems = completedActivities
                            .groupBy { activity ->
                                val postDate = activity.activityDate
                                when {
                                    postDate != null && DateUtils.isToday(postDate) -> {
                                        "Today"
                                    }
                                    else -> {
                                        // Activities with a null date, or a date the helper cannot
                                        // describe, all fall into one "Other Transactions" group.
                                        TransactionFinanceUtils.describeRelativeDay(postDate, ZoneId.systemDefault()) ?: "Other Transactions"
                                    }
                                }
                            }.flatMap {
                                val date = it.key
                                val ralvorioActivities = it.value
                                val transactionItems = TransactionsListUtil.buildTransactionListItems(
                                    activities = ralvorioActivities,
                                    screenType = ActivitySource.AccountActivity,
                                    availableEarningsResponse = streamingEarningsData,
                                    showCashoutSuccessOnly = isRaInProgress,
                                    isTopUpScheduleActive = autoPayInfo?.isAutoPayOn,
                                    isSameDeposit = isMultiProductEnabled,
                                    cardTermsLeaningInfo = products?.cardStatus?.toCardTermsExperience(),
                                    colExperience = cashoutLinkSubLayoutExperience
                                )

                                // The header shows the first activity's running balance only under
                                // the ALL filter, and only when that date is not today and not in
                                // the future. A null date passes this check. Example: a group
                                // whose first entry was posted yesterday with runningBalance 12000
                                // cents shows that amount formatted. The Today group shows none.
                                val runningBalanceText = ralvorioActivities.first().activityDate
                                    .let {
                                        if (filterType == DomainFilterType.ALL && (it == null || !DateUtils.isToday(it)) && (it?.isAfter(ZonedDateTime.now()) != true)) {
                                            val amountCents = ralvorioActivities.first().runningBalance
                                            amountCents?.let(TransactionFinanceUtils::formatAmount)
                                        } else null
                                    }

                                val headerText = date
                                val subText = runningBalanceText
                                listOf<TransactionItem>(TransactionListHeader(title = headerText, runningBalance = subText)) + transactionItems
                            }

                        listItems + pendingItems + completedItems
                    } else {
                        listItems + EmptyTransactionItem()
                    }

                    // When the user is not eligible for the upgrade, this list is empty, so
                    // hasLsUpgradeEligibleItem ends up false whatever the cashout details say.
                    val transactionListItems =
                        transactionItems.mapNotNull { if (lsUpgradeEligible) it else null }
                    val listTypeItems = transactionListItems.filter { if (it.type == TransactionItemType.LIST_ITEM) true else false }
                    val eligibleToUpgradeToLS = listTypeItems.any { transactionListItem ->
                        val listItem = transactionListItem as TransactionListItem
                        listItem.details.cashoutDetails?.eligibleToUpgradeToLS == true
                    }

                    // Stop the loading trace once the list has been built.
                    rumTracker.stopTraceWithAttributes(RUM_TRACKING_SCREEN_TAG, mapOf("result" to "success"))

                    // The state is copied from uiState and not from the last emitted state. The
                    // filter set by FilterChanged or clearFilter is therefore kept, while the rows
                    // and paging flags come from this page.
                    uiState.value.copy(
                        activities = TransactionItems(transactionItems),
                        isLastPage = activityStreamRespone.isLastPage,
                        isFirstTimeLoad = false,
                        hasLsUpgradeEligibleItem = eligibleToUpgradeToLS,
                        financeModel = financeModel,
                        restoreState = lastRestoreState,
                        balanceTextOverrides = balanceBreakdown?.textOverrides,
                        isCashOutLinkEnrolled = isCashOutLinkEnrolled
                    )
                }
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            ActivityListUiState()
        )

    /**
     * Read once when the view model is created. A change to the stored status later does not
     * affect this screen.
     */
    private val isBankedEwaUser = homeStateSharedPrefs.isBankedEwaStatusActive()

    /**
     * A banked EWA user who opens the screen with a filter outside the two banked EWA views starts
     * in the earnings view. For example, ALL becomes BANKEDEWAEARNINGSVIEW. Other users keep the
     * filter they were given.
     */
    var filterType = with(initialFilterType) {
        val actualFilter =
            if (isBankedEwaUser && !this.isBankedEwaFilter()) DomainFilterType.BANKEDEWAEARNINGSVIEW
            else this
        actualFilter
    }
        private set

    /**
     * Every activity fetched under the current filter, kept across pages. The list is always
     * rebuilt from this whole set.
     */
    private val seenActivities = mutableSetOf<DomainRalvorioAccountActivity>()

    /**
     * Each navigation or bottom-sheet request is wrapped as a single event, so observers handle it
     * once.
     */
    internal val mutableEvents = MutableLiveData<SingleEvent<ActivityListEvent>>()
    val events: LiveData<SingleEvent<ActivityListEvent>> = mutableEvents

    init {
        // Started here with no attributes. It is stopped with a result attribute in the Failure
        // and Success branches of the list builder.
        rumTracker.startTraceWithAttributes(
            traceName = RUM_TRACKING_SCREEN_TAG,
            attributes = emptyMap(),
        )

        // The payroll checks run before the first page is requested, so the first Success already
        // has both flags. A failed payroll result counts as inactive.
        viewModelScope.launch {
            isCashoutPayrollEnrolled = getCashoutPayrollStateUseCase() == CashoutPayrollState.ENROLLED
            isRalvoRioPayrollActive = isActiveRalvoRioPayrollUseCase.execute().getDataOrNull() == true
            loadNextPage()
        }
    }

    fun handleInteraction(event: ActivityListInteractionEvent) {
        when (event) {
            is ActivityListInteractionEvent.FilterButtonClicked -> {
                tracker?.trackFilterButtonClicked()
                mutableEvents.setSingleEventValue(ActivityListEvent.ShowFilterBottomSheet)
            }
            is ActivityListInteractionEvent.ClearFilterClicked -> {
                clearFilter()
            }
            is ActivityListInteractionEvent.FilterChanged -> {
                with(event.filterType) {
                    // Choosing the filter already shown does nothing, so the list is not reset.
                    if (this == filterType) return

                    // The tracker event fires only for banked EWA users who pick one of the two
                    // banked EWA views. Any other value would send an empty label.
                    isBankedEwaFilterActive = isBankedEwaUser && isBankedEwaFilter()
                    if (isBankedEwaFilterActive) {
                        tracker?.trackTransactionFilterSelectedEvent(
                            when (this) {
                                DomainFilterType.BANKEDEWAEARNINGSVIEW -> "Earnings transactions"
                                DomainFilterType.BANKEDEWADEPOSITACCOUNTVIEW -> "Deposit Account"
                                else -> ""
                            }
                        )
                    }
                    // Cancels the running fetch and empties the list and cursor first. Otherwise a
                    // page for the old filter could be merged into the new one.
                    resetFilterState()
                    uiState.update {
                        it.copy(
                            filter = this
                        )
                    }
                    // Assigned after resetFilterState, which has set its own default. The choice
                    // made by the user therefore wins. The loadNextPage call below still switches
                    // a banked EWA user back to the earnings view if another filter was picked.
                    filterType = this
                    loadNextPage()
                }
            }

            is ActivityListInteractionEvent.SchedulePaymentClicked -> {
                mutableEvents.setSingleEventValue(ActivityListEvent.ShowRescheduleDebitBottomSheet)
            }
            is ActivityListInteractionEvent.PayNowClicked -> {
                val screenName = "Ralvorio Account All Transactions Page"
                val elementText = "View details"

                // Enrollment is read from the last emitted state, so it reflects the most recent
                // Success.
                val analyticsContext = CashOutLinkAnalyticsContext(
                    isEnrolled = activityListUiState.value.isCashOutLinkEnrolled
                )

                val analyticsMap = mutableMapOf(
                    "screenName" to screenName,
                    "elementText" to elementText
                ).apply { putCashOutLinkProperties(context = analyticsContext) }

                tracker?.trackRestoreAndRecoveriesPayNowCTAClicked(analyticsMap)
                mutableEvents.setSingleEventValue(ActivityListEvent.GoToRestoreAndRecoveries)
            }
            is ActivityListInteractionEvent.ActivityClicked -> {
                val activity = event.activity

                val activityType = activity.activityType
                // Each tracked field falls back to an empty string when the activity has no value
                // for it.
                val activityPostDate = activity.activityDate.let {
                    DateUtils.formatDate(it)
                } ?: ""
                val activityAmount =
                    activity.amount?.let { it.formatMoney() } ?: ""
                val activityTipAmount =
                    activity.cashoutDetails?.tipAmountCents?.let { it.formatMoney() }
                        ?: ""
                // Transfer-outs take their label from the cashout status, or an empty string when
                // there are no cashout details. Every other type sends its own activity status in
                // lowercase.
                val activityStatus = when (activity.activityType) {
                    DomainRalvorioAccountActivityType.TRANSFEROUT -> {
                        when (activity.cashoutDetails?.status) {
                            null -> ""
                            DomainRalvorioAccountTransferOutStatus.CASHEDOUT -> "Cashed out"
                            DomainRalvorioAccountTransferOutStatus.PROCESSED -> "Processed"
                            DomainRalvorioAccountTransferOutStatus.MONEYSENT -> "Money Sent"
                            DomainRalvorioAccountTransferOutStatus.POSTEDTOBANK -> "Posted To Bank"
                            DomainRalvorioAccountTransferOutStatus.CANCELLED -> "Cancelled"
                        }
                    }

                    else -> activity.activityStatus.value.lowercase()
                }

                val runningBalance =
                    activity.runningBalance?.formatMoney() ?: ""
                tracker?.trackActivityItemClicked(
                    activity = activityType,
                    activityPostDate = activityPostDate,
                    activityAmount = activityAmount,
                    activityTipAmount = activityTipAmount,
                    activityStatus = activityStatus,
                    runningBalance = runningBalance
                )

                mutableEvents.setSingleEventValue(ActivityListEvent.ShowActivityDetails(activity))
            }
            is ActivityListInteractionEvent.GetItSoonerClicked -> {
                val activity = event.activity
                val cashoutDetails = activity.cashoutDetails
                // The amount sent is the total minus fee and tip. For example, 5000 − 300 − 200 =
                // 4500 cents. It is null when the activity has no cashout details.
                val transferAmountInCents = cashoutDetails?.let {
                    it.totalAmountCents.value - it.feeAmountCents.value - it.tipAmountCents.value
                }
                tracker?.trackGetItSoonerCTAClicked(
                    transferAmountInCents = transferAmountInCents,
                    screenName = ScreenContext.RalvorioAccountAllTransactionsPage.value
                )
                val fromCashAmountCents = activity.cashoutDetails?.repaymentDetails?.fromCashAmountCents?.value
                // An activity without cashout details opens the sheet with an empty guid and a
                // null cash amount.
                val fragmentKey = FragmentKey.LsUpgradeBottomSheet(
                    activity.cashoutDetails?.guid ?: "",
                    screenContext = ScreenContext.RalvorioAccountAllTransactionsPage,
                    fromCashAmountInCents = fromCashAmountCents
                )
                mutableEvents.setSingleEventValue(ActivityListEvent.ShowLsUpgradeBottomSheet(fragmentKey))
            }
            is ActivityListInteractionEvent.ScrolledToNextPage -> {
                // Ignored while a page is loading or after the last page has arrived.
                loadNextPage()
            }
            is ActivityListInteractionEvent.AutoPayUpSellClicked -> {
                tracker?.trackAccountActivityAutoPayUpSellCTAClicked()
                mutableEvents.setSingleEventValue(ActivityListEvent.GoToManageAutoPay)
            }
            is ActivityListInteractionEvent.ReferralTileClicked -> {
                tracker?.trackReferralTileClick()
                mutableEvents.setSingleEventValue(ActivityListEvent.GoToReferral)
            }

            is ActivityListInteractionEvent.BackButtonClicked -> {
                mutableEvents.setSingleEventValue(ActivityListEvent.GoBack)
            }
        }
    }

    /**
     * Only starts the fetch. Pages, errors and loading states arrive through activityFlow and are
     * turned into rows by the builder above. With a null stored response, the key passed is null.
     */
    private fun loadNextPage(refresh: Boolean = false) {
        if (pageLoadJob?.isActive == true) return
        // Once the stored response reports the last page, scrolling stops fetching. Only a reset,
        // which sets that response to null, allows fetching again.
        if (streamAndBalanceResponse?.isLastPage == true) return

        // Banked EWA users are kept on a banked EWA view for every fetch, whatever filter was set
        // before.
        if (isBankedEwaUser && !filterType.isBankedEwaFilter()) filterType =
            DomainFilterType.BANKEDEWAEARNINGSVIEW

        // Runs on the injected default dispatcher and not on the main thread.
        pageLoadJob = viewModelScope.launch(dispatcher) {
            activityListUseCase.fetchActivities(
                filterType = filterType,
                endOfPagination = streamAndBalanceResponse?.nextPageKey,
                refresh = refresh
            )
        }
    }

    internal fun clearFilter() {
        // Setting balances to null lets the next qualifying Success read new balances instead of
        // the first ones kept.
        balances = null
        resetFilterState()
        uiState.update {
            it.copy(filter = filterType)
        }
        // The filter emitted is the default chosen by resetFilterState: ALL, or a banked EWA view
        // for banked EWA users.
        loadNextPage(refresh = true)
    }

    /** Reloads the list from its first page under the filter shown. */
    fun refreshActivities() {
        // Cancelling first keeps the active-job guard from blocking the reload. Clearing the set
        // and the response lets the last-page guard pass and makes the fetch start from the first
        // page.
        pageLoadJob?.cancel()
        seenActivities.clear()
        streamAndBalanceResponse = null
        loadNextPage(refresh = true)
    }

    /**
     * Used by both a filter change and a filter clear. It drops every row, the cursor and the
     * running fetch, and it picks a default filter for the account.
     */
    private fun resetFilterState() {
        pageLoadJob?.cancel()
        // Users who are not banked EWA users go back to ALL. Banked EWA users keep a banked EWA
        // view if one is set, and otherwise get the earnings view.
        filterType =
            if (!isBankedEwaUser) DomainFilterType.ALL
            else if (filterType.isBankedEwaFilter()) filterType
            else DomainFilterType.BANKEDEWAEARNINGSVIEW
        seenActivities.clear()
        streamAndBalanceResponse = null
        // Clears the rows held in uiState, so the next Success builds its copy from an empty list.
        uiState.update { it.copy(activities = null) }
    }

    override fun onCleared() {
        /**Ensure any active jobs are cancelled on ViewModel cleared */
        pageLoadJob?.cancel()
        super.onCleared()
    }

    /**
     * Supplies the starting filter at creation time. Every other dependency is injected. The
     * "filterType" key must match the constructor's assisted parameter.
     */
    @AssistedFactory
    interface Factory {

        fun create(@Assisted(value = "filterType") filterType: DomainFilterType): ActivityListViewModel
    }

    companion object {
        /**
         * The same name is used to start the trace in init and to stop it in both result branches,
         * so they refer to one trace.
         */
        private const val RUM_TRACKING_SCREEN_TAG = "acc_activity_list_loading"

        /**
         * True only for the earnings view and the deposit-account view. These are the two filters
         * banked EWA users are limited to.
         */
        fun DomainFilterType.isBankedEwaFilter(): Boolean =
            this in listOf(DomainFilterType.BANKEDEWAEARNINGSVIEW, DomainFilterType.BANKEDEWADEPOSITACCOUNTVIEW)
    }
}

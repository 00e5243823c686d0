/*
 * Builds the recent-transactions card for the level-up home screen by combining the activity
 * stream data source, the account API flow, the debit card status and the user's loadable
 * products. When the multi-product config is on, the products state decides first: the card stays
 * hidden unless the user has a cash-out, cash-out-link or early-pay product. Past that check,
 * loading in any other source shows a visible loading card. Once activity and debit card data are
 * present, the three most recent transactions become list items, enriched with streaming earnings
 * and cash-out-link sub-layout details. toggle forces a refresh of the activity data source, whose
 * new state flows back into the card; dismiss does nothing.
 */
package com.ralvorio.home.view.levelup.cardproviders.recenttransactions

import com.ralvorio.accountactivitylistitem.models.ActivitySource
import com.ralvorio.accountactivitylistitem.models.COLSubLayoutExperience
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionListItem
import com.ralvorio.accountactivitylistitem.utils.TransactionsListUtil
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.getDataOrNull
import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityStreamAndBalanceResponse
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountStreamingEarnings
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.isBankedEwaActive
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.home.data.levelup.recenttransactions.RecentTransactionsCardContentModel
import com.ralvorio.home.data.levelup.recenttransactions.RecentTransactionsCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * homeRepository and productRepository are not kept as fields; they are read only while building
 * cardFlow.
 */
class RecentTransactionsCardProvider(
    private val dataSource: FlowDataSource<Void?, DomainRalvorioAccountActivityStreamAndBalanceResponse>,
    private val repository: RalvorioAccountApiDataSource,
    homeRepository: HomeRepository,
    productRepository: ProductRepository,
    private val multiProductConfigVars: MultiProductConfigVars,
    private val cashOutLinkConfigVars: CashOutLinkConfigVars,
) : LevelUpCardProvider<RecentTransactionsCardModel> {

    /**
     * combine waits until all four sources have emitted once; after that, any new emission
     * rebuilds the whole model from the latest values.
     */
    override val cardFlow: Flow<RecentTransactionsCardModel> =
        combine(
            dataSource.state,
            repository.ralvorioAccountFlow,
            homeRepository.debitCardStatus,
            productRepository.getLoadableProducts()
        ) { state, ralvorioAccountApiState, debitCardStatus, products ->

            val multiProductEnabled = multiProductConfigVars.isEnabled()

            // A non-null value means the products check has already decided the card; null lets
            // the data checks below decide. Products still loading give an invisible Loading,
            // unlike the visible loading cases below.
            val hasMultiProductErrorOrIsEnrolled: RecentTransactionsCardModel? = if (multiProductEnabled) {
                // Any one of these products is enough. For example, a user with only EarlyPay
                // passes, while a user with none of them gets Hidden.
                val loanProductTypes = setOf(ProductType.CashOut, ProductType.CashOutLink, ProductType.EarlyPay)
                when (products) {
                    is Loadable.Initial, is Loadable.Loading -> RecentTransactionsCardModel.Loading(visible = false)
                    is Result.Failure -> RecentTransactionsCardModel.Error(showLatestEarningsTitle = false)
                    is Result.Success -> if (loanProductTypes.any { products.data.products.contains(it) }) {
                        null
                    } else {
                        RecentTransactionsCardModel.Hidden
                    }
                }
            } else {
                null
            }

            // The when runs only when multi-product is disabled or the user holds one of the
            // listed products.
            hasMultiProductErrorOrIsEnrolled
                ?: when {
                    // The loading checks come before the data checks, so activity, account API or
                    // debit card loading each shows a visible loading card.
                    state is Loadable.Loading -> {
                        RecentTransactionsCardModel.Loading(visible = true)
                    }
                    ralvorioAccountApiState is RalvorioAccountApiState.Loading -> {
                        RecentTransactionsCardModel.Loading(visible = true)
                    }
                    debitCardStatus is UserState.Loading -> {
                        RecentTransactionsCardModel.Loading(visible = true)
                    }
                    // The account API state does not have to be Data here; when it is not,
                    // streaming earnings stay null.
                    state is Result.Success && debitCardStatus is UserState.Data -> {
                        val streamingEarningsInfo =
                            (ralvorioAccountApiState as? RalvorioAccountApiState.Data)
                                ?.data?.streamingEarningsInfo
                        val response = state.data
                        val isEarlyPaySelectActive =
                            debitCardStatus.data.products.isBankedEwaActive()
                        // True only when multi-product is on and products loaded successfully with
                        // isCashOutEnrolled false; missing product data gives false.
                        val displayExpressDelivery =
                            multiProductConfigVars.isEnabled() &&
                                products.getDataOrNull()?.isCashOutEnrolled?.not() == true
                        // For example, successfully loaded products that include CashOutLink give
                        // true, while a loading or failed products value gives false.
                        val showCashOutLinkSubLayout =
                            products.getDataOrNull()?.products?.contains(ProductType.CashOutLink) == true
                        // takeIf turns this into null unless the sub layout is shown, so the list
                        // builder then gets no copy text.
                        val colSubLayoutExperience = COLSubLayoutExperience(
                            showCashOutLinkSubLayout,
                            cashOutLinkConfigVars.copyText23,
                            cashOutLinkConfigVars.copyText68,
                            cashOutLinkConfigVars.copyText21
                        ).takeIf { showCashOutLinkSubLayout }
                        // Copies the API's streaming earnings fields into the domain model that
                        // the list builder takes; absent info stays null.
                        val streamingEarnings = streamingEarningsInfo?.let {
                            DomainRalvorioAccountStreamingEarnings(
                                it.isEligible,
                                it.startingAvailableEarnings,
                                it.startingAvailableBalance,
                                it.dailyAccruedEarnings,
                                it.accrualStartDateTime,
                                it.accrualEndDateTime,
                                it.startingPendingEarningsInCents,
                                it.dailyPendingEarningsInCents
                            )
                        }
                        val content = TransactionsListUtil.buildTransactionListItems(
                            // only the three most recent transactions are shown on the card
                            response.activityStream.take(3),
                            ActivitySource.HomeScreen,
                            streamingEarnings,
                            displayExpressDelivery,
                            null,
                            displayExpressDelivery,
                            null,
                            colSubLayoutExperience
                        ).map {
                            it as TransactionListItem
                        }.takeIf {
                            it.isNotEmpty()
                        } ?: emptyList()

                        // The decision uses the full activity stream rather than the built list,
                        // so an empty stream hides the card.
                        if (response.activityStream.isEmpty()) {
                            RecentTransactionsCardModel.Hidden
                        } else {
                            RecentTransactionsCardModel.Content(
                                content = RecentTransactionsCardContentModel(content, isEarlyPaySelectActive)
                            )
                        }
                    }
                    else -> {
                        // Reached once no source is loading, but activity is not a success or the
                        // debit card status is not Data.
                        RecentTransactionsCardModel.Error(showLatestEarningsTitle = false)
                    }
                }
        }

    override suspend fun toggle(visible: Boolean) {
        // The visible argument is ignored; every call forces a refresh, and the data source's new
        // state re-runs the combine.
        dataSource.refresh(forceRefresh = true)
    }

    override fun dismiss() {
        // nothing to do
    }
}

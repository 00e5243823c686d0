/*
 * Merges debit card status, loadable products and payroll enrollment into one upcoming repayment
 * card model. When the multi-product config is on, the products result is checked first and can
 * end early with loading, error or hidden. Otherwise the user's uncollected transfers are filtered
 * by configured status and, for banked EWA users, by destination. The earliest repayment day's
 * transfers then supply the amount, bank names and date for a copy template. The dismiss and
 * refresh hooks are empty, so the card changes only when an upstream flow emits.
 */
package com.ralvorio.home.view.levelup.cardproviders.upcomingrepayments

import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.configvars.manualrestore.ManualRestoreConfig
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.valueOrNull
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.formatCents
import com.ralvorio.core.utils.formatWholeDollars
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.isBankedEwaActive
import com.ralvorio.data.home.model.isDepositEnrolled
import com.ralvorio.data.home.model.isDirectDepositActive
import com.ralvorio.data.home.model.isInProgress
import com.ralvorio.data.home.model.isTransferInToDda
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.home.data.levelup.upcomingrepayments.UpcomingRepaymentCardContentModel
import com.ralvorio.home.data.levelup.upcomingrepayments.UpcomingRepaymentCardModel
import com.ralvorio.home.view.levelup.LevelUpDataModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.ui.util.style.buildStyleableText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class UpcomingRepaymentCardProvider(
    private val levelUpDataModel: LevelUpDataModel,
    homeRepository: HomeRepository,
    productRepository: ProductRepository,
    isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
    private val multiProductConfigVars: MultiProductConfigVars,
    private val manualRestoreConfig: ManualRestoreConfig
) : LevelUpCardProvider<UpcomingRepaymentCardModel> {

    /**
     * combine emits after all three sources have emitted at least once, and then again whenever
     * any of them emits, recomputing the whole model each time.
     */
    override val cardFlow: Flow<UpcomingRepaymentCardModel> =
        combine(homeRepository.debitCardStatus, productRepository.getLoadableProducts(), isActiveRalvoRioPayrollUseCase.asFlow()) { finance, products, isEnrolledInPayroll ->

            // user should see the card only if enrolled in cashout
            if (multiProductConfigVars.isEnabled()) {
                // The products gate applies only with the config on; a successful result for a
                // cash-out enrolled user falls through to the finance check.
                when (products) {
                    is Loadable.Initial, is Loadable.Loading -> return@combine UpcomingRepaymentCardModel.Loading
                    is Result.Failure -> return@combine UpcomingRepaymentCardModel.Error
                    is Result.Success -> if (!products.data.isCashOutEnrolled) return@combine UpcomingRepaymentCardModel.Hidden
                }
            }

            when (finance) {
                is UserState.Data -> {
                    val userFinance = finance.data
                    // A payroll result without a value counts as not enrolled.
                    val isCashOutRalvorioEnabled = isEnrolledInPayroll.valueOrNull() ?: false
                    val isBankedEwa = userFinance.products.isBankedEwaActive()
                    // filter transfers with given status
                    val filteredTransfers =
                        userFinance.transferOuts.uncollected.filter {
                            // Statuses are matched by their name string, so config entries must
                            // equal those names exactly.
                            it.transferOutStatus.name !in manualRestoreConfig.transferOutFilterList
                        }
                    // banked EWA users only keep transfers into the DDA
                    val transfers = filteredTransfers.filter {
                        // For users who are not banked EWA, every transfer left after status
                        // filtering is kept.
                        !isBankedEwa || it.isTransferInToDda()
                    }
                    // hide card if user is already enrolled in direct deposit
                    if (userFinance.products.isDepositEnrolled() && userFinance.products.isDirectDepositActive() ||
                        transfers.isEmpty()
                    ) {
                        // Reached when the user is both deposit-enrolled and direct-deposit-active
                        // (&& binds before ||), or when no transfers remain; the empty check also
                        // keeps the later first() calls from throwing.
                        return@combine UpcomingRepaymentCardModel.Hidden
                    }

                    // sorted pair of cashout repayment day to transfers in the day
                    // sort all the repayments according to the earliest repayment date
                    val repaymentsPerDay = transfers.groupBy {
                        // The key is the day of year alone, without the year, and transfers with
                        // no restore date share a null key.
                        it.getLatestRestoreDate()?.dayOfYear
                    }
                    // Groups are ordered by their first transfer's restore date and only the
                    // earliest group is kept; a null date sorts before any real date.
                    val sortedTransfers = repaymentsPerDay.entries.sortedBy {
                        it.value.first().getLatestRestoreDate()
                    }.first().value
                    // Example: restore amounts of 1250 and 750 give a total of Cents(2000), and
                    // the dollar and cent texts are both formatted from that total.
                    val totalCents = Cents(sortedTransfers.sumOf { it.restoreAmount.value })
                    val depositAmount = totalCents.formatWholeDollars(showDollarSign = true).buildStyleableText()

                    val amountInCents = totalCents.formatCents(showCentSymbol = true, padToTwoDigits = false).buildStyleableText()

                    // to show bank from which the payment will be debited
                    // [Chase Bank, B of A Bank] -> Chase Bank and B of A bank
                    // [Chase Bank, Citi bank, Barclays Bank] -> Chase Bank, Citi bank and Barclays Bank
                    val bankNameList = sortedTransfers.groupBy {
                        // Group keys keep first-seen order, so each bank name appears once, in
                        // transfer order.
                        it.restoreBankInfo.name
                    }.keys.toList()
                    // The list always holds at least one name because the chosen group is never
                    // empty; a single name is used as it stands.
                    val bankName = if (bankNameList.size > 1) {
                        bankNameList.dropLast(1).joinToString(separator = ", ") + " and " + bankNameList.last()
                    } else {
                        bankNameList.first()
                    }

                    // The date comes from the group's first transfer, and a null formatted result
                    // is replaced with an empty string.
                    val arrivalDate = DateUtils.formatDate(sortedTransfers.first().getLatestRestoreDate()) ?: ""

                    // Banked EWA users get a template that is only the date placeholder, so their
                    // subtitle is just the arrival date; other users get one of two copies, chosen
                    // by payroll enrollment.
                    val repaymentCopy = if (isBankedEwa) {
                        "{arrival_date}"
                    } else {
                        if (isCashOutRalvorioEnabled) {
                            levelUpDataModel.repaymentCopyRalvoRioPayroll
                        } else {
                            levelUpDataModel.repaymentCopy
                        }
                    }

                    // Replacement is literal and case-sensitive; a template without a placeholder
                    // passes through unchanged.
                    val subtitle = repaymentCopy
                            .replace(
                                oldValue = "{bank_name}",
                                newValue = bankName,
                                ignoreCase = false
                            )
                            .replace(
                                oldValue = "{arrival_date}",
                                newValue = arrivalDate,
                                ignoreCase = false
                            )
                            .buildStyleableText()

                    // One text resource is used when every kept transfer is in progress and the
                    // other otherwise; the list is non-empty here, so all() is not trivially true.
                    val autoRepaymentButtonText =
                        if (transfers.all { it.isInProgress() }) {
                            StyleableText(2131956851)
                        } else {
                            StyleableText(2131956850)
                        }
                    // For payroll-enrolled users the repay button is disabled.
                    UpcomingRepaymentCardModel.Contents(
                        UpcomingRepaymentCardContentModel(
                            balanceDollars = depositAmount,
                            balanceCents = amountInCents,
                            repaymentDetails = subtitle,
                            ctaButton = autoRepaymentButtonText,
                            isRepayButtonEnabled = !isCashOutRalvorioEnabled
                        )
                    )
                }
                is UserState.Error -> UpcomingRepaymentCardModel.Error
                is UserState.Loading -> UpcomingRepaymentCardModel.Loading
            }
        }

    /**
     * This hook is empty, so dismissing leaves the card exactly as the upstream flows produce it.
     */
    override fun dismiss() {
        // no impl
    }

    /**
     * Refreshing is also empty; new content arrives only when one of the combined flows emits.
     */
    override suspend fun refreshContent(isEnabled: Boolean) {
        // no impl
    }
}

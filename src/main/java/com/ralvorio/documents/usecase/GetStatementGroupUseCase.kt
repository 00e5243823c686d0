/*
 * Turns the repository's debit-card status stream into a stream of statement-screen states that
 * say which statement groups a user can open. Each status emission is mapped: Loading passes
 * straight through, Data derives enrollment flags from the product and enrollment data, and Error
 * falls back to flags that need no server data. Both non-loading branches pass their flags to
 * getStatementGroups, which builds the ordered list. The savings-v2 check runs once per emission,
 * and its result drives both the tip-yourself flag and the SAVINGS_V2 group.
 */
package com.ralvorio.documents.usecase

import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs
import com.ralvorio.data.document.model.RalvoRioStatementGroup
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.isBankedEwaActiveAndUnblocked
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.isCashOutLinkCompleted
import com.ralvorio.data.home.state.UserState
import com.ralvorio.documents.model.StatementGroupState
import com.ralvorio.savingsv2.common.usecases.statements.ShouldShowSavingsV2StatementsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetStatementGroupUseCase @Inject constructor(
    private val savingsSharedPrefs: SavingsSharedPrefs,
    private val homeRepository: HomeRepository,
    private val shouldShowSavingsV2Statements: ShouldShowSavingsV2StatementsUseCase
) {

    /**
     * The default argument is read from shared prefs when invoke is called and captured by the
     * returned flow, so later pref changes are not seen until invoke is called again.
     */
    operator fun invoke(hasDepositAccountInDeposits: Boolean = savingsSharedPrefs.hasSavingsAccount): Flow<StatementGroupState> =
        homeRepository.debitCardStatus.map { response ->
            val showSavingsV2Statements = shouldShowSavingsV2Statements.execute()
            // The savings-v2 check sits inside map, so it runs again on every status emission,
            // including Loading, where its result is unused.
            when (response) {
                is UserState.Data -> {
                    val productStatus = response.data.products
                    val productEnrollmentSummaries = response.data.productEnrollment?.funnelSummaries
                    // Comparing with == true makes missing enrollment data count as not completed
                    // instead of failing.
                    val isCashOutLinkCompleted =
                        productEnrollmentSummaries?.isCashOutLinkCompleted() == true
                    // A null product status never matches the list, so the deposit-account group
                    // needs an explicit Enrolled or UnEnrolled status, or else active, unblocked
                    // banked EWA.
                    val isActiveTipUser =
                        productStatus?.depositAccountStatus?.enrollmentStatus in listOf(
                            ProductEnrollmentStatus.Enrolled,
                            ProductEnrollmentStatus.UnEnrolled
                        ) || productStatus?.bankedEwaStatus?.isBankedEwaActiveAndUnblocked == true
                    // TIP_YOURSELF and SAVINGS_V2 are exclusive: with v2 on and a saved deposit
                    // account, only SAVINGS_V2 is added; with v2 off, TIP_YOURSELF follows the
                    // pref.
                    val hasTipYourselfOrVaultUser =
                        !showSavingsV2Statements && hasDepositAccountInDeposits
                    val isRalvoRioCardUser =
                        productStatus?.cardStatus?.enrollmentStatus in listOf(
                            ProductEnrollmentStatus.Enrolled,
                            ProductEnrollmentStatus.UnEnrolled
                        )
                    val isSecuredAccountUser =
                        productStatus?.cardStatus?.enrollmentStatus in listOf(
                            ProductEnrollmentStatus.Enrolled,
                            ProductEnrollmentStatus.UnEnrolled
                        )

                    val statementGroups = getStatementGroups(
                        isActiveTipUser = isActiveTipUser,
                        hasTipYourselfOrVaultUser = hasTipYourselfOrVaultUser,
                        isRalvoRioCardUser = isRalvoRioCardUser,
                        isSecuredAccountUser = isSecuredAccountUser,
                        shouldShowSavingsV2Statements = showSavingsV2Statements,
                        isCashOutLinkCompleted = isCashOutLinkCompleted
                    )

                    // Empty is chosen only when every flag is false.
                    if (statementGroups.isNotEmpty()) {
                        StatementGroupState.Content(
                            statementGroups = statementGroups
                        )
                    } else {
                        StatementGroupState.Empty
                    }
                }
                is UserState.Error -> {
                    // An error still carries the groups derivable from local settings, so the
                    // error state can list tip-yourself or savings-v2 statements alongside the
                    // failure.
                    val hasTipYourselfOrVaultUser =
                        !showSavingsV2Statements && hasDepositAccountInDeposits
                    val statementGroups = getStatementGroups(
                        isActiveTipUser = false,
                        hasTipYourselfOrVaultUser = hasTipYourselfOrVaultUser,
                        isRalvoRioCardUser = false,
                        isSecuredAccountUser = false,
                        shouldShowSavingsV2Statements = showSavingsV2Statements,
                        isCashOutLinkCompleted = false
                    )

                    StatementGroupState.Error(
                        statementGroups = statementGroups
                    )
                }
                is UserState.Loading -> StatementGroupState.Loading
            }
        }

    /**
     * The list order follows the order of the checks below, not the argument order, and each group
     * appears at most once; for example, an active tip user with v2 on yields [DEPOSIT_ACCOUNT,
     * SAVINGS_V2].
     */
    private fun getStatementGroups(
        isActiveTipUser: Boolean,
        hasTipYourselfOrVaultUser: Boolean,
        isRalvoRioCardUser: Boolean,
        isSecuredAccountUser: Boolean,
        shouldShowSavingsV2Statements: Boolean,
        isCashOutLinkCompleted: Boolean
    ): List<RalvoRioStatementGroup> =
        buildList {
            if (isActiveTipUser) add(RalvoRioStatementGroup.DEPOSIT_ACCOUNT)
            if (hasTipYourselfOrVaultUser) add(RalvoRioStatementGroup.TIP_YOURSELF)
            if (shouldShowSavingsV2Statements) add(RalvoRioStatementGroup.SAVINGS_V2)
            if (isRalvoRioCardUser) add(RalvoRioStatementGroup.RALVORIO_CARD)
            if (isSecuredAccountUser) add(RalvoRioStatementGroup.SECURED_ACCOUNT)
            if (isCashOutLinkCompleted) add(RalvoRioStatementGroup.CASHOUT_LINK)
        }
}

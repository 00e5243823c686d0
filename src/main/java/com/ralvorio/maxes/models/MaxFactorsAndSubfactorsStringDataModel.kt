/*
 * Groups the subfactor types under their four factors: money management, app usage, bank and
 * employer. @JvmField exposes each list to Java as a plain field rather than through a getter.
 */
package com.ralvorio.maxes.models

import com.ralvorio.network.nativeapi.model.MaxSubfactor.SubfactorType

object MaxFactorsAndSubfactorsStringDataModel {
    @JvmField
    val moneyManageSubfactors: List<SubfactorType> = listOf(
        SubfactorType.PositiveBankBalance,
        SubfactorType.PositiveEarnings
    )

    @JvmField
    val appUsageSubfactors: List<SubfactorType> = listOf(
        SubfactorType.Tips,
        SubfactorType.Restores,
        SubfactorType.UsageConsistency
    )

    @JvmField
    val bankSubfactors: List<SubfactorType> = listOf(
        SubfactorType.PrimaryCheckingAccount,
        SubfactorType.Bank
    )

    @JvmField
    val employerSubfactors: List<SubfactorType> = listOf(
        SubfactorType.PeerEmployers,
        SubfactorType.EmployerPartnership
    )
}

/*
 * Converts a GraphQL savings jar into the domain Jar, turning each nullable money field into whole
 * cents.
 */
package com.ralvorio.data.savingsv2.mappers

import com.ralvorio.graphql.models.GetSavingsJarsQuery
import com.ralvorio.graphql.models.type.SavingsJarsAutoSaveSetting
import com.ralvorio.graphql.models.type.SavingsJarsJarStatus
import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.model.Jar

/**
 * A missing units or nanos value counts as zero, and integer division drops anything below a cent.
 * For example, units 5 and nanos 129_999_999 give 512 cents.
 */
fun toCents(units: Long?, nanos: Int?): Money.Cents =
    Money.Cents((units ?: 0L) * 100 + (nanos ?: 0) / 10_000_000)

/**
 * The withdrawable amount becomes balance and the ledger amount becomes pendingBalance, and a null
 * balance yields zero cents for both.
 */
fun GetSavingsJarsQuery.Jar.toJar(): Jar {
    return Jar(
        id = id,
        name = name,
        balance = toCents(balance?.withdrawable?.units, balance?.withdrawable?.nanos),
        pendingBalance = toCents(balance?.ledger?.units, balance?.ledger?.nanos),
        isPendingClose = status == SavingsJarsJarStatus.PENDING_CLOSE,
        autoSaveOn = autoSaveSetting == SavingsJarsAutoSaveSetting.ENABLED,
        autoSaveAmount = toCents(autoSaveAmount?.units, autoSaveAmount?.nanos)
    )
}

/*
 * Describes the response shape of the default wallet query: wallet, then getDefaultWallet, then
 * linkedBankAccounts. Each linked account selects an id, a type, its last four digits and an
 * optional financial institution with its name. Each list is declared after the lists it nests,
 * since object properties initialise in source order.
 */
package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.CompiledField
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.GraphQLID
import com.ralvorio.graphql.models.type.GraphQLString
import com.ralvorio.graphql.models.type.WalletBankAccountType
import com.ralvorio.graphql.models.type.WalletFinancialInstitution
import com.ralvorio.graphql.models.type.WalletLinkedBankAccount
import com.ralvorio.graphql.models.type.WalletQuery
import com.ralvorio.graphql.models.type.WalletWallet
import com.apollographql.apollo.api.notNull

object GetDefaultWalletLbaQuerySelections {
    @JvmField
    val financialInstitutionSelections = listOf(
            CompiledField.Builder("name", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build()
    )

    /**
     * upbaID and bankAccountType are non-null. accountNumberLastFour and the financialInstitution
     * object may be null, but when the institution is present, its name is declared non-null.
     */
    @JvmField
    val bankAccountSelections = listOf(
            CompiledField.Builder("upbaID", GraphQLID.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("bankAccountType", WalletBankAccountType.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("accountNumberLastFour", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("financialInstitution", WalletFinancialInstitution.type).arguments(emptyList()).selections(financialInstitutionSelections).build()
    )

    @JvmField
    val linkedBankAccountsSelections = ManualPaymentViewUtils.listOfJoinedOptional(
            "linkedBankAccounts", ManualPaymentViewUtils.wrapAdapterWithList(WalletLinkedBankAccount.type), emptyList(), bankAccountSelections
    )

    @JvmField
    val defaultWalletSelections = ManualPaymentViewUtils.listOfJoinedOptional(
            "getDefaultWallet", WalletWallet.type, emptyList(), linkedBankAccountsSelections
    )

    /**
     * Root field. Neither wallet nor getDefaultWallet is marked non-null, so every level above the
     * account entries is declared nullable.
     */
    @JvmField
    val walletSelections = ManualPaymentViewUtils.listOfJoinedOptional(
            "wallet", WalletQuery.type, emptyList(), defaultWalletSelections
    )
}

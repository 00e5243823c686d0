/*
 * Describes, as Apollo compiled selections, the response shape of the SetUpSavingsJarsAutoSave
 * mutation: savingsJars, then upsertAutosavePolicy with its input argument, then the autosave
 * policy and its amount. Each level is declared after the lists it wraps, because object
 * initializers run top to bottom.
 */
package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.CompiledField
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.AutosaveCadence
import com.ralvorio.graphql.models.type.AutosavePolicy
import com.ralvorio.graphql.models.type.GraphQLID
import com.ralvorio.graphql.models.type.GraphQLInt
import com.ralvorio.graphql.models.type.GraphQLString
import com.ralvorio.graphql.models.type.Int64
import com.ralvorio.graphql.models.type.Money
import com.ralvorio.graphql.models.type.SavingsJarsMutation
import com.ralvorio.graphql.models.type.SavingsJarsUpsertAutosavePolicyResponse
import com.apollographql.apollo.api.notNull

// Selections for SetUpSavingsJarsAutoSave
object SetUpSavingsJarsAutoSaveMutationSelections {
    /**
     * Money parts of the policy amount, all required. They are listed nanos first, unlike the
     * money lists in the flow and subscription selections.
     */
    @JvmField
    val amountFields = listOf(
        CompiledField.Builder("nanos", GraphQLInt.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("units", Int64.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("currencyCode", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build()
    )

    /**
     * Fields of the policy. id, cadence, source and target are required scalars, and amount is a
     * required object read with amountFields.
     */
    @JvmField
    val policyFields = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("cadence", AutosaveCadence.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("source", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("target", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("amount", Money.moneyType.notNull()).arguments(emptyList()).selections(amountFields).build()
    )

    /**
     * autosavePolicy's type is passed without notNull(), so the upsert response may hold no
     * policy.
     */
    @JvmField
    val autosavePolicyField =
        ManualPaymentViewUtils.listOfJoinedOptional("autosavePolicy", AutosavePolicy.type, emptyList(), policyFields)

    /**
     * The argument comes from SavingsJarsMutation.__upsertAutosavePolicy_input; the name string
     * must match the schema field.
     */
    @JvmField
    val upsertAutosavePolicyField =
        ManualPaymentViewUtils.listOfJoinedOptional("upsertAutosavePolicy", SavingsJarsUpsertAutosavePolicyResponse.type,
            ManualPaymentViewUtils.checkedListInstance(SavingsJarsMutation.__upsertAutosavePolicy_input, "definition"),
            autosavePolicyField)

    /**
     * Root level: savingsJars, with no arguments, wrapping upsertAutosavePolicyField. It is built
     * like the root in RenameJarMutationSelections but with a different child.
     */
    @JvmField
    val savingsJarsField = run {
        ManualPaymentViewUtils.listOfJoinedOptional("savingsJars", SavingsJarsMutation.type, emptyList(), upsertAutosavePolicyField)
    }
}

/*
 * Builds the Apollo selection tree for the GetUserEmployerInfo query, which reads payroll and
 * profile data under userstate.homeState. The init block builds the two leaf lists first, joins
 * them in __homeState, then wraps that in userstate and the root. Each parent needs its child list
 * to be assigned before it.
 */
package com.ralvorio.graphql.models.selections

import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.GraphQLBoolean
import com.ralvorio.graphql.models.type.GraphQLInt
import com.ralvorio.graphql.models.type.GraphQLString
import com.ralvorio.graphql.models.type.UserStateHomeStateInfo
import com.ralvorio.graphql.models.type.UserStatePayrollExternal
import com.ralvorio.graphql.models.type.UserStateQuery
import com.ralvorio.graphql.models.type.UserStateUserProfileExternal
import com.apollographql.apollo.api.notNull

/** Compiled selection sets of the GetUserEmployerInfo query. */
object GetUserEmployerInfoQuerySelections {
    @JvmField val __payroll: List<com.apollographql.apollo.api.CompiledSelection>
    @JvmField val __profile: List<com.apollographql.apollo.api.CompiledSelection>
    @JvmField val __homeState: List<com.apollographql.apollo.api.CompiledSelection>
    @JvmField val __userstate: List<com.apollographql.apollo.api.CompiledSelection>
    @JvmField val __root: List<com.apollographql.apollo.api.CompiledSelection>

    init {
        // isPayrollSetupComplete is required, but nextPayDate is a nullable Int, so a response can
        // report setup as complete with no next pay date.
        __payroll = listOf(
                com.apollographql.apollo.api.CompiledField.Builder("isPayrollSetupComplete", GraphQLBoolean.booleanScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
                com.apollographql.apollo.api.CompiledField.Builder("nextPayDate", GraphQLInt.intScalarType).arguments(emptyList()).selections(emptyList()).build()
        )
        // employerName is the only profile field read, and it may be null.
        __profile = listOf(
                com.apollographql.apollo.api.CompiledField.Builder("employerName", GraphQLString.stringScalarType).arguments(emptyList()).selections(emptyList()).build()
        )
        // Both payroll and profile are nullable objects, so either may be missing even when
        // homeState is present.
        __homeState = listOf(
                com.apollographql.apollo.api.CompiledField.Builder("payroll", UserStatePayrollExternal.type).arguments(emptyList()).selections(__payroll).build(),
                com.apollographql.apollo.api.CompiledField.Builder("profile", UserStateUserProfileExternal.type).arguments(emptyList()).selections(__profile).build()
        )
        __userstate = ManualPaymentViewUtils.listOfJoinedMixed("homeState", UserStateHomeStateInfo.type, emptyList(), __homeState)
        // As in the onboarding query, the root wraps a notNull userstate, so that level must be
        // present while everything below it may be null.
        __root = ManualPaymentViewUtils.listOfJoinedOptional("userstate", UserStateQuery.type.notNull(), emptyList(), __userstate)
    }
}

package com.ralvorio.graphql.models.selections

import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.GraphQLBoolean
import com.ralvorio.graphql.models.type.GraphQLInt
import com.ralvorio.graphql.models.type.GraphQLString
import com.ralvorio.graphql.models.type.UserStateHomeStateInfo
import com.ralvorio.graphql.models.type.UserStatePayrollExternal
import com.ralvorio.graphql.models.type.UserStateQuery
import com.ralvorio.graphql.models.type.UserStateUserProfileExternal
import com.google.android.gms.internal.mlkit_vision_common.D3

/** Compiled selection sets of the GetUserEmployerInfo query. */
object GetUserEmployerInfoQuerySelections {
    @JvmField val __payroll: List<com.apollographql.apollo.api.j>
    @JvmField val __profile: List<com.apollographql.apollo.api.j>
    @JvmField val __homeState: List<com.apollographql.apollo.api.j>
    @JvmField val __userstate: List<com.apollographql.apollo.api.j>
    @JvmField val __root: List<com.apollographql.apollo.api.j>

    init {
        // nextPayDate is selected with the Int scalar type, so it comes back as a number, not a
        // formatted date string.
        __payroll = listOf(
                com.apollographql.apollo.api.j("isPayrollSetupComplete", D3.b(GraphQLBoolean.booleanScalarType), emptyList(), emptyList()),
                com.apollographql.apollo.api.j("nextPayDate", GraphQLInt.intScalarType, emptyList(), emptyList())
        )
        __profile = listOf(
                com.apollographql.apollo.api.j("employerName", GraphQLString.stringScalarType, emptyList(), emptyList())
        )
        // payroll and profile are siblings under homeState. Both child lists are read here, so
        // they are assigned first.
        __homeState = listOf(
                com.apollographql.apollo.api.j("payroll", UserStatePayrollExternal.type, emptyList(), __payroll),
                com.apollographql.apollo.api.j("profile", UserStateUserProfileExternal.type, emptyList(), __profile)
        )
        __userstate = ManualPaymentViewUtils.listOfJoinedMixed("homeState", UserStateHomeStateInfo.type, emptyList(), __homeState)
        // userstate is the only root field of this query.
        __root = ManualPaymentViewUtils.listOfJoinedOptional("userstate", D3.b(UserStateQuery.type), emptyList(), __userstate)
    }
}

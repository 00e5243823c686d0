/*
 * Defines a GraphQL query with no variables that reads one value, the card product's enrollment
 * status, from userstate.homeState.products.card. The companion constants supply the text, name
 * and id that document(), name() and id() return. The generated response adapter parses the reply
 * into a Data, Userstate, HomeState, Products, Card chain, and rootField() pairs the root with its
 * selection tree.
 */
package com.ralvorio.graphql.models

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.ralvorio.graphql.models.adapter.GetUPROnboardingUserTypeQuery_ResponseAdapter
import com.ralvorio.graphql.models.type.UserStateProductEnrollmentStatus

class GetUPROnboardingUserTypeQuery : Query<GetUPROnboardingUserTypeQuery.Data> {
    companion object {

        /**
         * The GraphQL document of this operation.
         */
        const val DOCUMENT: String = "query GetUPROnboardingUserType { userstate { homeState { products { card { enrollmentStatus } } } } }"

        /**
         * The name of this GraphQL Operation.
         */
        const val OPERATION_NAME: String = "GetUPROnboardingUserType"

        /**
         * The operation id of this GraphQL Operation.
         */
        const val OPERATION_ID: String = "5e926c0b2239edfc62e62c1f3e5274cb155520f2c1604a0078404748b9f69003"
    }

    /**
     * Wraps the generated Data adapter with obj(false), the library's unbuffered object adapter,
     * so the response JSON is read straight into Data.
     */
    override fun adapter(): Adapter<Data> = GetUPROnboardingUserTypeQuery_ResponseAdapter.Data.obj(false)

    /**
     * Left empty because the operation declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    override fun id(): String = OPERATION_ID

    /**
     * The root field is named "data" and typed as Query, matching the top level of a GraphQL
     * response.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Query.type)
      .selections(selections = com.ralvorio.graphql.models.selections.GetUPROnboardingUserTypeQuerySelections.__root)
      .build()

    override fun name(): String = OPERATION_NAME

    override fun document(): String = DOCUMENT

    /**
     * The query holds no state, so every instance hashes to the class's own hash code.
     */
    override fun hashCode(): Int = GetUPROnboardingUserTypeQuery::class.hashCode()

    /**
     * Any two instances are equal, which agrees with hashCode().
     */
    override fun equals(other: Any?): Boolean = other != null &&
        other is GetUPROnboardingUserTypeQuery

    /**
     * userstate is non-null, but every level below it may be null, so callers reach the status
     * through a chain such as data.userstate.homeState?.products?.card?.enrollmentStatus.
     */
    data class Data(
        val userstate: Userstate
    ) : Query.Data

    data class Userstate(
        val homeState: HomeState?
    )

    data class HomeState(
        val products: Products?
    )

    data class Products(
        val card: Card?
    )

    /**
     * enrollmentStatus is non-null only once a Card exists; a missing card shows up as a null
     * products or card above it.
     */
    data class Card(
        /**
         * Enrollment status for the card product.
         */
        val enrollmentStatus: UserStateProductEnrollmentStatus
    )
}

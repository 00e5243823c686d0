/*
 * Defines a GraphQL query with no variables that fetches payroll setup state, the next pay date
 * and the employer name under userstate.homeState. The companion constants give the text, name and
 * id returned by document(), name() and id(). The generated response adapter maps the reply into
 * Data, Userstate, HomeState, then the separate Payroll and Profile branches. rootField() pairs
 * the root with its selection tree.
 */
package com.ralvorio.graphql.models

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.ralvorio.graphql.models.adapter.GetUserEmployerInfoQuery_ResponseAdapter

class GetUserEmployerInfoQuery : Query<GetUserEmployerInfoQuery.Data> {
    companion object {

        /**
         * The GraphQL document of this operation.
         */
        const val DOCUMENT: String = "query GetUserEmployerInfo { userstate { homeState { payroll { isPayrollSetupComplete nextPayDate } profile { employerName } } } }"

        /**
         * The name of this GraphQL Operation.
         */
        const val OPERATION_NAME: String = "GetUserEmployerInfo"

        /**
         * The operation id of this GraphQL Operation.
         */
        const val OPERATION_ID: String = "4d6702408bcbcac8c56668990e94d517103103862bffba9aef05f596eb98a4e1"
    }

    /**
     * Wraps the generated Data adapter with obj(false), an unbuffered object adapter, so response
     * JSON is parsed straight into Data.
     */
    override fun adapter(): Adapter<Data> = GetUserEmployerInfoQuery_ResponseAdapter.Data.obj(false)

    /**
     * Left empty because the operation has no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    override fun id(): String = OPERATION_ID

    /**
     * The root is the "data" field of type Query, with this operation's selection tree attached.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Query.type)
      .selections(selections = com.ralvorio.graphql.models.selections.GetUserEmployerInfoQuerySelections.__root)
      .build()

    override fun name(): String = OPERATION_NAME

    override fun document(): String = DOCUMENT

    /**
     * With no fields, all instances share the class's hash code.
     */
    override fun hashCode(): Int = GetUserEmployerInfoQuery::class.hashCode()

    /**
     * Every instance equals every other, matching hashCode().
     */
    override fun equals(other: Any?): Boolean = other != null &&
        other is GetUserEmployerInfoQuery

    /**
     * Only userstate is non-null; homeState and both branches below it can be null.
     */
    data class Data(
        val userstate: Userstate
    ) : Query.Data

    data class Userstate(
        val homeState: HomeState?
    )

    /**
     * payroll and profile are nullable on their own, so one branch can be present while the other
     * is null.
     */
    data class HomeState(
        val payroll: Payroll?,
        val profile: Profile?
    )

    /**
     * nextPayDate is typed as Int, not a date type, and it may be null even when
     * isPayrollSetupComplete is true.
     */
    data class Payroll(
        /**
         * Indicates that payroll setup is complete.
         */
        val isPayrollSetupComplete: Boolean,
        /**
         * Next pay date. Can be null.
         */
        val nextPayDate: Int?
    )

    /**
     * employerName may be null even when the Profile object itself is present.
     */
    data class Profile(
        /**
         * The user's employer name. Can be null.
         */
        val employerName: String?
    )
}

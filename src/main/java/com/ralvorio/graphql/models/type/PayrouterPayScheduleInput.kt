/*
 * Input with one required providerUrn string that has no default.
 */
package com.ralvorio.graphql.models.type

data class PayrouterPayScheduleInput (
    val providerUrn: String
)

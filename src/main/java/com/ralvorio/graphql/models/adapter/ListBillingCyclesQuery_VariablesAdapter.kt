/*
 * Empty holder for ListBillingCyclesQuery variables; it defines no serialization code.
 */
package com.ralvorio.graphql.models.adapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ListBillingCyclesQuery_VariablesAdapter {
}

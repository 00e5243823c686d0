/*
 * Declares an empty object with no members, properties or methods.
 */
package com.ralvorio.graphql.models.adapter

object CashbackRewardsOffersQuery_VariablesAdapter

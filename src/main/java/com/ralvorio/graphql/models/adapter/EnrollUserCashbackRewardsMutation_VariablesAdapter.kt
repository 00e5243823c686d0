/*
 * Declares an empty object with no members, state or behavior.
 */
package com.ralvorio.graphql.models.adapter

public object EnrollUserCashbackRewardsMutation_VariablesAdapter

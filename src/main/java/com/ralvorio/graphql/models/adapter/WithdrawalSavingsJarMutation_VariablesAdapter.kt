/*
 * Declares no members, so it holds no variable-serialization code.
 */
package com.ralvorio.graphql.models.adapter

object WithdrawalSavingsJarMutation_VariablesAdapter {
}

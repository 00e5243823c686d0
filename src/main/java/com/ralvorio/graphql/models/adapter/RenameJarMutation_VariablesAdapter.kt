/*
 * Empty holder object that declares no variable-serialization code for this mutation.
 */
package com.ralvorio.graphql.models.adapter

object RenameJarMutation_VariablesAdapter {
 }

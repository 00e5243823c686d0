package com.ralvorio.graphql.models.adapter

/**
 * @nodoc
 */
public object DepositSavingsJarMutation_VariablesAdapter

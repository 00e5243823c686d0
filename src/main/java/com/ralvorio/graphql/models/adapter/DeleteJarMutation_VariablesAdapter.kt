package com.ralvorio.graphql.models.adapter

/**
 * @nodoc
 */
public object DeleteJarMutation_VariablesAdapter

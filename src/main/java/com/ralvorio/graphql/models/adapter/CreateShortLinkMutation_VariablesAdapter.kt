package com.ralvorio.graphql.models.adapter

/**
 * @nodoc
 */
public object CreateShortLinkMutation_VariablesAdapter

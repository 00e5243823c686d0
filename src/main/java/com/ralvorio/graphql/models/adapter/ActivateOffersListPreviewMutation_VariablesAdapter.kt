package com.ralvorio.graphql.models.adapter

/**
 * Holds no members, so no variable is written for this operation.
 */
object ActivateOffersListPreviewMutation_VariablesAdapter {
}

/*
 * Adapter object for CheckOffersListPreviewEligibilityQuery variables; it declares no members.
 */
package com.ralvorio.graphql.models.adapter

object CheckOffersListPreviewEligibilityQuery_VariablesAdapter

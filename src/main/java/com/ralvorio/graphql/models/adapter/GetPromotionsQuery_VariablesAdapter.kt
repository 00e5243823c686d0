/*
 * Declares an empty singleton object that has no members or logic of its own.
 */
package com.ralvorio.graphql.models.adapter

object GetPromotionsQuery_VariablesAdapter

/*
 * Declares an empty adapter object with no members or behavior.
 */
package com.ralvorio.graphql.models.adapter

object CheckEnrollmentQuery_VariablesAdapter

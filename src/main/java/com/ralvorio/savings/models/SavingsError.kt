/*
 * Savings-specific exception that adds an optional title to the message and cause it overrides.
 */
package com.ralvorio.savings.models

import com.ralvorio.core.exceptions.RalvorioException

data class SavingsError(
    val title: String? = null,
    override val message: String? = null,
    override val cause: Throwable? = null,
) : RalvorioException()

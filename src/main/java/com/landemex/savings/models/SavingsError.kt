/*
 * Savings-specific RalvorioException carrying an optional title, message and underlying cause.
 */
package com.landemex.savings.models

import com.ralvorio.core.exceptions.RalvorioException

data class SavingsError(
    val title: String? = null,
    override val message: String? = null,
    override val cause: Throwable? = null
) : RalvorioException()

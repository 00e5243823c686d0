/*
 * Holds two Android string resource IDs, one for a title and one for a description.
 */
package com.ralvorio.savingsv2.jarclosure.compose

import androidx.annotation.StringRes

data class JarClosureTransactionInfo(
    @StringRes val title: Int,
    @StringRes val description: Int,
)

package com.ralvorio.bankconnection.plaidlink

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.ralvorio.bankconnection.R

/**
 * Leaves the unsupported-bank screen for the payday-or-bank step; fromPlaidLink tells that step it
 * was reached from Plaid Link.
 */
internal fun launchPaydayOrBank(fromPlaidLink: Boolean): NavDirections = object : NavDirections {
    override val actionId: Int = R.id.launchPaydayOrBank
    override val arguments: Bundle = bundleOf("fromPlaidLink" to fromPlaidLink)
}

/*
 * Shows JarClosureSection with the savings_not_eligible title and savings_not_eligible_description
 * string resources, and takes no parameters or state.
 */
package com.ralvorio.savingsv2.jarclosure.compose

import com.ralvorio.savingsv2.R
import androidx.compose.runtime.Composable

internal object JarClosureSectionLambda {

    @Composable
    fun invoke() {
        JarClosureSection(
            title = R.string.savings_not_eligible,
            description = R.string.savings_not_eligible_description
        )
    }
}

/*
 * Tags a modifier for Compose tests and adds a semantics node that leaves descendants unmerged.
 */
package com.ralvorio.ui.util.extensions

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics

fun Modifier.withTag(tag: String) = this.then(Modifier.testTag(tag)).semantics(false) {
}

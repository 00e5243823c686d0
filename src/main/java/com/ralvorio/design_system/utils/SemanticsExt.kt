/*
 * Lets a composable attach its TextLayoutResult to its semantics node, where a semantics test can
 * find it under textLayoutResultKey.
 */
package com.ralvorio.design_system.utils

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextLayoutResult

val textLayoutResultKey = SemanticsPropertyKey<TextLayoutResult>("TextLayoutResult")

/**
 * Assigning this property inside a semantics block stores the value under the key.
 */
var SemanticsPropertyReceiver.getTextLayoutResult by textLayoutResultKey

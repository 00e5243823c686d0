package com.ralvorio.card.screens.autopay.manage.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/** Semantics block applied through Modifier.semantics on the manage autopay screen. */
internal val manageAutopaySemantics: SemanticsPropertyReceiver.() -> Unit = {
  this.testTagsAsResourceId = true
}

package com.ralvorio.savingsv2.activitydetail.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

// Accessibility description for the header's back button.
internal val backButtonSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Back"
}

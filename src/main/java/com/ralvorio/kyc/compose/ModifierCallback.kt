package com.ralvorio.kyc.compose

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

// Shared modifier blocks: focus properties for 1 and 3, no-op value callbacks for 2, 4 and 8, semantics otherwise.
class ModifierCallback(private val index: Int) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        // Any unlisted index, including 0 and negatives, takes the semantics branch and must
        // receive a SemanticsPropertyReceiver.
        when (index) {
            1, 3 -> (it as FocusProperties).canFocus = false
            2, 4, 8 -> {}
            else -> { (it as SemanticsPropertyReceiver).testTagsAsResourceId = true }
        }
    }
}

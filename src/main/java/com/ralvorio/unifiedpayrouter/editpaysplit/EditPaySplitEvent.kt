/*
 * One-shot navigation events from the pay split editor: a plain back and a back after saving.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit

sealed class EditPaySplitEvent {
    data object NavigateBack : EditPaySplitEvent()
    data object NavigateBackAfterSave : EditPaySplitEvent()
}

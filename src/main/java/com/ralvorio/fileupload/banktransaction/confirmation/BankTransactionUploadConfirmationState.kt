/*
 * Immutable snapshot pairing the confirmation screen's display data with an action; only error has
 * a default, so callers supply every other field.
 */
package com.ralvorio.fileupload.banktransaction.confirmation

import com.ralvorio.fileupload.data.File
import com.ralvorio.ui.util.style.IStyleableText

data class BankTransactionUploadConfirmationState(
    val requirements: List<IStyleableText>,
    val files: List<File>,
    val addMoreEnabled: Boolean,
    val error: IStyleableText? = null,
    val action: BankTransactionUploadConfirmationActionType,
    val analytics: Map<String, Any>?,
)

/*
 * Holds the ordered requirement texts shown on the upload intro screen.
 */
package com.ralvorio.fileupload.banktransaction.intro

import com.ralvorio.ui.util.style.IStyleableText

data class BankTransactionUploadIntroState(
    val requirements: List<IStyleableText>,
)

/*
 * Sealed set of screen states for the linked-account settings, each carrying the
 * LinkedAccountContent to render. Subclasses pair an operation (fetch, delete debit card, add
 * bank, debit card or bank account) with success or error. Only the fetch and delete errors also
 * carry a RalvorioException.
 */
package com.ralvorio.settings.linkedaccount

import com.ralvorio.core.exceptions.RalvorioException

/**
 * content is open so each data subclass overrides it with its constructor property, making it part
 * of equals and copy.
 */
internal sealed class LinkedAccountViewState(open val content: LinkedAccountContent) {
  /**
   * Empty uses a default-constructed content and, as an object, is one shared instance wherever it
   * is referenced.
   */
  object Empty : LinkedAccountViewState(LinkedAccountContent())
  internal data class Default(override val content: LinkedAccountContent): LinkedAccountViewState(content)
  internal data class Loading(override val content: LinkedAccountContent): LinkedAccountViewState(content)
  internal data class FetchLinkedAccountSuccess(override val content: LinkedAccountContent): LinkedAccountViewState(content)
  internal data class FetchLinkedAccountError(override val content: LinkedAccountContent, val ralvorioException: RalvorioException): LinkedAccountViewState(content)
  internal data class DeleteDebitCardSuccess(override val content: LinkedAccountContent): LinkedAccountViewState(content)
  internal data class DeleteDebitCardError(override val content: LinkedAccountContent, val exception: RalvorioException): LinkedAccountViewState(content)
  internal data class AddBankSuccess(override val content: LinkedAccountContent): LinkedAccountViewState(content)
  internal data class AddBankError(override val content: LinkedAccountContent): LinkedAccountViewState(content)
  internal data class AddDebitCardSuccess(override val content: LinkedAccountContent): LinkedAccountViewState(content)
  internal data class AddDebitCardError(override val content: LinkedAccountContent): LinkedAccountViewState(content)
  internal data class AddBankAccountSuccess(override val content: LinkedAccountContent): LinkedAccountViewState(content)
  internal data class AddBankAccountError(override val content: LinkedAccountContent): LinkedAccountViewState(content)
}

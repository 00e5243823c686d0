package com.ralvorio.debitcard.usecase

/**
 * Declared without a body, so it holds no state or behavior.
 */
class FetchDebitCardTemplateConfigUseCase

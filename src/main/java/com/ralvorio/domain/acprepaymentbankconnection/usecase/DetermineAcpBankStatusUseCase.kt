/*
 * Declares no members; its implementation supplies its own invoke operator.
 */
package com.ralvorio.domain.acprepaymentbankconnection.usecase

interface DetermineAcpBankStatusUseCase

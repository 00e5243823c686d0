/*
 * Two values tagging whether a number was chosen Manually or Selected.
 */
package com.ralvorio.data.bankorchestration.models

enum class BankOrchestrationBankAccountSelectionType {
    Manually,
    Selected,
}

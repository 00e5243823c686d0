/*
 * Enumerates three linked account kinds as plain constants without data.
 */
package com.ralvorio.linkedaccounts.ui.model

enum class LinkedAccountType {
    LINKED_ACCOUNT,
    MANUAL_ACCOUNT,
    PAPER_CHECK
}

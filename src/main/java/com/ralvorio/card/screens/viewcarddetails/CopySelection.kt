package com.ralvorio.card.screens.viewcarddetails

/** Which of the account's details the user copies from the add-cash screen. */
enum class CopySelection {
    ROUTING,
    ACCOUNT,
    BANK_NAME,
}

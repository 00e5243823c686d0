/*
 * Request body for opening a card account: the accepted terms and the user's settings.
 */
package com.ralvorio.data.card.models

class CreateCardAccountRequest(
    val termsOfService: List<CardTermsOfService>,
    val userSettings: UserSettings
)

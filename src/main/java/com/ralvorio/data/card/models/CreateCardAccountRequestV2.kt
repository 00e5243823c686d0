/*
 * Like CreateCardAccountRequest, but with UserSettingsV2 and the accepted terms version number.
 */
package com.ralvorio.data.card.models

class CreateCardAccountRequestV2(
    val termsOfService: List<CardTermsOfService>,
    val userSettings: UserSettingsV2,
    val acceptedTermsVersion: Int,
)

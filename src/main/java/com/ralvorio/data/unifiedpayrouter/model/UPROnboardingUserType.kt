/*
 * Lists three onboarding user categories: early pay users, card users and Unknown.
 */
package com.ralvorio.data.unifiedpayrouter.model

enum class UPROnboardingUserType {
    EarlyPayUser,
    CardUser,
    Unknown
}

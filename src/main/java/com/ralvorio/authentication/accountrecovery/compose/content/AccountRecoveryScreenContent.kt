/*
 * Groups four display strings: a title, a subtitle and two button labels.
 */
package com.ralvorio.authentication.accountrecovery.compose.content

data class AccountRecoveryScreenContent(
    val title: String,
    val subTitle: String,
    val primaryButton: String,
    val secondaryButton: String
)

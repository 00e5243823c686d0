/*
 * Groups a title, a subtitle and two button labels as plain strings.
 */
package com.ralvorio.authentication.accountrecovery.compose.content

data class NonRecoverableAccountScreenState(
    val title: String,
    val subtitle: String,
    val primaryButton: String,
    val secondaryButton: String,
)

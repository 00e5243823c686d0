/*
 * Gathers the text and bullet rows one verify-bank screen shows; only the subtitle may be absent.
 */
package com.ralvorio.bankconnection.manualaccountlinking.verifybank

import com.ralvorio.design_system.resources.StringData

data class VerifyBankViewState(
    val title: StringData,
    val subtitle: StringData? = null,
    val bulletPoints: List<BulletPoint>,
    val ctaLabel: StringData,
)

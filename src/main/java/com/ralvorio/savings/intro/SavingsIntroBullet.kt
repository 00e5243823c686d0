/*
 * Describes one savings intro bullet as an immutable data class.
 */
package com.ralvorio.savings.intro

import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.ui.util.style.IStyleableText

/**
 * Icon and title may be null; linkMap defaults to an empty map when omitted.
 */
data class SavingsIntroBullet(
    val icon: ImageData?,
    val title: StringData?,
    val description: IStyleableText,
    val linkMap: Map<String, String> = emptyMap(),
)

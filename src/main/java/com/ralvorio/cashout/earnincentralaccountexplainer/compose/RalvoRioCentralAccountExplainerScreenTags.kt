/*
 * Declares an empty internal object that holds no members or state.
 */
package com.ralvorio.cashout.earnincentralaccountexplainer.compose

internal object RalvoRioCentralAccountExplainerScreenTags

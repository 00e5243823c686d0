/*
 * Holds the fixed test tag strings the intro screen attaches to its button, link and description
 * text.
 */
package com.ralvorio.card.screens.activation.splitfunnel.compose

data object PaycheckRouterIntroScreenTestTags {
    val gotItButtonTag = "TEST_TAG_GOT_IT_BUTTON"
    val paycheckRouterLinkTag = "TEST_TAG_PAYCHECK_ROUTER_LINK"
    val contentTextTag = "TEST_TAG_CONTENT_TEXT"
}

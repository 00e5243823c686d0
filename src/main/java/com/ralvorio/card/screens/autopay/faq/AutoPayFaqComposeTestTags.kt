/*
 * Declares an empty singleton object in this package with no members.
 */
package com.ralvorio.card.screens.autopay.faq

object AutoPayFaqComposeTestTags

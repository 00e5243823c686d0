/*
 * Declares an empty public class that has no members of any kind.
 */
package com.ralvorio.card.screens.autopay.upsell.oldterms.compose

public class AutoPayUpsellScreenKt

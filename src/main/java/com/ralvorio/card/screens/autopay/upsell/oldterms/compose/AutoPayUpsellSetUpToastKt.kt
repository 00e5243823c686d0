/*
 * Declares a public class with an empty body and no constructor parameters.
 */
package com.ralvorio.card.screens.autopay.upsell.oldterms.compose

public class AutoPayUpsellSetUpToastKt

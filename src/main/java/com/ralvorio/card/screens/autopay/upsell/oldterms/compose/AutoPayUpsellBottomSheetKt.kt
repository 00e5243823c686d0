/*
 * Declares a public class with no fields, methods or constructor parameters.
 */
package com.ralvorio.card.screens.autopay.upsell.oldterms.compose

public class AutoPayUpsellBottomSheetKt

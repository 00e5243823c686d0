/*
 * Declares an empty private object, visible only inside this file.
 */
package com.ralvorio.card.screens.manualpayment.compose

private object AmountErrorReason

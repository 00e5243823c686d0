/*
 * Declares an empty object that is visible only inside its module.
 */
package com.ralvorio.card.rum

internal object LivePayRumConstants

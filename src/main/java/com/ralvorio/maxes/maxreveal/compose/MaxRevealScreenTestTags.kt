/*
 * An internal object with no members; the test tags are written as inline strings where they are
 * applied.
 */
package com.ralvorio.maxes.maxreveal.compose

internal object MaxRevealScreenTestTags {
}

/*
 * Holds an incentive card description as three separate text parts.
 */
package com.ralvorio.home.data.levelup.ddupgrade

data class IncentiveDescription(
    val part1: String,
    val part2: String,
    val part3: String
)

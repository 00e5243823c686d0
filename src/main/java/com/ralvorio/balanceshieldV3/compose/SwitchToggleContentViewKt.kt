/*
 * Holds three mutable tip_dial_ Int values exposed as @JvmField static fields.
 */
package com.ralvorio.balanceshieldV3.compose

@JvmField var tip_dial_dollar_height: Int = 2131165983
@JvmField var tip_dial_gap_between_numbers_and_dial_edge: Int = 2131165984
@JvmField var tip_dial_letter_height: Int = 2131165991

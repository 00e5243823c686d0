package com.ralvorio.cashout.ui

/**
 * One cell of the vertical pay-it-forward chain: the person's name, whether the cell is the
 * current user, and its place in the chain.
 */
data class PIFVertCellModel(
    val name: String,
    val isSelected: Boolean = false,
    val isHighlighted: Boolean = false,
    val isMe: Boolean = false,
    val index: Int = 0
)

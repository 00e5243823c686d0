package com.ralvorio.core.design.widgets.compose

/** Told the ticker's amount, rounded down to a multiple of 100, as a digit rolls or the ticking ends. */
class ScrollingTickerListener(val onTick: ((Int) -> Unit)? = null)

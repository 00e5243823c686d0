package com.ralvorio.home.data.home.model

/**
 * The kind of tooltip a visible home tooltip state shows. No caller names a kind yet.
 */
enum class HomeTooltipType

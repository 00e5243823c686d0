package com.ralvorio.deeplink.ui.handlers

/**
 * Handles a specific type of link
 */
interface LinkHandler

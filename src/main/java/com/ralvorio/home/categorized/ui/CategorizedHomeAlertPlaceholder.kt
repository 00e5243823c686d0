package com.ralvorio.home.categorized.ui

/**
 * Placeholder type for alerts on the Categorized Home screen.
 */
interface CategorizedHomeAlertPlaceholder

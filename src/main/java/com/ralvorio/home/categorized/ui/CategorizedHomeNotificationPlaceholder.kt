/*
 * Memberless type for notification entries listed in the categorized home state.
 */
package com.ralvorio.home.categorized.ui

interface CategorizedHomeNotificationPlaceholder

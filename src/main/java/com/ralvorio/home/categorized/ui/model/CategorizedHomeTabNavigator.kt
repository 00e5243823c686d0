/*
 * Declares an empty interface with no members, so implementing it requires nothing.
 */
package com.ralvorio.home.categorized.ui.model

interface CategorizedHomeTabNavigator

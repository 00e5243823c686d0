package com.ralvorio.accountactivitylistitem.views.compose

/**
 * Constants for view tests
 */
object ActivityListItemTestTagsConstants

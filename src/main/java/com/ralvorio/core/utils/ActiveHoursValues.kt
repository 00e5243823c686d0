package com.ralvorio.core.utils

/**
 * Stateless singleton that implements ActiveHours and adds no members.
 */
object ActiveHoursValues : ActiveHours

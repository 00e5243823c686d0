package com.ralvorio.ddupgrade.directdeposit.compose.utils

/**
 * Has no members; the object is only an empty namespace.
 */
object StringUtils {}

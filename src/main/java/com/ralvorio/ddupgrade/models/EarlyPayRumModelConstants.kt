package com.ralvorio.ddupgrade.models

/**
 * Declares no members, so it holds no constants to read.
 */
object EarlyPayRumModelConstants

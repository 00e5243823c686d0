/*
 * Cursor indices shared by TextWatcherPhone's range checks and jumps.
 */
@file:JvmName("TextWatcherPhoneKt")

package com.ralvorio.core.design.supporting.textwatchers

const val firstOf7Digits = 9
const val fourthOf7Digits = 15

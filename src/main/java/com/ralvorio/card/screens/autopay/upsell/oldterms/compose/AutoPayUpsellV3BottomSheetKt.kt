/*
 * Declares four Ints, a Double and a String as static, reassignable fields on the JVM class
 * AutoPayUpsellV3BottomSheetKt.
 */
@file:JvmName("AutoPayUpsellV3BottomSheetKt")

package com.ralvorio.card.screens.autopay.upsell.oldterms.compose

@JvmField
public var indexThree: Int = 3

@JvmField
public var indexTwo: Int = 2

@JvmField
public var indexOne: Int = 1

@JvmField
public var indexZero: Int = 0

@JvmField
public var zeroFraction: Double = 0.0

@JvmField
public var emptyText: String = ""

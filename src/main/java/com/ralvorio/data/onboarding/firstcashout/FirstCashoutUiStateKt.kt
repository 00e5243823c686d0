/*
 * Adds isPending, which is true only for PENDING, under a fixed JVM class name.
 */
@file:JvmName("FirstCashoutUiStateKt")

package com.ralvorio.data.onboarding.firstcashout

fun FirstCashoutUiState.isPending(): Boolean = this == FirstCashoutUiState.PENDING

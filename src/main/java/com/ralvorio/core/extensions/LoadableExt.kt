package com.ralvorio.core.extensions

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

/**
 * Skips Loading and Initial; other non-Success states give null, and a flow that completes first
 * throws.
 */
suspend fun <T> Flow<Loadable<T>>.firstDataOrNull(): T? = (filter { it !is Loadable.Loading && it !is Loadable.Initial }.first() as? Result.Success)?.data

fun <T> Loadable<T>.getDataOrNull():T? = if (this is Result.Success) data else null

/** The data of a loaded result; null while initial, loading or failed. */
fun <T> Loadable<T>.dataOrNull(): T? = getDataOrNull()

fun <T> Loadable<T>.valueOrNull(): T? = getDataOrNull()

fun <T> Loadable<T>.getOrNull(): T? = getDataOrNull()

fun <T> Loadable<T>.getValueOrNull(): T? = getDataOrNull()

fun <T> Loadable<T>.loadedOrNull(): T? = getDataOrNull()

/** Waits for the flow to finish loading; the data, or null when it failed. */
suspend fun <T> Flow<Loadable<T>>.awaitLoaded(): T? = firstDataOrNull()

/** The data of a loaded success, else null. */
val <T> Loadable<T>.data: T? get() = getDataOrNull()

val <T> Loadable<T>.loadableValue: T? get() = getDataOrNull()

fun <T> Loadable<T>.getLoadedValue(): T? = getDataOrNull()

fun <T> Loadable<T>.extractValue(): T? = getDataOrNull()

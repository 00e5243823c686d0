package com.ralvorio.core.utils

/** Runs [block] with both values when neither is null; otherwise returns null. */
inline fun <T1 : Any, T2 : Any, R> multiLet(first: T1?, second: T2?, block: (T1, T2) -> R): R? =
    if (first != null && second != null) block(first, second) else null

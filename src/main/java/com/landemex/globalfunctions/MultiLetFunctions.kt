package com.landemex.globalfunctions

/** Runs [block] with all three values when none is null; otherwise returns null. */
inline fun <T1 : Any, T2 : Any, T3 : Any, R> multiLet(first: T1?, second: T2?, third: T3?, block: (T1, T2, T3) -> R): R? =
    if (first != null && second != null && third != null) block(first, second, third) else null

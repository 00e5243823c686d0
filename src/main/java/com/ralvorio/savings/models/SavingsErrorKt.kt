/*
 * Reports whether the error's cause is an HTTP 423 Locked response; any other cause, or none,
 * gives false.
 */
@file:JvmName("SavingsErrorKt")

package com.ralvorio.savings.models

import com.ralvorio.core.exceptions.HttpException

fun SavingsError.isLocked(): Boolean {
    return (cause as? HttpException)?.statusCode == 423
}

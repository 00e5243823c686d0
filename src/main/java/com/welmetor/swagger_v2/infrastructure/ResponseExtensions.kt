/*
 * Sorts OkHttp responses into classes by status code. Codes 200–299 and codes above 999 match none
 * of these checks.
 */
package com.welmetor.swagger_v2.infrastructure

import okhttp3.Response

fun Response.isInformational(): Boolean = this.code in 100..199

fun Response.isRedirect(): Boolean = this.code in 300..399

fun Response.isClientError(): Boolean = this.code in 400..499

/**
 * For example, 503 matches here and 1000 does not.
 */
fun Response.isServerError(): Boolean = this.code in 500..999

/*
 * The outcome of the first load is either a Warning holding four display strings or Hide, which
 * holds nothing.
 */
package com.ralvorio.cashout.lspass.unenroll

sealed class LSPassUnEnrollmentFirstTimeLoadState {
  data class Warning(
    val title: String,
    val description: String,
    val primaryCtaText: String,
    val secondaryCtaText: String,
  ) : LSPassUnEnrollmentFirstTimeLoadState()

  object Hide : LSPassUnEnrollmentFirstTimeLoadState()
}

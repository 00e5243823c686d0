/*
 * Pairs one criterion's display text with whether the password meets it.
 */
package com.landemex.models.passwordcriteria

data class PasswordCriteriaData(val criteriaText: String, val isCriteriaMet: Boolean)

package com.landemex.models

/**
 * Employer Name data model.
 *
 * @property employerName  employer name.
 */
data class EmployerNameDataModel (
    val employerName: String
)

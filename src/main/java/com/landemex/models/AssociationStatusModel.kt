package com.landemex.models

/**
 * An enum which represents the association status.
 *
 * @property UNASSOCIATED An unassociated status.
 * @property ASSOCIATED An associated status.
 * @property MANUAL_REVIEW A manual review status.
 * @property EMPLOYER_CHANGED An employer changed status.
 * @property CONNECTION_ERROR A connection error status.
 * @property REJECTED A rejected status.
 */
enum class AssociationStatusModel {
    /**
     * Gson matches these by constant name, so renaming a constant stops it matching its JSON
     * value.
     */
    UNASSOCIATED,
    ASSOCIATED,
    MANUAL_REVIEW,
    EMPLOYER_CHANGED,
    CONNECTION_ERROR,
    REJECTED
}

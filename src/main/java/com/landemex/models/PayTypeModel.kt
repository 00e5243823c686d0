/*
 * Pay categories; reordering entries changes their ordinal values.
 */
package com.landemex.models

enum class PayTypeModel {
    MARKETPLACE,
    HOURLY,
    SALARY,
    OTHER,
    UNSPECIFIED,
    GOVT_BENEFITS
}

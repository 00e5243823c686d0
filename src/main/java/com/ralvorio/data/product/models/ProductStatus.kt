/*
 * Lists the five statuses a Product can carry, from Enrolled to NeverEnrolled.
 */
package com.ralvorio.data.product.models

enum class ProductStatus {
    Enrolled,
    Ineligible,
    Started,
    UnEnrolled,
    NeverEnrolled
}

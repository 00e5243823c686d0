/*
 * Lists four waitlist states held in Product's nullable waitlistStatus field.
 */
package com.ralvorio.data.product.models

enum class ProductWaitlistStatus {
    NeverWaitlisted,

    Waitlisted,

    Graduated,

    BypassWaitlist
}

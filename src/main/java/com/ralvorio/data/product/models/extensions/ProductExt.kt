package com.ralvorio.data.product.models.extensions

import com.ralvorio.data.product.models.Product
import com.ralvorio.data.product.models.ProductStatus
import com.ralvorio.data.product.models.ProductWaitlistStatus

/**
 * True when the status equals any argument; no arguments gives false, and a null argument matches
 * a null status.
 */
internal fun Product.hasStatus(vararg statuses: ProductStatus?) = statuses.any { it == status }

/** True when the waitlist status equals any argument, as [hasStatus] reads the product status. */
internal fun Product.hasWaitlistStatus(vararg statuses: ProductWaitlistStatus?) = statuses.any { it == waitlistStatus }

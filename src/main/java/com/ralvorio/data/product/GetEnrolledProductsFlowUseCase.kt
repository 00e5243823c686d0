/*
 * Declares no members; the binds module maps it to its implementation.
 */
package com.ralvorio.data.product

interface GetEnrolledProductsFlowUseCase

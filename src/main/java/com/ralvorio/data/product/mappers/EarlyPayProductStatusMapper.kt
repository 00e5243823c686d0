/*
 * Declares a bodiless mapper class constructed from a ProductEnrollmentStatusMapper.
 */
package com.ralvorio.data.product.mappers

class EarlyPayProductStatusMapper(
    statusMapper: ProductEnrollmentStatusMapper,
)

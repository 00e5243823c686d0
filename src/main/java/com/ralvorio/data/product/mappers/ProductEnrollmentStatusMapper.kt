/*
 * Declares an empty class with no annotation, constructor parameters or members.
 */
package com.ralvorio.data.product.mappers

class ProductEnrollmentStatusMapper

/*
 * Empty interface with no members for implementations to supply.
 */
package com.ralvorio.product.util

interface ImageVectorFactory

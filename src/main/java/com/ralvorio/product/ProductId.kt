package com.ralvorio.product

/** The product ids of the discovery data, under the name the product feature's files use. */
typealias ProductId = com.ralvorio.data.product.models.discovery.ProductId

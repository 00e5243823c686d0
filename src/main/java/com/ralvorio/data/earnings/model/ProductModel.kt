package com.ralvorio.data.earnings.model

/**
 * The provider product an access token opens; sent by its name.
 */
enum class ProductModel {
    Link,
}

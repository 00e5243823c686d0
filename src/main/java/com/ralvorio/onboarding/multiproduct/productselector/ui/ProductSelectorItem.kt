/*
 * Describes one selector row: product, texts, hex color strings, an illustration drawable id and
 * flags. likeCount and isUpcomingProduct default to null and false, and
 * MultiProductMapper.getProductItem leaves both at those defaults.
 */
package com.ralvorio.onboarding.multiproduct.productselector.ui

import androidx.annotation.DrawableRes
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct

data class ProductSelectorItem(
    val product: EnrollmentProduct,
    val productName: String,
    val productNameColor: String,
    val title: String,
    val subTitle: String,
    @DrawableRes val illustration: Int,
    val likeCount: Int? = null,
    val backgroundColor: String,
    val borderColor: String,
    val isCtaButtonEnabled: Boolean,
    val isUpcomingProduct: Boolean = false,
)

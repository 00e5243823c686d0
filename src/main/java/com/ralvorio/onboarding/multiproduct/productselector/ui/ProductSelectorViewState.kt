/*
 * Holds the screen state for the product selector as an immutable value. Its defaults describe the
 * first render: loading, no animation, no products, no selection, no error, no onboarding context
 * and a placeholder title. Changes are made by copying the state with new fields.
 */
package com.ralvorio.onboarding.multiproduct.productselector.ui

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.stepcontroller.OnboardingContext
import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.placeholder

data class ProductSelectorViewState(
    val isLoading: Boolean = true,
    val showAnimation: Boolean = false,
    val productList: List<ProductSelectorItem> = emptyList(),
    val selectedProduct: EnrollmentProduct? = null,

    val error: RalvorioException? = null,
    val onboardingContext: OnboardingContext? = null,

    val title: Title = Title.DEFAULT,
    val titleText: IStyleableText = IStyleableText.placeholder,
    val subTitle: IStyleableText? = null,
    val upcomingProductSectionTitle: String = "",
    val onboardingNotificationPermissionPrimerViewState: OnboardingNotificationPermissionPrimerViewState? = null,
) {
    /**
     * Picks the title variant; any state that does not set it stays DEFAULT.
     */
    enum class Title {
        DEFAULT,
        DOMICILE_BLOCKED
    }
}

/*
 * Maps each HomeCategory to the string resource for its title. The when has no else branch, so a
 * new category will not compile until it is mapped here.
 */
package com.ralvorio.home.categorized.ui.model

import androidx.annotation.StringRes
import com.ralvorio.home.R
import com.ralvorio.home.categorized.domain.model.HomeCategory

@StringRes
fun HomeCategory.categoryTitleRes(): Int {
    return when (this) {
        HomeCategory.Earn -> R.string.categorized_home_earn
        HomeCategory.Manage -> R.string.categorized_home_manage
        HomeCategory.Grow -> R.string.categorized_home_grow
    }
}

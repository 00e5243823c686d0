/*
 * Dagger entry point that exposes the CrossSellViewModel from a CrossSellScope graph.
 */
package com.ralvorio.crosssell.di

import com.ralvorio.crosssell.CrossSellViewModel
import com.ralvorio.di.FeatureComponent

@CrossSellScope
interface CrossSellComponent : FeatureComponent {
    val crossSellViewModel: CrossSellViewModel
}

package com.ralvorio.onboarding.multiproduct.productselector.ui.compose

package com.ralvorio.onboarding.multiproduct.productselector.data

/*
 * Wraps a ProductDiscoveryConfigVarsImpl as a Kotlin no-argument function whose invoke returns
 * that object's defaultConfig, keeping an integer id given at construction.
 */
package com.ralvorio.configvars.productdiscovery;

import kotlin.jvm.functions.Function0;

// Every lambda id yields the same default config.
public final class ProductDiscoveryInvoker implements Function0 {
    public final int lambdaId;
    public final ProductDiscoveryConfigVarsImpl impl;

    public ProductDiscoveryInvoker(ProductDiscoveryConfigVarsImpl productDiscoveryConfigVarsImpl, int i) {
        this.lambdaId = i;
        this.impl = productDiscoveryConfigVarsImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                break;
            default:
                break;
        }
        // The field is read from impl at call time, so each invocation sees its current value.
        return this.impl.defaultConfig;
    }
}

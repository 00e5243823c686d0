/*
 * Supplies one of two lazily computed values for a SavingsActivityFragment, picked by variant.
 * Variant 0 returns the "jar_id" string from the fragment's arguments. Any other value returns the
 * host activity as a SavingsActivityNavigationListener, or null when the host does not implement
 * it.
 */
package com.ralvorio.savingsv2.savingsactivity.views;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

public final class SavingsActivityFragmentLambda implements Function0 {
    public final int variant;
    public final SavingsActivityFragment fragment;

    public SavingsActivityFragmentLambda(SavingsActivityFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Fragment fragment = this.fragment;
        switch (this.variant) {
            case 0:
                SavingsActivityFragment.Companion companion = SavingsActivityFragment.Companion;
                // requireArguments throws IllegalStateException when the fragment has no arguments
                // bundle. A bundle that lacks the key gives null instead and reaches the throw
                // below.
                String string = fragment.requireArguments().getString("jar_id");
                if (string != null) {
                    return string;
                }
                throw new IllegalArgumentException("SavingsActivityFragment requires ARG_JAR_ID");
            default:
                SavingsActivityFragment.Companion companion2 = SavingsActivityFragment.Companion;
                FragmentActivity requireActivity = fragment.requireActivity();
                if (requireActivity instanceof SavingsActivityNavigationListener) {
                    return (SavingsActivityNavigationListener) requireActivity;
                }
                return null;
        }
    }
}

package com.ralvorio.configvars.di;

import com.ralvorio.configvars.cashout.FullscreenCashoutConfigVars;

import dagger.internal.Factory;

/**
 * Declares no fields, constructor or methods, so it adds nothing beyond the Factory type.
 */
public final class ConfigVarsModule_ProvidesFullscreenCashoutConfigVarsFactory implements Factory<FullscreenCashoutConfigVars> {
}

package com.ralvorio.payperiodmax;

public final class BuildConfig {
}

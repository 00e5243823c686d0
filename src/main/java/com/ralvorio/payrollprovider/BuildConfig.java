package com.ralvorio.payrollprovider;

public final class BuildConfig {
}

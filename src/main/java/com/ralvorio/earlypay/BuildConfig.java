package com.ralvorio.earlypay;

public final class BuildConfig {
}

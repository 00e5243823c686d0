package com.ralvorio.data.earlypay;

public final class BuildConfig {
}

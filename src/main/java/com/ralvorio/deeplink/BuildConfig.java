package com.ralvorio.deeplink;

public final class BuildConfig {

}

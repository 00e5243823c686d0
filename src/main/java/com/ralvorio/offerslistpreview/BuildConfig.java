package com.ralvorio.offerslistpreview;

public final class BuildConfig {
}

package com.ralvorio.experimentation_service;

public final class BuildConfig {
}

package com.ralvorio.data.servicedocumentexternal;

public final class BuildConfig {}

package com.ralvorio.creditcardstatement;

public final class BuildConfig {
}

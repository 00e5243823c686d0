package com.ralvorio.acprepaymentbankconnection;

public final class BuildConfig {
}

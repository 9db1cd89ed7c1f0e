package net.evberio.yumi;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}

package com.app.mirror.edge.wallpaper;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}

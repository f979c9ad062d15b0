package android.app.wallpaper;

/**
 * Test-only: Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class in its
 * fields and signatures, and android-all 15 lacks it; with this empty class the shadow loads on
 * SDK 35 (it uses the class only on 16).
 */
public final class WallpaperDescription {
}

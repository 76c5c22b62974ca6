package com.obbetec;

import android.content.res.AssetFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;

/**
 * Tests only: android-gif-drawable decodes GIFs in its native library, which loads on Android but not under
 * Robolectric. This shadow replaces that decoder: opening a GIF resource fails as an unreadable file does, and
 * the app's own IOException handling leaves the view empty.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {

    @Implementation
    protected void __constructor__(AssetFileDescriptor afd) throws IOException {
        throw new IOException("GIF decoder is a native Android library, not loaded under Robolectric");
    }
}

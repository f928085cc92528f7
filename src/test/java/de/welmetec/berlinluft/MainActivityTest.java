/*
 * Launches MainActivity twice under Robolectric and checks each instance's title and the last URL
 * its bridge's WebView loaded.
 */
package de.welmetec.berlinluft;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchShowsTheWebAppEachTime() {
        PackageInfo webViewPackage = new PackageInfo();
        webViewPackage.packageName = "com.google.android.webview";
        webViewPackage.versionName = "120.0";
        // Registered once before the loop, so both launches see the same WebView package.
        ShadowWebView.setCurrentWebViewPackage(webViewPackage);
        // Each pass builds a fresh activity, so the second pass checks that a repeat launch also
        // loads the page.
        for (int launch = 0; launch < 2; launch++) {
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            assertEquals(activity.getString(R.string.app_name), activity.getTitle());
            // The shadow records the URL most recently passed to the WebView.
            assertEquals("https://localhost", Shadows.shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
        }
    }
}

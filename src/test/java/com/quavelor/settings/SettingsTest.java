/*
 * Walks the settings screens from About to Legal and on to the two legal pages, using list item
 * clicks. For each page it checks the activity class, the action bar title, the URL the WebView
 * loaded from the bundled assets, and that the asset file exists and is not empty.
 */
package com.quavelor.settings;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.ListView;

import com.quavelor.Backend;
import com.quavelor.R;
import com.quavelor.settings.views.activities.PrivacyPolicyActivity;
import com.quavelor.settings.views.activities.SettingsAboutActivity;
import com.quavelor.settings.views.activities.SettingsLegalActivity;
import com.quavelor.settings.views.activities.TermsAndConditionsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void aboutLeadsToLegalAndItsBundledPages() throws Exception {
        SettingsAboutActivity about = Robolectric.buildActivity(SettingsAboutActivity.class).setup().get();
        ListView aboutList = about.findViewById(R.id.settings_about_activity_list_view);
        // Item 1 of the About list opens the Legal screen; Backend.next returns the activity
        // started by the click.
        shadowOf(aboutList).performItemClick(1);
        SettingsLegalActivity legal = (SettingsLegalActivity) Backend.next(about);
        ListView legalList = legal.findViewById(R.id.settings_legal_activity_list_view);

        // In the Legal list, item 0 is the terms and item 1 is the privacy policy; each click
        // starts a new page from the same Legal activity.
        shadowOf(legalList).performItemClick(0);
        assertPage(Backend.next(legal), TermsAndConditionsActivity.class, "Terms & Conditions", "terms-and-conditions.html");
        shadowOf(legalList).performItemClick(1);
        assertPage(Backend.next(legal), PrivacyPolicyActivity.class, "Privacy Policy", "privacy-policy.html");
    }

    /**
     * Fails unless the page is of the expected class, shows the title in its action bar, loaded
     * the named asset into its WebView, and can read a first byte of that asset.
     */
    private static void assertPage(Activity page, Class<?> expected, String title, String asset) throws Exception {
        assertTrue(expected.isInstance(page));
        assertEquals(title, ((AppCompatActivity) page).getSupportActionBar().getTitle().toString());
        WebView webView = page.findViewById(R.id.web_view_activity_web_view);
        assertEquals("file:///android_asset/" + asset, shadowOf(webView).getLastLoadedUrl());
        try (InputStream bundled = page.getAssets().open(asset)) {
            // read() returns -1 at the end of the stream, so a positive value proves the asset has
            // content.
            assertTrue(bundled.read() > 0);
        }
    }
}

package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Web pages (J19): WebViewActivity shows a page with its title; AboutActivity opens the privacy page in it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebPagesTest {

    @Test
    public void webViewActivityShowsThePageAndAboutOpensThePrivacyPage() {
        Context context = RuntimeEnvironment.getApplication();
        Intent page = new Intent(context, WebViewActivity.class)
                .putExtra("url_tag", "about:blank").putExtra("url_title", "page title");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals("page title", web.binding.title.getText().toString());
        assertEquals("about:blank", shadowOf(web.binding.webView).getLastLoadedUrl());
        web.binding.backButton.performClick();
        assertTrue(web.isFinishing());

        // The logging config Bootstrap starts LogManager with carries the icon and the two addresses.
        LogManager.init(context, new LogConfig(false, IconResSupplier.instance, EmptyStringSupplier.instance,
                EmptyStringSupplier.instance, ViewShowFunction.instance, new LogPrinter("about:blank#privacy", "about:blank#agreement"),
                ZeroIntSupplier.instance, IntNoOpFunction.instance, activity -> Unit.INSTANCE));
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.getBinding().subtitleText.performClick();
        Intent opened = shadowOf(about).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("about:blank#privacy", opened.getStringExtra("url_tag"));
        about.getBinding().badge.performClick();
        assertTrue(about.isFinishing());
    }
}

/*
 * Exercises the app's web page screens under Robolectric. The first test opens WebViewActivity
 * with a title and a URL in its extras, checks the shadow WebView and the back button, then
 * initialises LogManager with a LogConfig whose LogPrinter holds the two addresses before it opens
 * AboutActivity. The second test runs under IdiomApp: it shows AgreementDialogFragment in a themed
 * AppCompatActivity and clicks the first link span. It then compares the URL loaded in
 * WebViewDialog with a value computed from the link's class name and the source line of the call
 * that builds the dialog.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jaldeto.rewardmore.ui.dialog.WebViewDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Web pages: WebViewActivity shows a page with its title; AboutActivity opens the privacy page in it. */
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
        // The shadow WebView records the last URL passed to it for loading; nothing is fetched.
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

    /** The agreement's first link opens WebViewDialog on the page the link names (a hidden string: its call-site token). */
    @Test
    @Config(application = com.jaldeto.rewardmore.app.IdiomApp.class)
    public void agreementLinkOpensWebViewDialogOnItsPage() throws Exception {
        FreshInstall.reset();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the activity instance before setup runs onCreate, so the views
        // created there use it.
        controller.get().setTheme(com.hx.question.xgw.R.style.AppTheme);
        AppCompatActivity host = controller.setup().get();
        AgreementDialogFragment agreement = new AgreementDialogFragment();
        agreement.show(host.getSupportFragmentManager(), "agreement");
        // show() commits its transaction asynchronously; idling the looper runs it, so the
        // dialog's binding exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView content = agreement.getBinding().tvContent;
        Spanned text = (Spanned) content.getText();
        // Takes the first ClickableSpan in the content text; if the text has none, the index
        // fails.
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        link.onClick(content);
        shadowOf(Looper.getMainLooper()).idle();

        List<String> lines = Files.readAllLines(Paths.get("src/main/java/app/core/AgreementDialogFragment.java"));
        int line = 1;
        while (!lines.get(line - 1).contains("WebViewDialog.Companion.newInstance(StringDecoder.decode(")) line++;
        // The expected URL is "#ff" followed by the low 24 bits of site.hashCode() as six hex
        // digits. For example, a hash of 0x12AB34CD keeps 0xAB34CD and gives "#ffab34cd".
        String site = link.getClass().getName() + ":" + line;
        // After the idle, the opened dialog is read as the first fragment of the agreement's child
        // fragment manager.
        WebViewDialog page = (WebViewDialog) agreement.getChildFragmentManager().getFragments().get(0);
        assertEquals(String.format("#ff%06x", site.hashCode() & 0xffffff), shadowOf(page.getBinding().webView).getLastLoadedUrl());
    }
}

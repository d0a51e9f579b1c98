/*
 * Builds the about screen. The lazily created binding supplies the layout, and setupListeners
 * fills in the icon and version text and wires three click handlers. The privacy and agreement
 * URLs are read from LogManager's printer once, during setup, and opened later through
 * WebPageLauncher. The badge closes the screen.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class AboutActivity extends BaseActivity {

    /**
     * Inflation waits for the first getBinding call, which onCreate makes when it sets the content
     * view, so every later call reuses that same instance.
     */
    public final Lazy binding = LazyKt.lazy(new ActivityBindingFactory(this));

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().getRootLayout());
        StatusBarHelper.initStatusBar$default(this, true, false, 2, null);
        setupListeners();
    }

    public final void setupListeners() {
        getBinding().badge.setOnClickListener((it) -> {
            finish();
        });

        getBinding().icon.setImageResource(LogManager.instance.getLevel());
        getBinding().timeText.setText("V" + getVersionName(this));

        LogPrinter printer = LogManager.instance.getPrinter();
        // With no printer the URL is null and is still passed on click. The value is captured now,
        // so a printer set after setup is not seen.
        String privacyUrl = (printer != null ? printer.getPrivacyUrl() : null);

        getBinding().subtitleText.setOnClickListener((it) -> {
            WebPageLauncher.open(AboutActivity.this, privacyUrl, "隐私政策","");
        });

        LogPrinter printer2 = LogManager.instance.getPrinter();
        String agreementUrl = (printer2 != null ? printer2.getAgreementUrl() : null);

        getBinding().priceText.setOnClickListener((it) -> {
            WebPageLauncher.open(AboutActivity.this, agreementUrl, "用户协议","");
        });
    }

    public final ItemLayoutBinding getBinding() {
        return (ItemLayoutBinding) binding.getValue();
    }

    /**
     * Returns an empty string when the package lookup fails, so the version text then reads just
     * "V".
     */
    public final String getVersionName(Context context) {
        String t = "";
        try {
            t = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return t;
    }

}

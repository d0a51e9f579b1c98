/*
 * Checks an Android package's signing certificate against known signature entries and keeps one
 * lazily created instance per process. matchSignature wraps the package's single signature bytes
 * in SignatureBytes and returns the first candidate equal to it, or null. isValidSignature matches
 * against every entry of DefaultTypes.pairs when isFull is true, and only the first entry
 * otherwise. getInstance runs PrivacyType.init once, under a class lock, before building the
 * instance.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

import androidx.annotation.NonNull;

public class SignatureVerifier {
    public static SignatureVerifier instance;
    public final Context applicationContext;

    public static final PrivacyOption matchSignature(PackageInfo packageInfo, PrivacyOption... signatures) {
        if (packageInfo.signatures == null) {
            return null;
        }
        // Any signature count other than one, an empty array included, logs a warning and returns
        // null.
        if (packageInfo.signatures.length != 1) {
            Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
            return null;
        }
        SignatureBytes packageSignature = new SignatureBytes(packageInfo.signatures[0].toByteArray());

        for(int index = 0; index < signatures.length; ++index) {
            // equals is called on the candidate with the wrapped bytes as its argument, so the
            // match rests on the candidate type's equals.
            if (signatures[index].equals(packageSignature)) {
                return signatures[index];
            }
        }

        return null;
    }

    public static @NonNull SignatureVerifier getInstance(@NonNull Context context) {
        Preconditions2.checkNotNull(context);
        synchronized (SignatureVerifier.class) {
            // Checked inside the lock, so concurrent first calls create one instance and
            // initialise PrivacyType once.
            if (instance == null) {
                PrivacyType.init(context);
                instance = new SignatureVerifier(context);
            }
        }

        return instance;
    }


    public static final boolean isValidSignature(@NonNull PackageInfo packageInfo, boolean isFull) {
        if (packageInfo != null && packageInfo.signatures != null) {
            PrivacyOption signature = isFull ? matchSignature(packageInfo, DefaultTypes.pairs) : matchSignature(packageInfo, DefaultTypes.pairs[0]);
            return signature != null;
        } else {
            return false;
        }
    }

    public SignatureVerifier(@NonNull Context context) {
        applicationContext = context.getApplicationContext();
    }
}

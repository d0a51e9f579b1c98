/*
 * Immutable pair of two address strings, set in the constructor and read through the getters.
 * Values are stored as given, so a null passes through unchecked.
 */
package app.core;

/**
 * The two web addresses of the logging config (Bootstrap): the privacy policy and the user
 * agreement, which the About screen opens.
 */
public final class LogPrinter {
    private final String privacyUrl;
    private final String agreementUrl;

    public LogPrinter(String privacyUrl, String agreementUrl) {
        this.privacyUrl = privacyUrl;
        this.agreementUrl = agreementUrl;
    }

    public final String getPrivacyUrl() {
        return privacyUrl;
    }

    public final String getAgreementUrl() {
        return agreementUrl;
    }
}

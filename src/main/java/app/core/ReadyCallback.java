package app.core;

public interface ReadyCallback {

    boolean isReady();

    int dispatchEvent(ObjectSource objectSource, DecoderInputBuffer decoderInputBuffer, int flags);

    void onFailure() throws LicenseSource.RemoteFailure;

    int scheduleAfter(long delay);
}

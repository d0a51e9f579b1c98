package app.core;

import java.util.UUID;

public interface KeyRequestCallback {

    byte[] provideKeyRequest(UUID schemeUuid, DrmBridge.KeyRequest request) throws DrmCallbackException;

    byte[] provideKeyResponse(UUID schemeUuid, DrmBridge.KeyResponse response) throws DrmCallbackException;
}

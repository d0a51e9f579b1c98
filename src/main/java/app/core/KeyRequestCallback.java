/*
 * Declares the two calls that turn a key request and a provisioning request into response bytes
 * for a given scheme UUID.
 */
package app.core;

import java.util.UUID;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.MediaDrmCallbackException;

public interface KeyRequestCallback {

    byte[] provideKeyRequest(UUID schemeUuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException;

    byte[] provideKeyResponse(UUID schemeUuid, ExoMediaDrm.ProvisionRequest response) throws MediaDrmCallbackException;
}

/*
 * Reports an encryptor type name and delegates encryption to a wrapped encryptor, both held in
 * public fields.
 */
package app.core;

import android.text.TextUtils;

import com.bytedance.applog.encryptor.IEncryptor;
import com.bytedance.applog.encryptor.IEncryptorType;

/**
 * 链式加密器
 **/
public class ChainedEncryptor implements IEncryptorType, IEncryptor {

    public String typeName;

    public IEncryptor encryptor;

    @Override
    public String encryptorType() {
        if (TextUtils.isEmpty(typeName)) {
            // A null or empty typeName falls back to "a".
            return "a";
        }
        return typeName;
    }

    @Override
    public byte[] encrypt(byte[] bytes, int i) {
        // Without a wrapped encryptor the input array is returned unchanged.
        return encryptor != null ? encryptor.encrypt(bytes, i) : bytes;
    }
}

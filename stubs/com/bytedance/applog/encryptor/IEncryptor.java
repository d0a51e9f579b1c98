// Stand-in for the ByteDance AppLog SDK (not served by any registry): an encryptor of the data
// the SDK sends (size: how many bytes of data to encrypt).
package com.bytedance.applog.encryptor;

public interface IEncryptor {
    byte[] encrypt(byte[] data, int size);
}

// Stand-in for the ByteDance AppLog SDK (not served by any registry): names an encryptor's type.
package com.bytedance.applog.encryptor;

public interface IEncryptorType {
    String encryptorType();
}

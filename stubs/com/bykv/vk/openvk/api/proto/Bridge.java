// Stand-in for the Pangle ad SDK (not served by any registry): the SDK's bridge protocol, a call
// by method id with its arguments in a ValueSet, answering an object of the asked class.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int methodId, ValueSet args, Class<T> resultClass);

    ValueSet values();
}

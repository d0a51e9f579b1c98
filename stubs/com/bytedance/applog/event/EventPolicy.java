// Stand-in for the ByteDance AppLog SDK (not served by any registry): what an event handler
// decides for an event, keep it or drop it.
package com.bytedance.applog.event;

public enum EventPolicy {
    ACCEPT,
    DENY
}

// Stand-in for the ByteDance AppLog SDK (not served by any registry): the basic data of an event,
// which the app only passes on.
package com.bytedance.applog.event;

public interface EventBasicData {
}

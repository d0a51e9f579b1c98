package app.core;

import androidx.annotation.NonNull;

import com.bytedance.applog.event.EventBasicData;
import com.bytedance.applog.event.EventPolicy;

import org.json.JSONObject;

/**
 * 事件上报接口
 */
public interface EventReporter {

    /**
     * 获取事件类型
     * @return 事件类型ID
     */
    int getEventType();

    /**
     * 上报事件
     *
     * @param eventType    事件类型
     * @param eventName    事件名称
     * @param eventParams  事件参数
     * @param basicData    事件基础数据
     * @return 上报结果
     */
    EventPolicy reportEvent(int eventType, @NonNull String eventName, @NonNull JSONObject eventParams, @NonNull EventBasicData basicData);
}

/*
 * Contract for a displayable item that supplies its title, path and JSON form.
 */
package app.core;

import org.json.JSONObject;

/**
 * 显示内容项。
 */
public interface ContentItem {
    String title();
    String path();
    JSONObject toJson();
}

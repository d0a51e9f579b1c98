/*
 * Base for models that fill themselves from a JSONObject through parseJson and compare only by the
 * string from getKey, so two instances with equal keys are equal whatever their flags.
 */
package app.core;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonModel {
  public abstract String getKey();
  
  public boolean visible;
  
  public boolean selected;
  
  public boolean editable;
  
  /**
   * Stays false unless the three-argument constructor sets it; selected is set by neither
   * constructor.
   */
  public boolean required = false;
  
  public JsonModel(boolean visible, boolean editable) {
    this.visible = visible;
    this.editable = editable;
  }
  
  public JsonModel(boolean visible, boolean editable, boolean required) {
    this.visible = visible;
    this.editable = editable;
    this.required = required;
  }
  
  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true; 
    if (!(o instanceof JsonModel))
      return false; 
    JsonModel key = (JsonModel)o;
    return Objects.equals(getKey(), key.getKey());
  }
  
  @Override
  public int hashCode() {
    // Needs a non-null key here, while equals accepts null keys through Objects.equals.
    return getKey().hashCode();
  }
  
  public abstract boolean parseJson(JSONObject paramJSONObject) throws JSONException;
}

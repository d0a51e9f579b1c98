/*
 * Animatable float property that fades a ViewGroup's children together while leaving the group's
 * own alpha untouched; set records the value in a view tag so get can return it later.
 */
package app.core;

import android.util.Property;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.R;

// Keeps the alpha in a view tag and applies it to every child of the group.
public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

    public ChildrenAlphaProperty(String name) {
        super(Float.class, name);
    }

    public void set(@NonNull ViewGroup viewGroup, @NonNull Float alpha) {
        // Unboxing here means a null alpha throws NullPointerException.
        float value = alpha;
        viewGroup.setTag(R.id.韐爮幀悖罤噩钼遑杯盇, Float.valueOf(value));
        // Only children present now are changed; a child added later keeps its own alpha until set
        // runs again.
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(value);
        }
    }

    @NonNull
    public Float get(@NonNull ViewGroup object) {
        Float alpha = (Float) object.getTag(R.id.韐爮幀悖罤噩钼遑杯盇);
        if (alpha != null) {
            return alpha;
        }
        // A group never set through this property reads as fully opaque.
        return 1.0f;
    }
}

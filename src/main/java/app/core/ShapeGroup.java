/*
 * Describes a named group of shape content models with a hidden flag. toContent turns the group
 * into a runtime ContentGroup built from the drawable, the layer and this model. toString prints
 * the name along with each shape's own string form.
 */
package app.core;

import java.util.Arrays;
import java.util.List;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.ContentGroup;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.layer.BaseLayer;

public class ShapeGroup implements ContentModel {
    public final String name;
    /**
     * Stored as passed in rather than copied here, so later changes to the caller's list show
     * through getShapes.
     */
    public final List<ContentModel> shapes;
    public final boolean hidden;

    public ShapeGroup(String name, List<ContentModel> shapes, boolean hidden) {
        this.name = name;
        this.shapes = shapes;
        this.hidden = hidden;
    }

    @Override
    public String toString() {
        // Example: a group named g with no shapes prints ShapeGroup{name='g' Shapes: []}.
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + '}';
    }

    public String getName() {
        return this.name;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    public List<ContentModel> getShapes() {
        return this.shapes;
    }

    @Override
    public Content toContent(LottieDrawable drawable, LottieComposition composition, BaseLayer layer) {
        // Each call creates a new ContentGroup; composition is not passed on.
        return new ContentGroup(drawable, layer, this);
    }
}

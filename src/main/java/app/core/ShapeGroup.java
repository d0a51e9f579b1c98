package app.core;

import java.util.Arrays;
import java.util.List;

public class ShapeGroup implements ShapeContent {
    public final String name;
    public final List<ShapeContent> shapes;
    public final boolean hidden;

    public ShapeGroup(String name, List<ShapeContent> shapes, boolean hidden) {
        this.name = name;
        this.shapes = shapes;
        this.hidden = hidden;
    }

    @Override
    public String toString() {
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + '}';
    }

    public String getName() {
        return this.name;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    public List<ShapeContent> getShapes() {
        return this.shapes;
    }

    @Override
    public GraphNode createContent(LottieDrawable drawable, BaseLayer layer) {
        return new GroupContent(drawable, layer, this);
    }
}

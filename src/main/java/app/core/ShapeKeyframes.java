/*
 * Turns each mask into a path animation and an opacity animation, stored in two lists that line up
 * by index with the mask list.
 */
package app.core;

import android.graphics.Path;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.Mask;
import com.airbnb.lottie.model.content.ShapeData;

import java.util.ArrayList;
import java.util.List;

public class ShapeKeyframes {
    public final List<Mask> shapeData;
    public final List<BaseKeyframeAnimation<ShapeData, Path>> pathKeyframes;
    public final List<BaseKeyframeAnimation<Integer, Integer>> opacityKeyframes;

    /**
     * The mask list is kept as given, not copied.
     */
    public ShapeKeyframes(List<Mask> shapeData){
        this.shapeData = shapeData;
        pathKeyframes = new ArrayList<>(shapeData.size());
        opacityKeyframes = new ArrayList<>(shapeData.size());

        // Both animations for mask i are added together, so all three lists keep the same size and
        // order.
        for(int i=0; i<shapeData.size(); i++){
            pathKeyframes.add(shapeData.get(i).getMaskPath().createAnimation());
            opacityKeyframes.add(shapeData.get(i).getOpacity().createAnimation());
        }
    }

    public List<Mask> getShapeData() {
        return shapeData;
    }

    public List<BaseKeyframeAnimation<ShapeData, Path>> getPathKeyframes() {
        return pathKeyframes;
    }

    public List<BaseKeyframeAnimation<Integer, Integer>> getOpacityKeyframes() {
        return opacityKeyframes;
    }
}

package app.core;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class ShapeKeyframes {
    public final List<MaskData> shapeData;
    public final List<KeyframeAnimation<ShapePath, Path>> pathKeyframes;
    public final List<KeyframeAnimation<Integer, Integer>> opacityKeyframes;

    public ShapeKeyframes(List<MaskData> shapeData){
        this.shapeData = shapeData;
        pathKeyframes = new ArrayList<>(shapeData.size());
        opacityKeyframes = new ArrayList<>(shapeData.size());

        for(int i=0; i<shapeData.size(); i++){
            pathKeyframes.add(shapeData.get(i).getPath().createAnimation());
            opacityKeyframes.add(shapeData.get(i).getOpacity().createAnimation());
        }
    }

    public List<MaskData> getShapeData() {
        return shapeData;
    }

    public List<KeyframeAnimation<ShapePath, Path>> getPathKeyframes() {
        return pathKeyframes;
    }

    public List<KeyframeAnimation<Integer, Integer>> getOpacityKeyframes() {
        return opacityKeyframes;
    }
}

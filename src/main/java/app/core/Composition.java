/*
 * Holds the parsed data of one Lottie animation: its layers, a layer lookup by id, precomposition
 * layer lists, fonts, glyph keys, image assets, markers, bounds, frame range and frame rate.
 * setData fills all of these in one call and must run before the getters, toString or getMarker
 * use them, since those fields start out null. The class also keeps a running frame counter, a set
 * of warnings and two separate performance-tracking settings.
 */
package app.core;

import android.graphics.Rect;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.PerformanceTracker;
import com.airbnb.lottie.model.Font;
import com.airbnb.lottie.model.layer.Layer;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class Composition {
    public final PerformanceTracker performanceTracker = new PerformanceTracker();
    /**
     * A set, so adding the same warning text twice keeps only one entry.
     */
    public final HashSet<String> warnings = new HashSet<>();
    public Map<String, List<Layer>> precomps;
    public Map<String, LottieImageAsset> images;
    public List<Marker> markers;
    public SparseArrayCompat<GlyphRunKey> characterMap;
    public Map<String, Font> fonts;
    public List<Layer> layers;
    public LongSparseArray<Layer> layerMap;
    public Rect bounds;
    public float frameRate;
    public float left;
    public float right;
    /**
     * Starts at 0 and changes only through advanceFrame.
     */
    public int frame = 0;
    public boolean performanceTracking;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        // Throws NullPointerException if setData has not yet set layers.
        for (Layer layer : this.layers) {
            sb.append(layer.describe("\t"));
        }

        return sb.toString();
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setData(Rect bounds, float left, float right, float frameRate, List<Layer> layers, LongSparseArray<Layer> layerMap, Map<String, List<Layer>> precomps, Map<String, Font> fonts, SparseArrayCompat<GlyphRunKey> characterMap, Map<String, LottieImageAsset> images, List<Marker> markers) {
        this.bounds = bounds;
        this.left = left;
        this.right = right;
        this.frameRate = frameRate;
        this.layers = layers;
        this.layerMap = layerMap;
        this.precomps = precomps;
        this.fonts = fonts;
        this.characterMap = characterMap;
        this.images = images;
        this.markers = markers;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void addWarning(String warning) {
        Assertions.checkNotEmpty(warning);
        this.warnings.add(warning);
    }

    /**
     * Scans markers in list order and returns the first one whose matchesName accepts the name, or
     * null when none does.
     */
    public @Nullable Marker getMarker(String markerName) {
        int size = this.markers.size();

        for(int i = 0; i < size; ++i) {
            Marker marker = this.markers.get(i);
            if (marker.matchesName(markerName)) {
                return marker;
            }
        }

        return null;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public int getFrame() {
        return this.frame;
    }

    public Rect getBounds() {
        return this.bounds;
    }

    public float getWidth() {
        // Length of the frame range, which getDurationMs divides by frameRate.
        return this.right - this.left;
    }

    public List<Layer> getLayers() {
        return this.layers;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void advanceFrame(int amount) {
        // Adds amount with no bound, so a negative amount moves the counter back.
        this.frame += amount;
    }

    public float getFrameRate() {
        return this.frameRate;
    }

    public SparseArrayCompat<GlyphRunKey> getPrecomps() {
        return this.characterMap;
    }

    public Map<String, Font> getFonts() {
        return this.fonts;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public Layer getLayerById(long layerId) {
        // Returns null when no layer was stored under layerId.
        return this.layerMap.get(layerId);
    }

    // Duration truncated to whole milliseconds
    public float getDurationMs() {
        // Example: left 0, right 100 and frameRate 30 give 3333.33, which the cast to long cuts to
        // 3333 before it is returned as 3333.0.
        return (long) (this.getWidth() / this.frameRate * 1000.0F);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public @Nullable List<Layer> getPrecomp(String refId) {
        // Returns null for a refId with no stored layer list.
        return this.precomps.get(refId);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public float getLeft() {
        return this.left;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public float getRight() {
        return this.right;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setPerformanceTracking(boolean enable) {
        // Sets only the boolean that isPerformanceTrackingEnabled reads; the tracker's own enabled
        // state is left as it is.
        this.performanceTracking = enable;
    }

    public void setPerformanceTrackingEnabled(boolean enabled) {
        // Forwards to the tracker and leaves the performanceTracking field unchanged.
        this.performanceTracker.setEnabled(enabled);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public boolean isPerformanceTrackingEnabled() {
        return this.performanceTracking;
    }

    public PerformanceTracker getPerformanceTracker() {
        return this.performanceTracker;
    }

    public Map<String, LottieImageAsset> getCharacterMap() {
        return this.images;
    }
}

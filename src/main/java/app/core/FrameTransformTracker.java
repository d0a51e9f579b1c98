/*
 * Turns timestamped axis-angle poses into 4x4 rotation matrices. putTransform queues poses, and
 * getTransform takes the latest pose at or before a time, converts it and premultiplies a yaw
 * matrix captured from the first pose after invalidate. invalidate clears the queue and rearms
 * that capture.
 */
package app.core;

import android.opengl.Matrix;
import com.google.android.exoplayer2.util.TimedValueQueue;

public final class FrameTransformTracker {
  public final float[] yawMatrix = new float[16];
  public final float[] rotationMatrix = new float[16];
  public final TimedValueQueue<float[]> cache = new TimedValueQueue<>();
  public boolean dirty;

  /**
   * The vector's length is the angle in radians and its direction is the axis; y and z are negated
   * first, so (0, 0, π/2) gives a 90-degree turn about (0, 0, -1). A zero vector gives identity.
   */
  public static void axisAngleToMatrix(float[] matrix, float[] axisAngle) {
    float nx = axisAngle[0];
    float ny = -axisAngle[1];
    float nz = -axisAngle[2];
    float norm = Matrix.length(nx, ny, nz);
    if (norm != 0.0f) {
      Matrix.setRotateM(
          matrix, 0,
          (float) Math.toDegrees(norm),
          nx / norm, ny / norm, nz / norm);
    } else {
      Matrix.setIdentityM(matrix, 0);
    }
  }

  /**
   * Builds a rotation about the y axis only, from entries 8 and 10 of the column-major matrix
   * divided by their combined length.
   */
  public static void extractYawMatrix(float[] yawMatrix, float[] rotation) {
    Matrix.setIdentityM(yawMatrix, 0);
    float scale =
        (float) Math.sqrt(rotation[10] * rotation[10] + rotation[8] * rotation[8]);
    yawMatrix[0] = rotation[10] / scale;
    yawMatrix[2] = rotation[8] / scale;
    yawMatrix[8] = -rotation[8] / scale;
    yawMatrix[10] = rotation[10] / scale;
  }

  public boolean getTransform(float[] transform, long timestamp) {
    // Takes the pose with the greatest timestamp not after the given one and drops older ones;
    // returns false without touching transform if none is queued.
    float[] pose = cache.pollFloor(timestamp);
    if (pose == null) {
      return false;
    }

    axisAngleToMatrix(rotationMatrix, pose);

    // The yaw reference is taken from the first pose after a reset.
    if (!dirty) {
      extractYawMatrix(yawMatrix, rotationMatrix);
      dirty = true;
    }

    Matrix.multiplyMM(transform, 0, yawMatrix, 0, rotationMatrix, 0);
    return true;
  }

  public void putTransform(long timestamp, float[] pose) {
    cache.add(timestamp, pose);
  }

  public void invalidate() {
    cache.clear();
    dirty = false;
  }
}

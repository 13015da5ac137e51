/*
 * Stand-in for CameraX (androidx.camera:camera-core); see UseCase. Only the members the app calls.
 */
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}

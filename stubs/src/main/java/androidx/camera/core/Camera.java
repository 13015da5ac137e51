/*
 * Stand-in for CameraX (androidx.camera:camera-core); see UseCase. The camera that bindToLifecycle returns.
 */
package androidx.camera.core;

public interface Camera {
}

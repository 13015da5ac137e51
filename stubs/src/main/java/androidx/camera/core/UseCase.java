/*
 * Stand-in for CameraX (androidx.camera:camera-core): Maven Central serves only CameraX 1.5+/1.6+, which need
 * androidx.core newer than the 1.6.0 that aapt v1 links. Only the members the app calls.
 */
package androidx.camera.core;

/** A use case bound to a camera (preview, analysis). */
public abstract class UseCase {
}

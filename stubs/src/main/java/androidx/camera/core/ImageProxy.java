/*
 * Stand-in for CameraX (androidx.camera:camera-core); see UseCase. Only the members the app calls.
 */
package androidx.camera.core;

import android.media.Image;

/** One camera frame; the analyzer must close it to receive the next one. */
public interface ImageProxy extends AutoCloseable {
    Image getImage();

    ImageInfo getImageInfo();

    @Override
    void close();
}

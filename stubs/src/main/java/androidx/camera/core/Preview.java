/*
 * Stand-in for CameraX (androidx.camera:camera-core); see UseCase. Only the members the app calls.
 */
package androidx.camera.core;

/** Preview use case: shows camera frames on the surface provider it is given. */
public final class Preview extends UseCase {

    /** Gives the preview a surface to draw on (PreviewView's). */
    public interface SurfaceProvider {
    }

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    /**
     * Only stores the provider; CameraX asks it for a surface once the preview is bound.
     */
    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}

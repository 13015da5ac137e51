/*
 * Stand-in for CameraX (androidx.camera:camera-core); see UseCase. Only the members the app calls.
 */
package androidx.camera.core;

import java.util.concurrent.Executor;

/** Analysis use case: hands each camera frame to the analyzer on the given executor. */
public final class ImageAnalysis extends UseCase {

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private Executor executor;
    private Analyzer analyzer;

    private ImageAnalysis() {
    }

    /**
     * Only stores both; CameraX calls analyze on the executor for each frame once the use case is
     * bound.
     */
    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public static final class Builder {
        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}

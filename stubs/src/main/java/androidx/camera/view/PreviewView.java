/*
 * Stand-in for CameraX (androidx.camera:camera-view): Maven Central serves only CameraX 1.5+/1.6+, which need
 * androidx.core newer than the 1.6.0 that aapt v1 links. Only the members the app calls. With no camera
 * device it stays an empty (black) view.
 */
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

/** The view that shows the camera preview. */
public class PreviewView extends FrameLayout {

    /**
     * Empty, so it never supplies a surface, unlike the CameraX PreviewView, whose provider
     * answers the preview's surface requests.
     */
    private final Preview.SurfaceProvider surfaceProvider = new Preview.SurfaceProvider() {
    };

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}

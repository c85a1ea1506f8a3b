// Stand-in for CameraX (androidx.camera.core.CameraXConfig): the configuration an Application hands to CameraX.
package androidx.camera.core;

public final class CameraXConfig {

    public interface Provider {
        CameraXConfig getCameraXConfig();
    }
}

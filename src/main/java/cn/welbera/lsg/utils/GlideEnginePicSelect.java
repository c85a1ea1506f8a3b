package cn.welbera.lsg.utils;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * The worker screens' name for the one Glide image engine.
 */
public class GlideEnginePicSelect {

    public static ImageEngine getInstance() {
        return GlideEngine.createGlideEngine();
    }
}

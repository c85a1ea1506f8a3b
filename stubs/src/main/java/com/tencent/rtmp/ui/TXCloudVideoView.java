// Stand-in for Tencent TRTC (com.tencent.rtmp.ui.TXCloudVideoView): a plain FrameLayout; TRTCCloud puts a video surface
// into it while a stream is rendered there.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

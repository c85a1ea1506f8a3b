/*
 * Clips a JzvdStd video player to a rounded rectangle. Both constructors call setRound, which
 * installs an outline provider with 8 dp corners and turns on clipping to that outline, so the
 * picture is drawn inside the rounded shape.
 */
package cn.welbera.lsg.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import cn.jzvd.JzvdStd;

/**
 * JzvdStd player whose picture is clipped to rounded corners.
 */
public class JzvdStdRound extends JzvdStd {

    public JzvdStdRound(Context context) {
        super(context);
        setRound();
    }

    public JzvdStdRound(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRound();
    }

    private void setRound() {
        // Scaled by screen density once, at construction: a density of 3 gives a 24 px radius.
        final float radius = 8 * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline takes the view's current size, so it follows resizes; before layout
                // both sides are 0 and the outline is empty.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}

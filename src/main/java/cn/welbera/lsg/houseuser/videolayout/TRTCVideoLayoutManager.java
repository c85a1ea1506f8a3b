/*
 * A custom ViewGroup that holds one TRTCVideoLayout per user id. allocCloudVideoView creates and
 * adds tiles on demand, findCloudViewView looks them up, and recyclerCloudViewView removes them,
 * keeping the map and the child list in step. Both measure and layout ask tileRect for each
 * child's rectangle. The arrangement therefore depends only on the child count, the child order,
 * and which child is the own tile set through setMySelfUserId.
 */
package cn.welbera.lsg.houseuser.videolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * 通话画面的排列：一人全屏；两人时对方全屏，自己小窗在右上角；更多人时两列平分
 */
public class TRTCVideoLayoutManager extends ViewGroup {
    /**
     * Keyed by user id. Each value is also a child of this group.
     */
    private final Map<String, TRTCVideoLayout> mLayouts = new HashMap<>();
    private String mSelfUserId;

    public TRTCVideoLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMySelfUserId(String userId) {
        mSelfUserId = userId;
    }

    public TRTCVideoLayout allocCloudVideoView(String userId) {
        TRTCVideoLayout layout = mLayouts.get(userId);
        if (layout == null) {
            layout = new TRTCVideoLayout(getContext());
            mLayouts.put(userId, layout);
            addView(layout);
            // 自己的小窗画在最上面
            TRTCVideoLayout self = mLayouts.get(mSelfUserId);
            // Nothing is brought forward until setMySelfUserId has been called and the own tile
            // exists.
            if (self != null) {
                bringChildToFront(self);
            }
        }
        return layout;
    }

    public TRTCVideoLayout findCloudViewView(String userId) {
        return mLayouts.get(userId);
    }

    public void recyclerCloudViewView(String userId) {
        TRTCVideoLayout layout = mLayouts.remove(userId);
        if (layout != null) {
            removeView(layout);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The group takes the parent's sizes as they are. Each child is then measured exactly to
        // its tile.
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            int[] rect = tileRect(i, width, height);
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(rect[2] - rect[0], MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(rect[3] - rect[1], MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            int[] rect = tileRect(i, r - l, b - t);
            getChildAt(i).layout(rect[0], rect[1], rect[2], rect[3]);
        }
    }

    // 第 index 个画面的 {left, top, right, bottom}
    private int[] tileRect(int index, int width, int height) {
        int count = getChildCount();
        View child = getChildAt(index);
        // With two tiles, the one that is not the own tile fills the group, and the own tile falls
        // through to the next case.
        if (count == 1 || (count == 2 && child != mLayouts.get(mSelfUserId))) {
            return new int[]{0, 0, width, height};
        }
        if (count == 2) {
            // The right third horizontally and the top third vertically. On 1080x1920 the own tile
            // spans x 720 to 1080 and y 0 to 640.
            return new int[]{width * 2 / 3, 0, width, height / 3};
        }
        // Two columns, with rows rounded up. Five tiles on 1080x1920 give 3 rows of 540x640 cells,
        // and index 4 sits at left 0, top 1280.
        int rows = (count + 1) / 2;
        int cellWidth = width / 2;
        int cellHeight = height / rows;
        int left = index % 2 * cellWidth;
        int top = index / 2 * cellHeight;
        return new int[]{left, top, left + cellWidth, top + cellHeight};
    }
}

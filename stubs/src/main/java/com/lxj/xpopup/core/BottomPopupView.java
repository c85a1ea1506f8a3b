// Stand-in for XPopup (com.lxj.xpopup.core.BottomPopupView): a BasePopupView shown along the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }
}

// Stand-in for XPopup (com.lxj.xpopup.core.BubbleAttachPopupView): a BasePopupView shown below the view given to XPopup.Builder.atView.
package com.lxj.xpopup.core;

import android.content.Context;

public class BubbleAttachPopupView extends BasePopupView {

    public BubbleAttachPopupView(Context context) {
        super(context);
    }
}

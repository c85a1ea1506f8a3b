// Stand-in for XPopup (com.lxj.xpopup.impl.PartShadowPopupView): a BasePopupView shown full width below the view given to XPopup.Builder.atView.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }
}

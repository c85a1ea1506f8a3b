// Stand-in for XPopup (com.lxj.xpopup.core.BasePopupView): the popup is a FrameLayout holding getImplLayoutId()'s layout, shown in a Dialog; show() posts the showing to the main thread (callers set data after show(), before onCreate reads it), onCreate runs before the first show, then onShow, onDismiss and onBackPressed as the dialog shows, closes and gets Back.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;
    private boolean created;
    private boolean showPending;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Returns true when the popup handled Back itself. */
    protected boolean onBackPressed() {
        return false;
    }

    public BasePopupView show() {
        if (!isShow()) {
            showPending = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (showPending) {
                    showPending = false;
                    showNow();
                }
            });
        }
        return this;
    }

    private void showNow() {
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this);
            }
            onCreate();
        }
        if (dialog == null) {
            // The popup sits in a plain Dialog and appears and disappears at once, whereas XPopup
            // animates each popup in and out.
            dialog = new Dialog(getContext()) {
                @Override
                public void onBackPressed() {
                    if (!BasePopupView.this.onBackPressed() && popupInfo.isDismissOnBackPressed) {
                        BasePopupView.this.dismiss();
                    }
                }

                @Override
                public void cancel() {
                    BasePopupView.this.dismiss();
                }
            };
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.setCanceledOnTouchOutside(popupInfo.isDismissOnTouchOutside);
            dialog.setOnDismissListener(d -> {
                onDismiss();
                if (popupInfo.isDestroyOnDismiss) {
                    ((ViewGroup) getParent()).removeView(this);
                    removeAllViews();
                    dialog = null;
                    created = false;
                }
            });
            Window window = dialog.getWindow();
            if (popupInfo.atView != null) {
                int[] location = new int[2];
                popupInfo.atView.getLocationOnScreen(location);
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.TOP | Gravity.START;
                // Here the popup is always placed just below atView, even when there is no room
                // left below it; XPopup's attach popups can open above the view instead.
                params.y = location[1] + popupInfo.atView.getHeight();
                window.setAttributes(params);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else if (this instanceof BottomPopupView) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        if (!dialog.isShowing()) {
            dialog.show();
            onShow();
        }
    }

    public void dismiss() {
        showPending = false;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return showPending || dialog != null && dialog.isShowing();
    }
}

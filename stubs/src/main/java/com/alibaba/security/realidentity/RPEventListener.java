// Stand-in for Alibaba real-person verification (com.alibaba.security.realidentity.RPEventListener): receives the
// outcome of RPVerify.start.
package com.alibaba.security.realidentity;

public abstract class RPEventListener {

    public abstract void onFinish(RPResult result, String code, String msg);
}

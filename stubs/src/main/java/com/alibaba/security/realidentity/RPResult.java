// Stand-in for Alibaba real-person verification (com.alibaba.security.realidentity.RPResult): the audit outcome.
package com.alibaba.security.realidentity;

public enum RPResult {
    AUDIT_PASS,
    AUDIT_FAIL,
    AUDIT_NOT
}

// Replacement for the float window library's permission callback (com.yy.floatserver, not served by
// any registry).
package com.yy.floatserver;

public interface IFloatPermissionCallback {
    /** granted: whether the app may draw over other apps. */
    void onPermissionResult(boolean granted);
}

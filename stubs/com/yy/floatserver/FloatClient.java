// Replacement for the float window library's builder (com.yy.floatserver, not served by any
// registry).
package com.yy.floatserver;

import android.content.Context;
import android.view.View;

public class FloatClient {
    public static class Builder {
        private Context context;
        private View view;
        private boolean defaultPermissionDialog;
        private Class<?> clickTarget;
        private IFloatPermissionCallback permissionCallback;

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        /** The view shown in the float window. */
        public Builder addView(View view) {
            this.view = view;
            return this;
        }

        /** Whether a dialog explains the overlay permission before Settings opens. */
        public Builder enableDefaultPermissionDialog(boolean enable) {
            this.defaultPermissionDialog = enable;
            return this;
        }

        /** The activity that a tap on the float window opens. */
        public Builder setClickTarget(Class<?> clickTarget) {
            this.clickTarget = clickTarget;
            return this;
        }

        public Builder addPermissionCallback(IFloatPermissionCallback callback) {
            this.permissionCallback = callback;
            return this;
        }

        public FloatHelper build() {
            return new FloatHelper(context, view, defaultPermissionDialog, clickTarget, permissionCallback);
        }
    }
}

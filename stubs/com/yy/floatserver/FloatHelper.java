// Replacement for the float window library's window (com.yy.floatserver, not served by any
// registry): an overlay window through WindowManager, shown only with the overlay permission.
package com.yy.floatserver;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

public class FloatHelper {
    private final Context context;
    private final View view;
    private final boolean defaultPermissionDialog;
    private final IFloatPermissionCallback permissionCallback;
    private final WindowManager windowManager;
    private AlertDialog dialog;
    private boolean shown;

    FloatHelper(Context context, View view, boolean defaultPermissionDialog, Class<?> clickTarget,
                IFloatPermissionCallback permissionCallback) {
        this.context = context;
        this.view = view;
        this.defaultPermissionDialog = defaultPermissionDialog;
        this.permissionCallback = permissionCallback;
        this.windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        if (clickTarget != null) {
            view.setOnClickListener(v -> context.startActivity(
                    new Intent(context, clickTarget).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
        }
    }

    /**
     * Adds the view as an overlay window (once) and reports true; without the overlay permission
     * it asks for it instead and reports false.
     */
    public void show() {
        boolean granted = canDrawOverlays();
        if (!granted) {
            requestPermission();
        } else if (!shown) {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            : WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            windowManager.addView(view, params);
            shown = true;
        }
        if (permissionCallback != null) {
            permissionCallback.onPermissionResult(granted);
        }
    }

    public void dismiss() {
        if (shown) {
            windowManager.removeView(view);
            shown = false;
        }
    }

    /**
     * Opens the system's overlay permission screen for this package, after an explaining dialog
     * when the default dialog is enabled (one dialog at a time).
     */
    public void requestPermission() {
        if (!defaultPermissionDialog) {
            openOverlaySettings();
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle("需要悬浮窗权限")
                .setMessage("录屏时在其他应用上层显示计时悬浮窗，请在设置中允许显示在其他应用的上层。")
                .setPositiveButton("去设置", (d, which) -> openOverlaySettings())
                .setNegativeButton("取消", null)
                .show();
    }

    private boolean canDrawOverlays() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    private void openOverlaySettings() {
        context.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}

/*
 * Single-method callback contract handing implementers a float named cropRatio.
 */
package com.privero.record.crop;

public interface CropBoundsChangeListener {
    void onCropAspectRatioChanged(float cropRatio);
}

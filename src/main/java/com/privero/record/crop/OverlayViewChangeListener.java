package com.privero.record.crop;

import android.graphics.RectF;

/**
 * Notified whenever the overlay's crop rectangle changes.
 */
public interface OverlayViewChangeListener {
    /**
     * @param cropRect - the new bounds
     */
    void onCropRectUpdated(RectF cropRect);
}

/*
 * Scales a carousel child by its distance from the center, full size at 0 and shrinking toward
 * zero farther out, and shifts it along the scroll axis by half the space the shrink frees.
 */
package com.seldevio.commonres.widget.recyclerviewgallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CarouselZoomPostLayoutListener implements CarouselLayoutManager.PostLayoutListener{
    @Override
    public ItemTransformation transformChild(View child, float itemPositionToCenterDiff, int orientation) {
        // At distance 0, atan(1) is π/4, giving 0.5, doubled to 1.0; at distance 1, atan(2)≈1.107
        // gives about 0.295, doubled to about 0.59.
        double scale = -StrictMath.atan(Math.abs(itemPositionToCenterDiff) + 1) * 2 / Math.PI + 1;
        scale *= 2;
        float dx = 0.0f;
        float dy = 0.0f;
        float scaleF = (float) scale;
        if (RecyclerView.VERTICAL == orientation) {
            float childRemainingSpace = (child.getMeasuredHeight() * (1 - scaleF)) / 2f;
            dy = Math.signum(itemPositionToCenterDiff) * childRemainingSpace;
        } else {
            // HORIZONTAL
            float childRemainingSpace = (child.getMeasuredWidth() * (1 - scaleF)) / 2f;
            dx = Math.signum(itemPositionToCenterDiff) * childRemainingSpace;
        }
        return new ItemTransformation(scaleF, scaleF, dx, dy);
    }
}

/*
 * Immutable scale and translation for one carousel child, returned by a post-layout listener and
 * read through package-private fields.
 */
package com.seldevio.commonres.widget.recyclerviewgallery;

public class ItemTransformation {
    final float mScaleX;
    final float mScaleY;
    final float mTranslationX;
    final float mTranslationY;

    public ItemTransformation(float scaleX, float scaleY, float translationX, float translationY) {
        mScaleX = scaleX;
        mScaleY = scaleY;
        mTranslationX = translationX;
        mTranslationY = translationY;
    }
}

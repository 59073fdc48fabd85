// Stand-in for lib_zxing's ZXingLibrary (not the real library): the real one sizes its camera preview
// from the display; the stand-in has no camera preview, so there is nothing to set up.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {
    public static void initDisplayOpinion(Context context) {
    }
}

package com.pritatec.mobile.android.gen.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

public class MngrMemory {

    /**
     * Unbinds the drawables of root and of every view under it and empties the groups. Bitmaps are
     * not recycled, since cached ones are shown again; nothing is thrown.
     */
    public static void recursiveRecycle(View root) {
        try {
            root.setBackgroundDrawable(null);
            if (root instanceof ImageView)
                ((ImageView) root).setImageDrawable(null);
            if (root instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) root;
                for (int i = 0; i < g.getChildCount(); i++)
                    recursiveRecycle(g.getChildAt(i));
                if (!(root instanceof AdapterView))
                    g.removeAllViews();
            }
        } catch (Exception e) {
        }
    }
}

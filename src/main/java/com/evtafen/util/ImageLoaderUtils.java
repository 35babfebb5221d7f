package com.evtafen.util;

import android.content.Context;
import android.widget.ImageView;

import com.a.b.u;

public class ImageLoaderUtils {

    /**
     * Passes the context, url and target view through the chained u calls.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        u.a(context).a(url).a(imageView);
    }
}

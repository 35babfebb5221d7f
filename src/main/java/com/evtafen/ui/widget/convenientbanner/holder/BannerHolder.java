/*
 * createView makes and keeps the ImageView, and updateUI loads the given url into it with
 * ImageLoaderUtils, so createView must run first. The position argument is not used.
 */
package com.evtafen.ui.widget.convenientbanner.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.evtafen.util.ImageLoaderUtils;

/**
 * One banner page: an image filling the page, loaded from the page's url.
 */
public class BannerHolder {

    private ImageView imageView;

    public View createView(Context context) {
        imageView = new ImageView(context);
        // FIT_XY stretches the image to the page's size and does not keep its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    public void updateUI(Context context, int position, String url) {
        ImageLoaderUtils.loadImage(context, url, imageView);
    }
}

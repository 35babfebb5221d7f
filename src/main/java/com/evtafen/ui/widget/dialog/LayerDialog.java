package com.evtafen.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.evtafen.R;
import com.evtafen.ui.activity.BannerH5Activity;
import com.evtafen.util.ImageLoaderUtils;

/**
 * A promotion image laid over the screen; it shows itself when made. A tap on the image opens
 * its page, the close mark only closes it.
 */
public class LayerDialog extends Dialog {

    public LayerDialog(final Context context, String img, final String linkUrl, final String title) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_layer);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView ivLayer = findViewById(R.id.iv_layer);
        ImageLoaderUtils.loadImage(context, img, ivLayer);
        ivLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(context, BannerH5Activity.class);
                intent.putExtra("title", title);
                intent.putExtra("url", linkUrl);
                context.startActivity(intent);
            }
        });
        findViewById(R.id.tv_layer_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        show();
    }
}

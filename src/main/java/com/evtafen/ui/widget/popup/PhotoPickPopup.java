package com.evtafen.ui.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evtafen.R;

/**
 * A bottom sheet with two choices, taking a photo and picking one from the album, under the given
 * labels, and cancel. A choice closes the sheet and tells the listener.
 */
public class PhotoPickPopup extends PopupWindow implements View.OnClickListener {

    private PhotoPickListener listener;

    public PhotoPickPopup(Context context, String takePhoto, String pickFromAlbum) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_photo_pick, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        TextView tvFirst = view.findViewById(R.id.tv_photo_pick_first);
        TextView tvSecond = view.findViewById(R.id.tv_photo_pick_second);
        tvFirst.setText(takePhoto);
        tvSecond.setText(pickFromAlbum);
        tvFirst.setOnClickListener(this);
        tvSecond.setOnClickListener(this);
        view.findViewById(R.id.tv_photo_pick_cancel).setOnClickListener(this);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (listener == null) {
            return;
        }
        if (v.getId() == R.id.tv_photo_pick_first) {
            listener.onTakePhoto();
        } else if (v.getId() == R.id.tv_photo_pick_second) {
            listener.onPickFromAlbum();
        }
    }

    public void setPhotoPickListener(PhotoPickListener listener) {
        this.listener = listener;
    }

    public interface PhotoPickListener {

        void onTakePhoto();

        void onPickFromAlbum();
    }
}

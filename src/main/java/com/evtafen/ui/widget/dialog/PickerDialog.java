package com.evtafen.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.evtafen.R;

import java.util.ArrayList;

/**
 * A titled wheel of options. Confirm closes it and hands the option on the wheel to the listener.
 */
public class PickerDialog extends Dialog {

    private OnPickListener listener;

    public PickerDialog(Context context, String title, final ArrayList<String> options) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_picker);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) findViewById(R.id.tv_picker_title)).setText(title);
        final NumberPicker picker = findViewById(R.id.np_picker);
        picker.setMinValue(0);
        picker.setMaxValue(options.size() - 1);
        picker.setDisplayedValues(options.toArray(new String[options.size()]));
        picker.setWrapSelectorWheel(false);
        findViewById(R.id.tv_picker_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_picker_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onPick(options.get(picker.getValue()));
                }
            }
        });
    }

    public void setOnPickListener(OnPickListener listener) {
        this.listener = listener;
    }

    public interface OnPickListener {

        void onPick(String value);
    }
}

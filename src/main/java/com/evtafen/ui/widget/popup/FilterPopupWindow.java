package com.evtafen.ui.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.evtafen.ui.adapter.PopupAdapter;
import com.evtafen.util.DialogUtils;

import java.util.HashMap;

/**
 * A drop-down list of filter entries, half the screen wide, keyed by position from 0. A tap on an
 * entry closes it and reports the entry's position; a touch outside only closes it.
 */
public class FilterPopupWindow extends PopupWindow {

    private FilterListener listener;

    public FilterPopupWindow(Context context, HashMap<Integer, String> entries) {
        super(new RecyclerView(context), DialogUtils.getScreenWidth(context) / 2,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RecyclerView recyclerView = (RecyclerView) getContentView();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        PopupAdapter adapter = new PopupAdapter(context, entries);
        adapter.setOnItemClickListener(new PopupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                dismiss();
                if (listener != null) {
                    listener.onFilterSelected(position);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    public void setFilterListener(FilterListener listener) {
        this.listener = listener;
    }

    public interface FilterListener {

        void onFilterSelected(int position);
    }
}

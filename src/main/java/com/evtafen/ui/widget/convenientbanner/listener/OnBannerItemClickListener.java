/*
 * Receives the zero-based list index of the tapped banner page.
 */
package com.evtafen.ui.widget.convenientbanner.listener;

public interface OnBannerItemClickListener {

    void onBannerClick(int position);
}

/*
 * ConvenientBanner calls createHolder each time its pager instantiates a page.
 */
package com.evtafen.ui.widget.convenientbanner.holder;

/**
 * Makes one holder for each banner page.
 */
public interface CBViewHolderCreator {

    BannerHolder createHolder();
}

/*
 * Immutable tile data read by MoreAppBannerAdapter: the title is shown, the banner is drawn and
 * the package name builds the store link.
 */
package com.brilevia.otgusbdriver.datamodel;

/**
 * One app of a banner row: its title, its package name and its banner drawable.
 */
public class CommonAllApp {

    private final String title;
    private final String packageName;
    /**
     * A drawable resource id handed to setImageResource, not an image itself.
     */
    private final int banner;

    public CommonAllApp(String title, String packageName, int banner) {
        this.title = title;
        this.packageName = packageName;
        this.banner = banner;
    }

    public String getTitle() {
        return title;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getBanner() {
        return banner;
    }
}

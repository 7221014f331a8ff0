/*
 * Adds no state or behaviour; the constructor hands title, package name and banner unchanged to
 * CommonAllApp.
 */
package com.brilevia.otgusbdriver.datamodel;

public class TopAllApp extends CommonAllApp {

    public TopAllApp(String title, String packageName, int banner) {
        super(title, packageName, banner);
    }
}

/*
 * Marks entries of the free row and adds nothing to CommonAllApp.
 */
package com.brilevia.otgusbdriver.datamodel;

public class FreeAllApp extends CommonAllApp {

    public FreeAllApp(String title, String packageName, int banner) {
        super(title, packageName, banner);
    }
}

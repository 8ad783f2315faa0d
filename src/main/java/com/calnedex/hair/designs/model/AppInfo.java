/*
 * Plain holder for one row's icon id, name and link; only the constructor sets the fields, which
 * are package-private and not final.
 */
package com.calnedex.hair.designs.model;

/**
 * One app of the "More apps" list. app_image holds a drawable resource id.
 */
public class AppInfo {

    int app_image;
    String app_name;
    String app_link;

    public AppInfo(int app_image, String app_name, String app_link) {
        this.app_image = app_image;
        this.app_name = app_name;
        this.app_link = app_link;
    }

    public int getApp_image() {
        return app_image;
    }

    public String getApp_name() {
        return app_name;
    }

    public String getApp_link() {
        return app_link;
    }
}

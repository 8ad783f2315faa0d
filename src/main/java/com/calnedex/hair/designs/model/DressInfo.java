/*
 * Serializable model for one hairstyle entry: a drawable resource id, a category title and a type
 * string. Being Serializable lets it travel between activities as an intent extra.
 */
package com.calnedex.hair.designs.model;

import java.io.Serializable;

public class DressInfo implements Serializable{

    int dressImage;
    String dressTitle;
    String dressType;

    public String getDressType() {
        return dressType;
    }

    public void setDressType(String dressType) {
        this.dressType = dressType;
    }

    public String getDressTitle() {
        return dressTitle;
    }

    public void setDressTitle(String dressTitle) {
        this.dressTitle = dressTitle;
    }

    public int getDressImage() {
        return dressImage;
    }

    public void setDressImage(int dressImage) {
        this.dressImage = dressImage;
    }
}

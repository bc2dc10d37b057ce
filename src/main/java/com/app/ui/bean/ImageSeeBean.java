/*
 * Serializable group of image strings with an int index.
 */
package com.app.ui.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 组图片
 */
public class ImageSeeBean implements Serializable {
    /**
     * Starts as an empty list, so addImage works without setImages first.
     */
    public ArrayList<String> images = new ArrayList<>();
    public int index;

    public void addImage(String image) {
        images.add(image);
    }

    /**
     * Stores the given list reference, not a copy; passing null makes addImage fail.
     */
    public void setImages(ArrayList<String> images) {
        this.images = images;
    }


}

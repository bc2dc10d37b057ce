/*
 * Holds the two paths of one chosen picture; the one-argument constructor sets both to the same
 * file. Serializable lets it travel in Intent extras and Bundles.
 */
package com.images.config.entity;

import java.io.Serializable;

/**
 * One chosen picture: imagePath is what is shown and uploaded, imagePathSource the original file.
 */
public class ImageEntity implements Serializable {
    public String imagePath;
    public String imagePathSource;

    public ImageEntity() {
    }

    public ImageEntity(String imagePath) {
        this.imagePath = imagePath;
        this.imagePathSource = imagePath;
    }
}

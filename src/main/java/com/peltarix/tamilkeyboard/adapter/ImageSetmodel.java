package com.peltarix.tamilkeyboard.adapter;

/**
 * One theme of the theme lists: its preview drawable and a selected flag.
 */
public class ImageSetmodel {
    private int image;
    private boolean selected;

    public ImageSetmodel(int image, boolean selected) {
        this.image = image;
        this.selected = selected;
    }

    public int getImage() {
        return image;
    }
}

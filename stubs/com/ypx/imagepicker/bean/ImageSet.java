// Replacement for part of the ypx image picker library, which is not served.
// An album (media-store bucket) to list; the id "-1" stands for all images.
package com.ypx.imagepicker.bean;

public class ImageSet {
    public static final String ID_ALL_MEDIA = "-1";

    public String id;
}

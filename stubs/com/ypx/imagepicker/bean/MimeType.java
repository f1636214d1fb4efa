// Replacement for part of the ypx image picker library, which is not served.
// The image types that can be listed, with the MIME type strings the media store gives them.
package com.ypx.imagepicker.bean;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/bmp", "image/x-ms-bmp"),
    WEBP("image/webp");

    public final String[] mimeTypes;

    MimeType(String... mimeTypes) {
        this.mimeTypes = mimeTypes;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.allOf(MimeType.class);
    }
}

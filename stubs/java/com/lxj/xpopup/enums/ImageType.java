// Stand-in for the XPopup library (com.lxj.xpopup): only the members the files name.
package com.lxj.xpopup.enums;

/** An image format as told by its first bytes; _A marks a format with alpha. */
public enum ImageType {
    GIF, JPEG, PNG_A, PNG, WEBP_A, WEBP, UNKNOWN
}

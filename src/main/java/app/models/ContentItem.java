/*
 * Immutable record of one pack's server fields. Every field is kept as a string, even size and
 * price, and is displayed as it arrives. Being Serializable lets whole items travel between
 * screens as intent extras under keys such as dataModel and categoryList.
 */
package app.models;

import java.io.Serializable;

/**
 * One pack as the server describes it.
 */
public final class ContentItem implements Serializable {

    /**
     * Sent to the server in the view-count and download-count requests.
     */
    public final String uniqueId;
    public final String categoryId;
    public final String dataName;
    public final String dataDescription;
    public final String dataImage;
    /**
     * URL of the downloadable file; its last path segment becomes the local file name.
     */
    public final String dataBundle;
    /**
     * Shown after the word "Minecraft" on the detail screen.
     */
    public final String dataSupportVersion;
    public final String dataPrice;
    public final String dataSize;

    public ContentItem(String uniqueId, String categoryId, String dataName, String dataDescription, String dataImage,
                       String dataBundle, String dataSupportVersion, String dataPrice, String dataSize) {
        this.uniqueId = uniqueId;
        this.categoryId = categoryId;
        this.dataName = dataName;
        this.dataDescription = dataDescription;
        this.dataImage = dataImage;
        this.dataBundle = dataBundle;
        this.dataSupportVersion = dataSupportVersion;
        this.dataPrice = dataPrice;
        this.dataSize = dataSize;
    }
}

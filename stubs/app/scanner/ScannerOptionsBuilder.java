package app.scanner;

/**
 * Stand-in for the document scanner's options builder (the scanner is a device service, not rebuilt here):
 * gallery import, page limit and result formats, checked by validate() (also called prepare()).
 */
public final class ScannerOptionsBuilder {
    public boolean galleryImportAllowed;
    public int pageLimit = 1;
    private final int[] noFormats = new int[0];
    public int[] resultFormats = noFormats;
    // the same formats under the name some callers set
    public int[] formats = noFormats;

    public final void validate() {
        if (resultFormats == noFormats && formats != null) {
            resultFormats = formats;
        }
        formats = resultFormats;
        if (pageLimit < 1) {
            throw new IllegalArgumentException("pageLimit should be be greater than or equal to 1");
        }
    }

    public final void prepare() {
        validate();
    }
}

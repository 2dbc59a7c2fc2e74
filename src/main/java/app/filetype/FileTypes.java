/*
 * Classifies files by MIME type into integer codes and maps those codes to icons and labels.
 * getMimeType asks Android's MimeTypeMap for the MIME of a name's extension. typeOfMime and
 * isSupportedMime compare a MIME string with the mime fields, switching on hashCode and confirming
 * with equals. iconForType and labelForType turn the resulting codes into a drawable or a label
 * string. The codes are 1 (the mimePdf field and anything unmatched), 2 (the doc fields), 3 (the
 * spreadsheet fields), 4 (the PowerPoint fields), 5 (mimeTextPlain) and 6 (the prefix match).
 */
package app.filetype;

import android.webkit.MimeTypeMap;

import com.tallator.zone.R;

import text.StringUtils;

public final class FileTypes {
    public static final FileTypes INSTANCE = new FileTypes();
    /**
     * Codes 1-4 are the types that get their own list in FileListViewModel and their own icon in
     * iconForType; typeCodes refers to this same array.
     */
    public static final Integer[] DOCUMENT_TYPES = new Integer[]{ 1, 2, 3, 4 };
    public static final Integer[] typeCodes = DOCUMENT_TYPES;
    public static String mimePdf = "application/pdf";
    public static String mimeDoc = "application/msword";
    public static String mimeDocx = "application/vnd" +
            ".openxmlformats-officedocument.wordprocessingml.document";
    public static String mimeDotx = "application/vnd" +
            ".openxmlformats-officedocument.wordprocessingml.template";
    public static String mimeXltx =
            "application/vnd.openxmlformats-officedocument.spreadsheetml.template";
    public static String mimeXls = "application/vnd.ms-excel";
    public static String mimeXlsx = "application/vnd" +
            ".openxmlformats-officedocument.spreadsheetml.sheet";
    /**
     * The four PowerPoint-named fields, together with mimePptm and mimePptx, all classify as code
     * 4.
     */
    public static String mimePowerpoint = "application/powerpoint";
    public static String mimeMsPowerpoint = "application/mspowerpoint";
    public static String mimePpt = "application/vnd.ms-powerpoint";
    public static String mimePptm = "application/vnd" +
            ".ms-powerpoint.presentation.macroenabled.12";
    public static String mimePptx = "application/vnd" +
            ".openxmlformats-officedocument.presentationml.presentation";
    public static String mimeXMsPowerpoint = "application/x-mspowerpoint";
    /**
     * Only typeOfMime checks this field, giving code 5; isSupportedMime has no case for it, so
     * that MIME counts as unsupported.
     */
    public static String mimeTextPlain = "text/plain";

    // The values above are replaced by decoded strings when the class loads
    static {
        mimePdf = com.bumptech.glide.c_2.r("");
        mimeDoc = com.bumptech.glide.c_2.r("");
        mimeDocx = com.bumptech.glide.c_2.r("");
        mimeDotx = com.bumptech.glide.c_2.r("");
        mimeXltx = com.bumptech.glide.c_2.r("");
        mimeXls = com.bumptech.glide.c_2.r("");
        mimeXlsx = com.bumptech.glide.c_2.r("");
        mimePowerpoint = com.bumptech.glide.c_2.r("");
        mimeMsPowerpoint = com.bumptech.glide.c_2.r("");
        mimePpt = com.bumptech.glide.c_2.r("");
        mimePptm = com.bumptech.glide.c_2.r("");
        mimePptx = com.bumptech.glide.c_2.r("");
        mimeXMsPowerpoint = com.bumptech.glide.c_2.r("");
        mimeTextPlain = com.bumptech.glide.c_2.r("");
        com.bumptech.glide.c_2.r("");
    }

    /**
     * A null or blank name leaves the extension empty. Otherwise the text after the last
     * occurrence of a separator from c_2.r is used. MimeTypeMap returns null when it knows no MIME
     * for the extension, so callers must handle a null result.
     */
    public static String getMimeType(String s) {
        MimeTypeMap m = MimeTypeMap.getSingleton();
        String extension = "";
        if (!(s == null || StringUtils.isBlank(s))) {
            int index = StringUtils.lastIndexOf(s, com.bumptech.glide.c_2.r(""), 6);
            extension = s.substring(index + 1);
        }
        return m.getMimeTypeFromExtension(extension);
    }

    /**
     * The prefix test runs first, so a MIME that starts with the prefix is code 6 whatever else it
     * matches. Once that test fails, mime.hashCode() is called, so mime must not be null at that
     * point.
     */
    public static int typeOfMime(String mime) {
        if (StringUtils.startsWith(mime, com.bumptech.glide.c_2.r(""), false)) {
            return 6;
        }

        int result = 1;
        // Each case label must equal the hashCode of the field's current value; a value with a
        // different hash never reaches its equals check and falls back to 1. The equals check
        // inside each case is still needed, because different strings can share a hash.
        switch (mime.hashCode()) {
            case -1506009513: {
                if (mime.equals(mimeXltx)) result = 3;
                break;
            }
            case -366307023: {
                if (mime.equals(mimeXls)) result = 3;
                break;
            }
            case 1993842850: {
                if (mime.equals(mimeXlsx)) result = 3;
                break;
            }
            case -1248334925: {
                if (mime.equals(mimePdf)) {
                    result = 1;
                }
                break;
            }
            case 904647503: {
                if (mime.equals(mimeDoc)) {
                    result = 2;
                }
                break;
            }
            case -1050893613: {
                if (mime.equals(mimeDocx)) {
                    result = 2;
                }
                break;
            }
            case 1060806194: {
                if (mime.equals(mimeDotx)) {
                    result = 2;
                }
                break;
            }
            case -1071817359: {
                if (mime.equals(mimePpt)) {
                    result = 4;
                }
                break;
            }
            case 1750539587: {
                if (mime.equals(mimePptm)) {
                    result = 4;
                }
                break;
            }
            case 1186901040: {
                if (mime.equals(mimeMsPowerpoint)) {
                    result = 4;
                }
                break;
            }
            case 1707934154: {
                if (mime.equals(mimePowerpoint)) {
                    result = 4;
                }
                break;
            }
            case -1073633483: {
                if (mime.equals(mimePptx)) {
                    result = 4;
                }
                break;
            }
            case 782448549: {
                if (mime.equals(mimeXMsPowerpoint)) {
                    result = 4;
                }
                break;
            }
            case 817335912: {
                if (mime.equals(mimeTextPlain)) {
                    result = 5;
                }
                break;
            }
        }

        return result;
    }

    /**
     * Code 1 and every code other than 2, 3 and 4 get R.drawable.fy; for example, code 5 from
     * mimeTextPlain shows the same icon as code 1.
     */
    public static int iconForType(int type) {
        int icon = R.drawable.fy;
        if (type != 1) {
            if (type == 2) {
                icon = R.drawable.g0;
            } else if (type == 3) {
                icon = R.drawable.ft;
            } else if (type == 4) {
                icon = R.drawable.fz;
            }
        }
        return icon;
    }

    /**
     * Codes 1-6 each pass their own literal through c_2.r. Any other code returns at once without
     * calling c_2.r.
     */
    public static String labelForType(int type) {
        String s;
        switch (type) {
            case 1:
                s = "";
                break;
            case 2:
                s = "";
                break;
            case 3:
                s = "";
                break;
            case 4:
                s = "";
                break;
            case 5:
                s = "";
                break;
            case 6:
                s = "";
                break;
            default:
                return "";
        }

        return com.bumptech.glide.c_2.r(s);
    }

    /**
     * A null MIME is false. A MIME with the prefix is true. Otherwise the result is true only if
     * the MIME equals one of the 13 fields in the switch, found by the same hash-then-equals
     * dispatch as typeOfMime, whose case labels must be kept in step with these. Unlike
     * typeOfMime, this method accepts null.
     */
    public static boolean isSupportedMime(String mime) {
        boolean result;
        if (mime != null && StringUtils.startsWith(mime, com.bumptech.glide.c_2.r(""), false)) {
            result = true;
        } else if (mime != null) {
            switch (mime.hashCode()) {
                case -1506009513:
                    if (mime.equals(mimeXltx)) {
                        result = true;
                    } else {
                        result = false;
                    }
                    break;
                case -1248334925:
                    if (mime.equals(mimePdf)) {
                        result = true;
                    } else {
                        result = false;
                    }
                    break;
                case -1050893613:
                    if (mime.equals(mimeDocx)) {
                        result = true;
                    } else {
                        result = false;
                    }
                    break;
                case -1073633483:
                    if (mime.equals(mimePptx)) {
                        result = true;
                    } else {
                        result = false;
                    }
                    break;
                case -1071817359:
                    if (mime.equals(mimePpt)) {
                        result = true;
                    } else {
                        result = false;
                    }
                    break;
                case 782448549:
                    if (mime.equals(mimeXMsPowerpoint)) {
                        result = true;
                    } else {
                        result = false;
                    }
                    break;
                case 904647503:
                    if (mime.equals(mimeDoc)) {
                        result = true;
                    } else {
                        result = false;
                    }
                    break;
                case 1060806194:
                    if (mime.equals(mimeDotx)) {
                        result = true;
                    } else {
                        result = false;
                    }
                    break;
                case 1186901040:
                    if (mime.equals(mimeMsPowerpoint)) {
                        result = true;
                    } else {
                        result = false;
                    }
                    break;
                case 1993842850:
                    if (mime.equals(mimeXlsx)) {
                        result = true;
                    } else {
                        result = false;
                    }
                    break;
                case -366307023:
                    if (mime.equals(mimeXls)) {
                        result = true;
                    } else {
                        result = false;
                    }
                    break;
                case 1707934154:
                    if (mime.equals(mimePowerpoint)) {
                        result = true;
                    } else {
                        result = false;
                    }
                    break;
                case 1750539587:
                    if (mime.equals(mimePptm)) {
                        result = true;
                    } else {
                        result = false;
                    }
                    break;
                // Any hash without a case, including that of mimeTextPlain, is reported as
                // unsupported.
                default:
                    result = false;
                    break;
            }
        } else {
            result = false;
        }

        return result;
    }
}

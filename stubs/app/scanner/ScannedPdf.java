package app.scanner;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the document scanner's result PDF: where the scanned document was written. */
public final class ScannedPdf implements Parcelable {
    public static final Creator<ScannedPdf> CREATOR = new Creator<ScannedPdf>() {
        @Override
        public ScannedPdf createFromParcel(Parcel parcel) {
            return new ScannedPdf((Uri) parcel.readParcelable(Uri.class.getClassLoader()));
        }

        @Override
        public ScannedPdf[] newArray(int size) {
            return new ScannedPdf[size];
        }
    };

    public final Uri uri;

    public ScannedPdf(Uri uri) {
        this.uri = uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(uri, flags);
    }
}

package app.scanner;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the document scanner's result, as the scanner screen hands it back in its result intent. */
public final class ScanResult implements Parcelable {
    public static final Creator<ScanResult> CREATOR = new Creator<ScanResult>() {
        @Override
        public ScanResult createFromParcel(Parcel parcel) {
            return new ScanResult((ScannedPdf) parcel.readParcelable(ScannedPdf.class.getClassLoader()));
        }

        @Override
        public ScanResult[] newArray(int size) {
            return new ScanResult[size];
        }
    };

    public final ScannedPdf pdf;

    public ScanResult(ScannedPdf pdf) {
        this.pdf = pdf;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(pdf, flags);
    }
}

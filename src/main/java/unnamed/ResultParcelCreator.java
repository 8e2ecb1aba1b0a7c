/*
 * Rebuilds a ResultParcel from a parcel written as tagged fields, reading fields up to the
 * recorded end and keeping ids 1 to 3 as id, major version and minor version.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel parcel) {
    int endPosition = ParcelReader.readEnd(parcel);
    int id = 0;
    int majorVersion = 0;
    int minorVersion = 0;
    // Absent fields stay 0 and unknown ids are skipped; for example, a parcel holding only field 2
    // with value 5 yields ResultParcel(0, 5, 0).
    while (parcel.dataPosition() < endPosition) {
      int fieldHeader = ParcelReader.readFieldHeader(parcel);
      switch (ParcelReader.getFieldId(fieldHeader)) {
        case 1:
          id = ParcelReader.readInt(parcel, fieldHeader);
          break;
        case 2:
          majorVersion = ParcelReader.readInt(parcel, fieldHeader);
          break;
        case 3:
          minorVersion = ParcelReader.readInt(parcel, fieldHeader);
          break;
        default:
          ParcelReader.skipField(parcel, fieldHeader);
          break;
      }
    }
    ParcelReader.checkEnd(parcel, endPosition);
    return new ResultParcel(id, majorVersion, minorVersion);
  }

  @Override
  public Object[] newArray(int size) {
    return new ResultParcel[size];
  }
}

/*
 * Binder-interface callback that receives a Status together with its ResultData.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusResultCallback extends IInterface {
  public void onStatusResult(Status status, ResultData resultData);
}

/*
 * Requests query info for one ad format and config: a process-wide generator is created lazily on
 * first use, the config is converted to an internal form, and the result or failure reaches the
 * caller's listener through QueryInfoCallback or onFailure.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import javax.annotation.concurrent.GuardedBy;

public final class QueryInfoHelper {
  public final Context context;
  public final AdFormat adFormat;
  public final AdConfig adConfig;

  @GuardedBy("InternalQueryInfoGenerator.class")
  public static QueryInfoGenerator queryInfoGenerator;

  public static QueryInfoGenerator getQueryInfoGenerator(final Context context) {
    // Locking the class makes concurrent first calls share one generator instead of each creating
    // its own.
    synchronized (QueryInfoHelper.class) {
      if (queryInfoGenerator == null) {
        queryInfoGenerator =
            MobileAdsService.getInstance().createQueryInfoGenerator(context, new NullInitListener());
      }
      return queryInfoGenerator;
    }
  }

  public QueryInfoHelper(Context context, AdFormat adFormat, AdConfig adConfig) {
    this.context = context;
    this.adFormat = adFormat;
    this.adConfig = adConfig;
  }

  public void generateQueryInfo(final QueryInfoListener listener) {
    QueryInfoGenerator generator =
        getQueryInfoGenerator(context);
    // A null generator is reported through the listener instead of throwing.
    if (generator == null) {
      listener.onFailure("Internal Error, query info generator is null.");
      return;
    }

    IOUtils objectWrapper = ObjectWrapper.wrap(context);
    // A null adConfig falls back to a freshly built default config.
    InternalAdConfig internalAdConfig = adConfig != null ? AdInfoGenerator.instance.generate(context, adConfig) : new AdInfoBuilder().build();
    QueryInfoRequest request =
        new QueryInfoRequest(null, adFormat.name(), null, internalAdConfig);
    try {
      generator.generate(objectWrapper, request, new QueryInfoCallback(this, listener));
    } catch (RemoteException e) {
      // A RemoteException from generate is reported to the listener rather than rethrown.
      listener.onFailure("Internal Error.");
    }
  }
}

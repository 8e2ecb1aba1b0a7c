/*
 * Supplies an AdInfoSignal asynchronously. get() hands loadInfo to the listening executor, and
 * loadInfo reads four string values from the AdInfoService using the stored Context. When the
 * service reports itself unavailable, all five signal fields are null. Otherwise any null string
 * becomes an empty string, and a Long flag value is attached only when the status is "TIME_OUT".
 */
package unnamed;

import android.content.Context;

public final class AdInfoSupplier implements AsyncSignalSource<AdInfoSignal> {
    public final AdInfoService adInfoService;
    public final Context context;
    public final AsyncExecutor listeningExecutor;

    public AdInfoSupplier(AdInfoService adInfoService, AsyncExecutor listeningExecutor, Context context) {
        this.adInfoService = adInfoService;
        this.listeningExecutor = listeningExecutor;
        this.context = context;
    }

    @Override
    public final AsyncResult<AdInfoSignal> get() {
        // Each call submits a fresh load, so the service is queried again on every get rather than
        // once.
        return this.listeningExecutor.submit(this::loadInfo);
    }

    private AdInfoSignal loadInfo() throws Exception {
        Long timeoutValue;
        // An unavailable service yields five null fields. This differs from an available service
        // with blank values, which yields empty strings.
        if (!this.adInfoService.isAvailable(this.context)) {
            return new AdInfoSignal(null, null, null, null, null);
        }
        String instanceId = this.adInfoService.getInstanceId(this.context);
        if (instanceId == null) {
            instanceId = "";
        }
        String status = this.adInfoService.getStatus(this.context);
        if (status == null) {
            status = "";
        }
        String sourceName = this.adInfoService.getSourceName(this.context);
        if (sourceName == null) {
            sourceName = "";
        }
        String sourceId = this.adInfoService.getSourceId(this.context);
        if (sourceId == null) {
            sourceId = "";
        }
        // Only the exact status "TIME_OUT" reads AdFlags.TIMEOUT_FLAG through FlagLookup. Any
        // other status, including the empty string used in place of null, leaves the fifth field
        // null.
        if ("TIME_OUT".equals(status)) {
            FlagKey<Long> flagKey = AdFlags.TIMEOUT_FLAG;
            timeoutValue = FlagLookup.getInstance().getValue(flagKey);
        } else {
            timeoutValue = null;
        }
        return new AdInfoSignal(instanceId, status, sourceName, sourceId, timeoutValue);
    }
}

/*
 * Defers a call to ResultQuery.create and wraps its result in a ResultWrapper. The call gets the
 * held ConfigHolder's config value, its params and the flag false.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {

    public final ConfigHolder source;

    public QueryCallable(final ConfigHolder holder) {
        source = holder;
    }

    @Override
    public final Object call() {
        return new ResultWrapper(ResultQuery.create(
                ConfigHolder.getConfig(source).value,
                ConfigHolder.getParams(source),
                false));
    }

}

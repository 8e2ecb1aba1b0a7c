/*
 * Keeps one process-wide Logger behind getInstance, which creates an AndroidLogger at debug level
 * unless setInstance has supplied one; both methods synchronize on the class. Subclasses implement
 * the five level methods. AndroidLogger forwards a message to Log only when its own level is at or
 * below the message's level, and passes along the first throwable if one is given.
 */
package unnamed;

import android.util.Log;

/**
 * Logging facade; the default instance writes through the standard {@link Log} class.
 */
public abstract class Logger {

    /**
     * Null until getInstance or setInstance runs. Setting it back to null makes the next
     * getInstance create a fresh default.
     */
    public static Logger instance = null;

    /**
     * Maximum length for a tag is 20 characters
     */
    public static final int maxTagLength = 20;

    /**
     * Truncates a tag if needed to maxTagLength
     *
     * @param tag the tag to truncate
     * @return the tag, at most maxTagLength characters long
     */
    public static String truncateTag(String tag) {
        // A null tag throws NullPointerException. A 25-character tag keeps its first 20
        // characters, while a 20-character or 5-character tag comes back whole.
        int tagLength = tag.length();
        StringBuilder tagBuilder = new StringBuilder(maxTagLength + 3);
        tagBuilder.append("");
        if (tagLength >= maxTagLength) {
            tagBuilder.append(tag.substring(0, maxTagLength));
        } else {
            tagBuilder.append(tag);
        }

        return tagBuilder.toString();
    }

    public static synchronized Logger getInstance() {
        if (instance == null) {
            instance = new AndroidLogger(Log.DEBUG);
        }
        return instance;
    }

    public static synchronized void setInstance(Logger instance) {
        Logger.instance = instance;
    }


    public abstract void verbose(String tag, String message, Throwable... throwables);

    public abstract void debug(String tag, String message, Throwable... throwables);

    public abstract void info(String tag, String message, Throwable... throwables);

    public abstract void warn(String tag, String message, Throwable... throwables);

    public abstract void error(String tag, String message, Throwable... throwables);


    /**
     * The base class does not keep the level; AndroidLogger stores its own copy.
     */
    public Logger(int level) {
    }

    /**
     * An implementation using standard {@link Log} class.
     */
    public static class AndroidLogger extends Logger {
        /**
         * Compared against the Log priority constants. At the default Log.DEBUG, verbose messages
         * are dropped and debug through error are written.
         */
        public int debugLevel;

        public AndroidLogger(int level) {
            super(level);
            this.debugLevel = level;
        }

        @Override
        public void verbose(String title, String message, Throwable... throwables) {

            if (debugLevel <= Log.VERBOSE) { // Verbose
                // Only throwables[0] is logged and any further throwables are ignored. An explicit
                // null array, or no throwables at all, logs the message alone.
                if (throwables == null || throwables.length < 1) {
                    Log.v(title, message);

                } else {
                    Log.v(title, message, throwables[0]);
                }
            }
        }

        @Override
        public void debug(String title, String message, Throwable... throwables) {

            if (debugLevel <= Log.DEBUG) { // Debug
                if (throwables == null || throwables.length < 1) {
                    Log.d(title, message);
                } else {
                    Log.d(title, message, throwables[0]);
                }
            }
        }


        @Override
        public void info(String title, String message, Throwable... throwables) {

            if (debugLevel <= Log.INFO) { // Info
                if (throwables == null || throwables.length < 1) {
                    Log.i(title, message);
                } else {
                    Log.i(title, message, throwables[0]);
                }
            }
        }

        @Override
        public void warn(String title, String message, Throwable... throwables) {
            if (debugLevel <= Log.WARN) { // Warning
                if (throwables == null || throwables.length < 1) {
                    Log.w(title, message);
                } else {
                    Log.w(title, message, throwables[0]);
                }
            }
        }

        @Override
        public void error(String title, String message, Throwable... throwables) {
            // A level above Log.ERROR, such as Log.ASSERT, suppresses all five methods.
            if (debugLevel <= Log.ERROR) { // Error
                if (throwables == null || throwables.length < 1) {
                    Log.e(title, message);
                } else {
                    Log.e(title, message, throwables[0]);
                }
            }
        }
    }
}

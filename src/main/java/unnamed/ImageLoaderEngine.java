/*
 * Routes image load requests to thread pools. submitLoad checks the disk cache on a dispatch pool,
 * then sends the request to the cache pool when a cached file exists and to the network pool
 * otherwise; submitCache goes straight to the cache pool. ensureExecutors creates the pools lazily
 * and recreates any that were shut down. viewUrls maps an ImageView's hash code to the URL meant
 * for it, and getUrlLock hands out one lock per URL string.
 */
package unnamed;

import android.widget.ImageView;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Controller engine for image loading tasks. Submits {@link Runnable runnable} tasks for execution.
 */
public class ImageLoaderEngine {

    public final ImageLoaderConfig config;

    /**
     * Each of these is null until the first submit calls ensureExecutors.
     */
    public ExecutorService cacheExecutor;
    public ExecutorService networkExecutor;
    public ExecutorService dispatchExecutor;

    /**
     * Entries are keyed by hashCode rather than by the view, so two views with equal hash codes
     * share one entry.
     */
    public final Map<Integer, String> viewUrls = Collections.synchronizedMap(
            new HashMap<Integer, String>());

    /**
     * Weak keys let an entry disappear once nothing else strongly references that URL string.
     */
    public final Map<String, ReentrantLock> urlLocks = new WeakHashMap<>();

    public final AtomicBoolean paused = new AtomicBoolean(false);
    public final AtomicBoolean stopped = new AtomicBoolean(false);


    public ImageLoaderEngine(ImageLoaderConfig config) {
        this.config = config;
    }

    public void submitLoad(final ImageLoadRequest request) {
        ensureExecutors();
        dispatchExecutor.submit(new Runnable() {
            @Override
            public void run() {
                // The disk-cache lookup runs on the dispatch pool, not on the caller's thread.
                File cacheFile = config.diskCache.get(request.getUri());
                boolean isImageCachedOnDisk = cacheFile.exists();
                if (isImageCachedOnDisk) {
                    cacheExecutor.submit(request);
                } else {
                    networkExecutor.submit(request);
                }
            }
        });
    }

    public void submitCache(CacheTask task) {
        ensureExecutors(); // Ensure we have executors
        cacheExecutor.submit(task);
    }

    /** Associates the image URI with <b>imageView</b>. */
    public void setUrlForView(ImageView imageView, String url) {
        viewUrls.put(imageView.hashCode(), url);
    }

    public AtomicBoolean getPaused() {
        return paused;
    }

    public boolean isStopped() {
        return stopped.get();
    }


    /**
     * Called on every submit, so a pool that was shut down is replaced on the next request.
     */
    public final void ensureExecutors() {
        if (networkExecutor == null || networkExecutor.isShutdown()) {
            networkExecutor = createExecutor();
        }
        if (cacheExecutor == null || cacheExecutor.isShutdown()) {
            cacheExecutor = createExecutor();
        }
        if (dispatchExecutor == null || dispatchExecutor.isShutdown()) {
            // The dispatch pool is a cached pool that grows as needed; only the cache and network
            // pools follow the config.
            dispatchExecutor = Executors.newCachedThreadPool();
        }
    }

    public void cancelDisplay(ImageView imageView) {
        viewUrls.remove(imageView.hashCode());
    }


    public final ExecutorService createExecutor() {
        // With a LIFO queue the most recently queued request runs first; otherwise requests run in
        // arrival order.
        BlockingQueue<Runnable> queue = (config.queueType == QueueProcessingType.LIFO ? new LifoBlockingQueue<Runnable>() : new LinkedBlockingQueue<Runnable>());
        // Core and maximum size are both threadPoolSize, so the pool size is fixed and extra tasks
        // wait in the queue.
        return new ThreadPoolExecutor(config.threadPoolSize, config.threadPoolSize,
                0L, TimeUnit.MILLISECONDS,
                queue, config.threadFactory);
    }

    /**
     * Returns URI of image which is loading at this moment into passed {@link ImageView}
     */
    public String getUrlForView(ImageView imageView) {
        return viewUrls.get(imageView.hashCode());
    }



    /**
     * Synchronized because WeakHashMap is not thread-safe. Callers passing the same URL get the
     * same lock while the entry lives, so they can serialize work on that URL.
     */
    public synchronized ReentrantLock getUrlLock(String imageUrl) {
        ReentrantLock lock = urlLocks.get(imageUrl);
        if (lock == null) {
            lock = new ReentrantLock();
            urlLocks.put(imageUrl, lock);
        }
        return lock;
    }
}

/*
 * Lets Glide load android.net.Uri models over HTTP or HTTPS. Each URI becomes a GlideUrl and is
 * handed to a loader that already handles GlideUrl. Factory asks Glide's MultiModelLoaderFactory
 * for that GlideUrl-to-InputStream loader and wraps it, while handles filters by scheme so that
 * Glide tries its other loaders for any other URI.
 */
package app.loader;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class HttpUriLoader<Data> implements ModelLoader<Uri, Data> {
    /**
     * An unmodifiable set, so callers can read the accepted schemes but cannot widen them at run
     * time.
     */
    public static final Set<String> HTTP_SCHEMES = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList(
                    "http",
                    "https"
                    )));

    public final ModelLoader<GlideUrl, Data> delegate;

    public HttpUriLoader(ModelLoader<GlideUrl, Data> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean handles(Uri uri) {
        // The scheme match is exact and case-sensitive. A URI without a scheme gives null, which
        // the set does not contain, so it is declined.
        return HTTP_SCHEMES.contains(uri.getScheme());
    }

    @Override
    public LoadData<Data> buildLoadData(Uri uri, int width, int height, Options options) {
        // The whole URI string, query included, becomes the GlideUrl; width, height and options
        // pass through to the delegate unchanged.
        GlideUrl url = new GlideUrl(uri.toString());
        return delegate.buildLoadData(url, width, height, options);
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // The delegate is whichever GlideUrl-to-InputStream loader is registered with Glide at
            // build time.
            return new HttpUriLoader<>(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        /**
         * The factory holds no resources, so there is nothing to release.
         */
        @Override
        public void teardown() {
            // Do nothing.
        }

    }
}

/*
 * Checks that HttpUriLoader, registered in a Glide Registry for Uri to InputStream, accepts http
 * and https Uris and rejects file, content and scheme-less ones, and that it forwards the Uri with
 * the requested size to whatever loader the registry holds for GlideUrl. A GlideUrl loader that
 * records each request and returns no data sits in that place, so the test sees exactly what is
 * forwarded.
 */
package app.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpUriLoaderTest {

    @Test
    public void handlesHttpAndHttpsAndHandsTheSameUrlToTheGlideUrlLoader() throws Exception {
        List<String> received = new ArrayList<>();
        ModelLoader<GlideUrl, InputStream> glideUrlLoader = new ModelLoader<GlideUrl, InputStream>() {
            @Override
            public LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
                received.add(url.toStringUrl() + " " + width + "x" + height);
                // Returning no load data is enough; the test reads only what was recorded.
                return null;
            }

            @Override
            public boolean handles(GlideUrl url) {
                // Accepts every GlideUrl, so this recorder is always the loader that gets the
                // forwarded request.
                return true;
            }
        };
        Registry registry = new Registry();
        registry.append(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @Override
            public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factory) {
                return glideUrlLoader;
            }

            @Override
            public void teardown() {
            }
        });
        // Appended after the GlideUrl entry; the assertion at the end shows the loader it builds
        // reaches the recording loader.
        registry.append(Uri.class, InputStream.class, new HttpUriLoader.Factory());
        Uri uri = Uri.parse("https://example.com/icon.png?size=2");
        // getModelLoaders keeps only loaders whose handles accepts this Uri, and the HttpUriLoader
        // is the only Uri loader registered, so it is first.
        ModelLoader<Uri, ?> loader = registry.getModelLoaders(uri).get(0);

        assertTrue(loader.handles(Uri.parse("http://example.com/icon.png")));
        assertTrue(loader.handles(Uri.parse("https://example.com/icon.png")));
        assertFalse(loader.handles(Uri.parse("file:///sdcard/icon.png")));
        assertFalse(loader.handles(Uri.parse("content://media/icon")));
        // A bare path has no scheme and is rejected like the file and content Uris.
        assertFalse(loader.handles(Uri.parse("icon.png")));

        loader.buildLoadData(uri, 64, 32, new Options());
        // The query string arrives unchanged, and the 64 by 32 size is passed on as given.
        assertEquals("https://example.com/icon.png?size=2 64x32", received.get(0));
    }
}

/*
 * Declares a callback that exposes data, receives a GlideException, and reports a finished Glide
 * resource with its DataSource and success flag.
 */
package app.core;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;

public interface ResultCallback {

    Object getData();

    void setCallback(GlideException error);

    void onLoadFinished(Resource<?> resource, DataSource source, boolean isSuccess);

}

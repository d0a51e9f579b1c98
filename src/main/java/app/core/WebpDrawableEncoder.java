/*
 * Writes a WebP drawable's held byte buffer straight to a cache file as source data and reports
 * success as a boolean.
 */
package app.core;

import android.util.Log;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;

public class WebpDrawableEncoder implements ResourceEncoder<WebpDrawable> {

   @Override
   public EncodeStrategy getEncodeStrategy(Options options) {
      return EncodeStrategy.SOURCE;
   }

   @Override
   public boolean encode(Resource<WebpDrawable> resource, File file,
      Options options) {
      WebpDrawable drawable = resource.get();
      boolean success;
      try {
         // An IOException becomes a false return; it is logged only when warnings are enabled for
         // the tag.
         ByteBufferUtil.toFile(drawable.getBuffer(), file);
         success = true;
      } catch (IOException e) {
         success = false;
         if (Log.isLoggable("WebpEncoder", Log.WARN)) {
            Log.w("WebpEncoder", "Failed to encode WebP drawable data", e);
         }
      }
      return success;
   }
}

package app.core;

import android.util.Log;

import java.io.File;
import java.io.IOException;

public class WebpDrawableEncoder implements ResourceEncoder<WebpDrawable> {

   @Override
   public EncodeStrategy getEncodeStrategy(RequestOptions options) {
      return EncodeStrategy.SOURCE;
   }

   @Override
   public boolean encode(Resource<WebpDrawable> resource, File file,
      RequestOptions options) {
      WebpDrawable drawable = resource.get();
      boolean success;
      try {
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

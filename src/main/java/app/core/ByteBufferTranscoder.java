package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

public class ByteBufferTranscoder implements ResourceTranscoder<ByteBufferData, byte[]> {
  @Nullable
  @Override
  public Resource<byte[]> transcode(
          @NonNull Resource<ByteBufferData> toTranscode,
          @NonNull RequestOptions requestOptions) {

    ByteBuffer byteBuffer = toTranscode.get().getBuffer();

    return new BytesResource(ByteBufferUtils.toBytes(byteBuffer));
  }
}

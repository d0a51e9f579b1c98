package app.core;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.decoder.DecoderException;

/**
 * 编解码器接口
 * @param <I> 编码器输入类型 输入数据类型
 * @param <O> 编码器输出类型 输出数据类型
 * @param <E> 关于编码器发生的异常
 */
public interface Codec<I, O, E extends DecoderException> {

    /**
     * Either dequeue method may return null, so callers must check the result before using it.
     */
    public abstract @Nullable I dequeueInputBuffer();

    public abstract void queueInputBuffer(I inputBuffer);

    public abstract @Nullable O dequeueOutputBuffer();

    public abstract void flush();

    public abstract void release();
}

/*
 * Defines a generic one-way conversion from a value of type F to a value of type T that may throw
 * IOException. The nested Factory lets a Retrofit instance ask for converters to String, to an
 * OkHttp RequestBody, or from a ResponseBody. A subclass overrides only the lookups it supports,
 * because every default lookup returns null. The two static helpers pass type inspection straight
 * to TypeUtils.
 */
package app.core;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;

public interface Converter<F, T> {

  /**
   * Implementations report failures by throwing IOException instead of returning a result.
   */
  T convert(F value) throws IOException;

  /**
   * 为实例生成转换程序{@link Converter}。
   */
  abstract class Factory {
    /**
     * 返回一个将值转换为字符串的转换器，如果转换器无法处理该类型，则返回 null。
     */
    public Converter<?, String> stringConverter(
        Type type, Annotation[] annotations, Retrofit retrofit) {
      return null;
    }

    /**
     * 返回一个转换器，用于将{@code type}转换为 HTTP 请求正文，如果转换器无法处理该类型，则返回 null。
     */
    public Converter<?, RequestBody> requestBodyConverter(Type type,
        Annotation[] parameterAnnotations, Annotation[] methodAnnotations,
        Retrofit retrofit) {
      return null;
    }

    /**
     * 返回一个转换器，用于将 HTTP 响应正文转换为{@code type}，如果转换器无法处理该类型，则返回 null。
     */
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
        Annotation[] annotations, Retrofit retrofit) {
      return null;
    }

    /**
     * 返回{@code type}中第{@code index}个类型参数的上界。
     */
    public static Type getParameterUpperBound(int index, ParameterizedType type) {
      return TypeUtils.getParameterUpperBound(index, type);
    }

    /**
     * 从{@code type}中提取原始类。
     */
    public static Class<?> getRawType(Type type) {
      return TypeUtils.getRawType(type);
    }
  }
}

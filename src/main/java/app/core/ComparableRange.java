package app.core;

/**
 * 可比较范围接口
 * 定义范围的起始值和结束值的标准
 *
 * @param <T> 范围类型，必须实现Comparable接口
 */
public interface ComparableRange<T extends Comparable<? super T>> {

    /**
     * 获取范围起始值
     * @return 起始值
     */
    T getStart();

    /**
     * 获取范围结束值（包含）
     * @return 结束值
     */
    T getEndInclusive();

    /**
     * 范围工具类
     * 提供范围相关的通用操作
     */
    final class ComparableRangeUtils {

        /**
         * 判断值是否在范围内
         *
         * @param range 范围对象
         * @param value 待检查的值
         * @param <T> 范围类型
         * @return 如果value在范围内返回true，否则返回false
         */
        public static <T extends Comparable<? super T>> boolean contains(ComparableRange<T> range, T value) {
            return value.compareTo(range.getStart()) >= 0 && value.compareTo(range.getEndInclusive()) <= 0;
        }

        /**
         * 判断范围是否为空
         *
         * @param range 范围对象
         * @param <T> 范围类型
         * @return 如果范围为空返回true，否则返回false
         */
        public static <T extends Comparable<? super T>> boolean isEmpty(ComparableRange<T> range) {
            return range.getStart().compareTo(range.getEndInclusive()) > 0;
        }
    }
}

package app.recover.callback;

/**
 * 过滤器
 * 筛选出符合条件的数据
 */
public interface Filter<T> {

    //返回true表示满足条件
    boolean accept(T val);
}

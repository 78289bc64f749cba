package app.recover.callback;

/**
 * 操作结果
 */
public interface OperationResult<T> {

    //判断是否成功
    boolean isSuccess();

    //获取描述信息
    String describe();

    //获取结果数据
    T message();
}

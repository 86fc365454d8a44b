package crazy_wrapper.Crazy;

/**
 * 一次请求的结果：crazySuccess 为 true 时 result 是按请求的转换器解析出的对象，
 * 否则 error 是失败原因（服务器返回的错误内容或异常信息）
 */
public class CrazyResult<T> {
    public boolean crazySuccess;
    public T result;
    public String error;
}

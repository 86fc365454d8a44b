/*
 * Pairs a request's sequence number and url with its result, plus a success flag fixed at
 * construction for a 2xx reply; Listener is the callback that receives it.
 */
package crazy_wrapper.Crazy.response;

/**
 * 一次请求的应答，在主线程交给请求的监听者
 */
public class SessionResponse<T> {
    /** 请求的序号（请求创建时的 seqnumber），用来区分同一监听者的多个请求 */
    public int action;
    /** 请求的地址 */
    public String url;
    public T result;
    private final boolean success;

    public SessionResponse(int action, String url, T result, boolean success) {
        this.action = action;
        this.url = url;
        this.result = result;
        this.success = success;
    }

    /**
     * @return 服务器是否连通并正常应答（HTTP 2xx）
     */
    public boolean isSuccess() {
        return success;
    }

    public interface Listener<T> {
        void onResponse(SessionResponse<T> response);
    }
}

/*
 * Holds the settings of one request, filled in by the nested Builder. The Builder writes straight
 * into a CrazyRequest and returns that same object from create(). Method, protocol and load mode
 * are stored as ordinals of CrazyRequest's enums. The cancel flag is volatile, so a cancel() from
 * one thread is seen by the worker running the request and by RequestManager's main-thread check.
 */
package crazy_wrapper.Crazy.request;

import crazy_wrapper.Crazy.CrazyResult;
import crazy_wrapper.Crazy.GsonConverterFactory;
import crazy_wrapper.Crazy.response.SessionResponse;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求的描述：地址、方式、参数、请求头、结果类型和加载提示，由 Builder 创建
 */
public abstract class AbstractCrazyRequest {
    /**
     * 30 000 ms, used for both the connect and read timeouts unless timeout() overrides it.
     */
    public static final int DEFAULT_TIMEOUT = 30 * 1000;

    protected String url;
    /**
     * Copied into SessionResponse.action so that one listener can tell its requests apart.
     */
    protected int seqnumber;
    protected SessionResponse.Listener<CrazyResult<Object>> listener;
    /**
     * headers and params start as empty maps rather than null, so execute() can iterate them
     * without a check.
     */
    protected Map<String, String> headers = Collections.emptyMap();
    protected Map<String, String> params = Collections.emptyMap();
    /**
     * GET by default; execute() compares this against ExecuteMethod.POST.ordinal().
     */
    protected int execMethod = CrazyRequest.ExecuteMethod.GET.ordinal();
    protected int protocol = CrazyRequest.Protocol.HTTP.ordinal();
    /**
     * When null, execute() returns the raw response text as the result.
     */
    protected GsonConverterFactory convertFactory;
    protected int loadMethod = CrazyRequest.LOAD_METHOD.NONE.ordinal();
    protected String placeholderText;
    protected int timeout = DEFAULT_TIMEOUT;
    protected volatile boolean canceled;

    public String getUrl() {
        return url;
    }

    public int getSeqnumber() {
        return seqnumber;
    }

    public SessionResponse.Listener<CrazyResult<Object>> getListener() {
        return listener;
    }

    public int getLoadMethod() {
        return loadMethod;
    }

    public String getPlaceholderText() {
        return placeholderText;
    }

    public boolean isCanceled() {
        return canceled;
    }

    /**
     * 取消请求：正在进行的连接被断开，应答不再交给监听者
     */
    public void cancel() {
        // This base version only sets the flag; CrazyRequest's override also disconnects the live
        // connection.
        canceled = true;
    }

    public static class Builder {
        /**
         * One builder owns one request: calling create() twice returns the same instance, and
         * setters called after create() still change it.
         */
        private final CrazyRequest request = new CrazyRequest();

        public Builder url(String url) {
            request.url = url;
            return this;
        }

        public Builder seqnumber(int seqnumber) {
            request.seqnumber = seqnumber;
            return this;
        }

        public Builder listener(SessionResponse.Listener<CrazyResult<Object>> listener) {
            request.listener = listener;
            return this;
        }

        public Builder headers(Map<String, String> headers) {
            // A null map is replaced with an empty map; any other map is stored as given, without
            // copying.
            request.headers = headers != null ? headers : Collections.<String, String>emptyMap();
            return this;
        }

        /**
         * GET 时拼在地址后，POST 时作为表单内容
         */
        public Builder params(Map<String, ?> params) {
            // Values are turned into strings with String.valueOf, and entries with null values are
            // dropped; for example, {a=1, b=null} becomes {a="1"}. LinkedHashMap keeps the
            // caller's iteration order for encoding.
            Map<String, String> map = new LinkedHashMap<>();
            if (params != null) {
                for (Map.Entry<String, ?> entry : params.entrySet()) {
                    if (entry.getValue() != null) {
                        map.put(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
            }
            // Replaces any params from an earlier call rather than merging with them.
            request.params = map;
            return this;
        }

        /** @param execMethod CrazyRequest.ExecuteMethod 的 ordinal */
        public Builder execMethod(int execMethod) {
            request.execMethod = execMethod;
            return this;
        }

        /** @param protocol CrazyRequest.Protocol 的 ordinal */
        public Builder protocol(int protocol) {
            request.protocol = protocol;
            return this;
        }

        public Builder convertFactory(GsonConverterFactory convertFactory) {
            request.convertFactory = convertFactory;
            return this;
        }

        /** @param loadMethod CrazyRequest.LOAD_METHOD 的 ordinal */
        public Builder loadMethod(int loadMethod) {
            request.loadMethod = loadMethod;
            return this;
        }

        /**
         * 请求进行中加载框显示的文字（LOAD_METHOD.LOADING 时）
         */
        public Builder placeholderText(String placeholderText) {
            request.placeholderText = placeholderText;
            return this;
        }

        /** @param timeout 连接和读取的超时，毫秒 */
        public Builder timeout(int timeout) {
            // HttpURLConnection treats 0 as no timeout.
            request.timeout = timeout;
            return this;
        }

        public CrazyRequest create() {
            return request;
        }
    }
}

/*
 * Pairs a Gson instance with a target Type: create() supplies a new Gson for the given type, and
 * convert() parses response text into an object of that type.
 */
package crazy_wrapper.Crazy;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * 用 Gson 把服务器返回的 JSON 转成请求所要的结果类型
 */
public class GsonConverterFactory {
    private final Gson gson;
    private final Type type;

    private GsonConverterFactory(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    public static GsonConverterFactory create(Type type) {
        return new GsonConverterFactory(new Gson(), type);
    }

    /**
     * @param body 服务器返回的文本
     * @return 解析后的对象，解析失败时抛出 JsonParseException
     */
    public Object convert(String body) {
        return gson.fromJson(body, type);
    }
}

/*
 * Holds an immutable event: a receiver branches on tag and casts data to the type that tag
 * implies. The one-argument constructor leaves data null, so receivers of such tags must not read
 * it.
 */
package com.example.anuo.immodule.event;

/**
 * EventBus 通用事件：tag 区分事件，data 为附带的数据
 */
public class CommonEvent {
    private final String tag;
    private final Object data;

    public CommonEvent(String tag) {
        this(tag, null);
    }

    public CommonEvent(String tag, Object data) {
        this.tag = tag;
        this.data = data;
    }

    public String getTag() {
        return tag;
    }

    public Object getData() {
        return data;
    }
}

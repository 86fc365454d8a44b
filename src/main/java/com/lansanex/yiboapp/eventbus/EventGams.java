/*
 * Event holding one public int position, which the constructor sets.
 */
package com.lansanex.yiboapp.eventbus;

public class EventGams {

    public int postion;

    public EventGams(int postion) {
        this.postion = postion;
    }
}

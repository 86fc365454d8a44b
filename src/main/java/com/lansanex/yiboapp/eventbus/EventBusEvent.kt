/*
 * Marker interface whose implementers post themselves on the default EventBus.
 */
package com.lansanex.yiboapp.eventbus

import org.greenrobot.eventbus.EventBus

interface EventBusEvent

fun EventBusEvent.postEvent() {
    EventBus.getDefault().post(this)
}

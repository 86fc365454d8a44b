/*
 * Empty event, so subscribers react only to its type.
 */
package com.lansanex.yiboapp.eventbus;

public class RefreshVipCenterEvent {
}

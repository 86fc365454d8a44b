/*
 * Carries the newly selected AppTheme to EventBus subscribers when posted.
 */
package com.lansanex.yiboapp.eventbus

import com.lansanex.yiboapp.helper.AppTheme

class AppThemeChangedEvent(val currentTheme: AppTheme) : EventBusEvent

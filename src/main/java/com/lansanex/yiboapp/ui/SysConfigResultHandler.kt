/*
 * Acts as a callback that ignores its ContentBean argument. It either retries the startup
 * activity's system-config fetch after one second or sends the activity on to the main screen.
 */
package com.lansanex.yiboapp.ui

import androidx.lifecycle.lifecycleScope
import com.lansanex.yiboapp.entify.RealDomainWraper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SysConfigResultHandler(
    private val activity: StartupActivity
) : (RealDomainWraper.ContentBean) -> Unit {
    override fun invoke(contentBean: RealDomainWraper.ContentBean) {
        // Any count up to and including 5 starts a retry; from 6 on, gotoMain is called instead.
        if (activity.reconnectCount <= 5) {
            activity.lifecycleScope.launch {
                delay(1_000)

                activity.fetchSysConfig()
            }
        } else {
            activity.gotoMain()
        }
    }
}

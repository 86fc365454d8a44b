/*
 * Implements a callback that takes a chosen domain entry and shows its name in the login screen's
 * route label, using an empty name when none is set.
 */
package com.lansanex.yiboapp.ui.login

import android.text.TextUtils

import com.lansanex.yiboapp.entify.RealDomainWraper

/**
 * LoginActivityInitListenerClosure16x1.
 * Updates the route label with the chosen domain.
 */
internal class LoginActivityInitListenerClosure16x1(private val activity: LoginActivity) : (RealDomainWraper.ContentBean) -> Unit {
    override fun invoke(selected: RealDomainWraper.ContentBean) {
        activity.binding.tvChooseRoute.text = "当前线路:" + (if (TextUtils.isEmpty(selected.name)) "" else selected.name)
    }
}

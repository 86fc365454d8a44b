package com.lansanex.yiboapp.ui.login

import com.google.gson.reflect.TypeToken
import com.lansanex.yiboapp.entify.RealDomainWraper

import java.util.ArrayList

/**
 * LoginActivityInitListenerContentBeansClosure16x1.
 * Provides generic types for Gson parsing in login flows.
 */
class LoginActivityInitListenerContentBeansClosure16x1 internal constructor() : TypeToken<ArrayList<RealDomainWraper.ContentBean>>()

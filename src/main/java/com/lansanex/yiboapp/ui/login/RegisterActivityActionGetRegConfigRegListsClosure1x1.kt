/*
 * Gson type token for parsing a JSON array into a RegConfig list.
 */
package com.lansanex.yiboapp.ui.login

import com.google.gson.reflect.TypeToken
import com.lansanex.yiboapp.entify.RegConfig

class RegisterActivityActionGetRegConfigRegListsClosure1x1 internal constructor() : TypeToken<List<RegConfig>>()

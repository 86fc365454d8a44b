/*
 * Gives Gson the full generic type of an ArrayList of ContentBean, so that a JSON array can be
 * read back into that list.
 */
package com.lansanex.yiboapp.ui

import com.google.gson.reflect.TypeToken
import com.lansanex.yiboapp.entify.RealDomainWraper

class ContentBeanListTypeToken : TypeToken<ArrayList<RealDomainWraper.ContentBean>>()

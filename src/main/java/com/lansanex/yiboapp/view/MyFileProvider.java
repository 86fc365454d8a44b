/*
 * Empty FileProvider subclass that inherits all of its behavior unchanged.
 */
package com.lansanex.yiboapp.view;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}

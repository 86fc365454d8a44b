/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.lansanex.yiboapp.entify;

public class SportGameCount {
}

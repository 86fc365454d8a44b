/*
 * Empty class with no fields or methods, so an instance carries no data.
 */
package com.lansanex.yiboapp.entify;

public class BonusRecordDataBean {
}

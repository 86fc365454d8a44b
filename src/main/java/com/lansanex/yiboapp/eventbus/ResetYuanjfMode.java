package com.lansanex.yiboapp.eventbus;

//重置元角分的对应属性
public class ResetYuanjfMode {
}

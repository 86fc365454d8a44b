package com.lansanex.yiboapp.eventbus;

//重置了原子基模式需要刷新EditText控件
//账户余额也会变化
public class RefreshInputViewEvent {
}

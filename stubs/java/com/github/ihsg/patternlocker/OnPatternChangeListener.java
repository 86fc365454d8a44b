/*
 * 代替第三方库 PatternLocker（com.github.ihsg.patternlocker，仓库里没有）的 OnPatternChangeListener：
 * 手势图案绘制过程的回调，hitIndexList 是依次划过的格子（0..8，从左到右、从上到下）。
 */
package com.github.ihsg.patternlocker;

import java.util.List;

public interface OnPatternChangeListener {
    void onStart(PatternLockerView view);

    void onChange(PatternLockerView view, List<Integer> hitIndexList);

    void onComplete(PatternLockerView view, List<Integer> hitIndexList);

    void onClear(PatternLockerView view);
}

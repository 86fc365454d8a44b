/*
 * Mutable holder with public fields that link a BallonView to its number texts, key, type,
 * selection flag and array position.
 */
package com.lansanex.yiboapp.entify;

import com.lansanex.yiboapp.view.BallonView;

public class BallonItem {
    public BallonView ballon;

    public String num;
    public String numStr;
    public String ballonKey;
    public int typeOfBallon;
    public boolean isBallonSelect;
    public int posInArray;
}

/*
 * Stand-in for FlatTimeCollection's OnTimeFinish (com.github.anastr.flattimelib), which no
 * registry serves: what CountDownTimerView calls when its countdown reaches zero.
 */
package com.github.anastr.flattimelib.intf;

public interface OnTimeFinish {
    void onFinish();
}

/*
 * Carries one click-type code in the public field type. The four constants, 1 to 4, name the
 * values, but the constructor accepts any int.
 */
package com.alrivel.zhst.event;

import androidx.annotation.IntDef;

public class RatioRefreshEvent {

    @IntDef({TYPE_COMMIT, TYPE_RETURN, TYPE_CHECK,TYPE_REMATCH})
    @interface RatioType{}

    public static final int TYPE_COMMIT = 1;
    public static final int TYPE_RETURN = 2;
    public static final int TYPE_CHECK = 3;
    public static final int TYPE_REMATCH=4;
    //点击的类型
    public int type;

    public RatioRefreshEvent(int type) {
        this.type = type;
    }
}

/*
 * Text tab drawn in code: centred text whose colours are set by setChecked, which
 * VerticalTabLayout calls to mark the selected tab.
 */
package com.evrinor.shoppingguide.page.index.category.widget.verticaltablayout;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 竖直标签: the selected tab shows its text in the indicator colour on white, the others dark grey
 * on light grey.
 */
public class VerticalTab extends TextView {

    public VerticalTab(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // Starts unselected; the colour argument is ignored when unchecked, so the 0 here has no
        // effect.
        setChecked(false, 0);
    }

    public void setChecked(boolean checked, int indicatorColor) {
        setTextColor(checked ? indicatorColor : Color.DKGRAY);
        setBackgroundColor(checked ? Color.WHITE : 0xFFF2F2F2);
    }
}

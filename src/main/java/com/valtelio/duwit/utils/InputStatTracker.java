/*
 * Measures how long an EditText keeps focus: gaining focus stamps the time, and losing it appends
 * a StatBean of type "input" with whole seconds and the finish time to the caller's list.
 */
package com.valtelio.duwit.utils;

import android.widget.EditText;

import com.erongdu.wireless.tools.utils.DateUtil;
import com.valtelio.duwit.ui.user.bean.StatBean;

import java.util.List;

public class InputStatTracker {

    /**
     * One value for the whole class, shared by every tracked field.
     */
    private static long lastFocusTime = 0;

    public static void trackInputDuration(List<StatBean> statBeanList, EditText editText, String componentName) {
        editText.setOnFocusChangeListener((v, focused) -> {
            if (focused) {
                lastFocusTime = System.currentTimeMillis();
            } else {
                // Integer division truncates: focus at 10000 ms and lost at 12500 ms gives 2.
                long duration = (System.currentTimeMillis() - lastFocusTime) / 1000;
                StatBean statBean = new StatBean();
                statBean.type = "input";
                statBean.componentName = componentName;
                statBean.duration = duration + "";
                statBean.finishTime = DateUtil.format(DateUtil.Format.SECOND, System.currentTimeMillis());
                statBeanList.add(statBean);
            }
        });
    }

}

/*
 * Checks JsonUtils round trips: an object, a list and a map of RepayInfoBean are parsed back into
 * values equal to, or read from, the JSON.
 */
package com.valtelio.duwit.utils;

import static org.junit.Assert.assertEquals;

import com.valtelio.duwit.ui.repay.bean.RepayInfoBean;

import org.junit.Test;

import java.util.List;
import java.util.Map;

public class JsonUtilsTest {

    @Test
    public void objectsGoToJsonAndBack() {
        RepayInfoBean bean = new RepayInfoBean();
        bean.setOrderNos("A1");
        String json = JsonUtils.toJson(bean);
        // The equality checks depend on RepayInfoBean's equals comparing field values.
        assertEquals(bean, JsonUtils.parseObject(json, RepayInfoBean.class));
        List<RepayInfoBean> list = JsonUtils.parseObjectList("[" + json + "," + json + "]", RepayInfoBean.class);
        assertEquals(bean, list.get(1));
    }

    @Test
    public void parseObjectMapGivesValuesOfTheGivenType() {
        // Each map value is built as the given class, so capitals is read through its getter.
        Map<String, RepayInfoBean> map = JsonUtils.parseObjectMap("{\"x\":{\"capitals\":\"100\"}}", RepayInfoBean.class);
        RepayInfoBean value = map.get("x");
        assertEquals("100", value.getCapitals());
    }
}

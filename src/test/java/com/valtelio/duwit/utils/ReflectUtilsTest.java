/*
 * Tests ReflectUtils conversions between beans and maps: toMap, fromMap with a key that matches no
 * field, toMap on SupportRepayWayBean.ListBean, and an int field handled by copyFields and
 * fromMap.
 */
package com.valtelio.duwit.utils;

import static org.junit.Assert.assertEquals;

import com.valtelio.duwit.ui.mine.bean.recive.ReadCountRec;
import com.valtelio.duwit.ui.repay.bean.RepayInfoBean;
import com.valtelio.duwit.ui.repay.bean.SupportRepayWayBean;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

public class ReflectUtilsTest {

    @Test
    public void beanGoesToMapAndBack() throws Exception {
        RepayInfoBean bean = new RepayInfoBean();
        bean.setOrderNos("A1");
        bean.setCapitals("100");
        Map<String, Object> map = ReflectUtils.toMap(bean);
        assertEquals("A1", map.get("orderNos"));
        // A field that was never set appears in the map as an empty string.
        assertEquals("", map.get("penaltys"));

        Map<String, String> values = new HashMap<>();
        values.put("orderNos", "A1");
        values.put("capitals", "100");
        values.put("unknown", "x");
        // The key that matches no field is ignored, and the result equals the bean.
        assertEquals(bean, ReflectUtils.fromMap(values, RepayInfoBean.class));
    }

    @Test
    public void toMapGoesOnPastAFieldWithoutAGetter() {
        SupportRepayWayBean.ListBean way = new SupportRepayWayBean.ListBean();
        way.setPayAgent("BCA");
        assertEquals("BCA", ReflectUtils.toMap(way).get("payAgent"));
    }

    @Test
    public void aPrimitiveValueIsCopiedAndReadFromAMap() throws Exception {
        ReadCountRec count = new ReadCountRec();
        count.setUnReadCount(3);
        // copyFields copies the int field and returns the target, which the test casts back to
        // ReadCountRec.
        assertEquals(3, ((ReadCountRec) ReflectUtils.copyFields(new ReadCountRec(), count)).getUnReadCount());

        Map<String, String> values = new HashMap<>();
        values.put("unReadCount", "3");
        // The string "3" in the map is turned into the int field's value 3.
        assertEquals(3, ((ReadCountRec) ReflectUtils.fromMap(values, ReadCountRec.class)).getUnReadCount());
    }
}

/*
 * Runs replies parsed by fastjson through FastJsonUtils: the status test, mapping data to a model
 * or to a list of models, reading data as text, and reading the error message.
 */
package com.belrero.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.belrero.fs_android.model.EtcCarColorMdl;
import com.belrero.fs_android.model.LoginMdl;
import com.belrero.lib.json.FastJsonUtils;

import org.junit.Test;

import java.util.List;

/** The reply envelope {"status","msg","data"} as the screens read it. */
public class FastJsonUtilsTest {

    @Test
    public void okReplyWithDataAsObjectArrayAndString() {
        JSONObject object = JSONObject.parseObject("{\"status\":\"OK\",\"msg\":\"操作成功\",\"data\":{\"userid\":\"1001\",\"username\":\"张三\"}}");
        // The status passes as OK here and as ok below, so the check ignores case.
        assertTrue(FastJsonUtils.getJsonStatu(object));
        LoginMdl login = FastJsonUtils.parseDataObjectJSON(object, LoginMdl.class);
        assertEquals("1001", login.userid);
        assertEquals("张三", login.username);

        JSONObject array = JSONObject.parseObject("{\"status\":\"ok\",\"data\":[{\"colorcode\":\"0\",\"colorname\":\"蓝色\"},{\"colorcode\":\"1\",\"colorname\":\"黄色\"}]}");
        assertTrue(FastJsonUtils.getJsonStatu(array));
        List<EtcCarColorMdl.DataBean> colours = FastJsonUtils.parseDataArrayJSON(array, EtcCarColorMdl.DataBean.class);
        assertEquals(2, colours.size());
        assertEquals("黄色", colours.get(1).colorname);

        assertEquals("绑定成功", FastJsonUtils.getData(JSONObject.parseObject("{\"status\":\"OK\",\"data\":\"绑定成功\"}")));
        // A numeric data value such as 3 comes back as the string "3".
        assertEquals("3", FastJsonUtils.getData(JSONObject.parseObject("{\"status\":\"OK\",\"data\":3}")));
    }

    @Test
    public void errorReplyCarriesItsMessage() {
        JSONObject error = JSONObject.parseObject("{\"status\":\"ERROR\",\"msg\":\"图形验证码错误\"}");
        assertFalse(FastJsonUtils.getJsonStatu(error));
        assertEquals("图形验证码错误", FastJsonUtils.getErrMsg(error));
        // A reply with no msg gives an empty string rather than null.
        assertEquals("", FastJsonUtils.getErrMsg(JSONObject.parseObject("{\"status\":\"ERROR\"}")));
        // A null reply counts as a failure instead of throwing.
        assertFalse(FastJsonUtils.getJsonStatu(null));
    }
}

package com.valsazo.http.base.tool.lib_hlyj_base.utils

import org.json.JSONException
import org.json.JSONObject

object JsonUtil {
    /** A JSON object text stays as it is; any other text becomes {"msg": text}. */
    @JvmStatic
    fun parseStringToJsonWithMsg(msg: String?): String = try {
        JSONObject(msg ?: "").toString()
    } catch (e: JSONException) {
        JSONObject().put("msg", msg).toString()
    }
}

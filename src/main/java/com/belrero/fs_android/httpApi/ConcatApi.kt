/*
 * Names the contact list and search endpoints and builds their parameter maps.
 */
package com.belrero.fs_android.httpApi

class ConcatApi : BaseApi(){
    companion object {
        var getConcatList = "Concat/getConcatList"
        var keywordSearch = "Concat/keywordSearch"

        fun getConcatListParams():HashMap<String,Any>{
            var params = getBaseParams()
            return params
        }
        /**
         * Builds its map directly rather than through getBaseParams, so the result holds only the
         * keyword key.
         */
        fun keywordSearchParams(keyword: String):HashMap<String,Any>{
            var params = HashMap<String, Any>()
            params["keyword"] = keyword;
            return params
        }
    }
}

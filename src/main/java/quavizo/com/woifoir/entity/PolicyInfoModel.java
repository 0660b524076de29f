/*
 * Holds a numeric code and a nested Obj carrying a page URL, read through getters and printed by
 * toString; no member here assigns the fields.
 */
package quavizo.com.woifoir.entity;

public class PolicyInfoModel {
    private int code;
    private Obj obj;

    public int getCode() {
        return code;
    }

    public Obj getObj() {
        return obj;
    }

    @Override
    public String toString() {
        return "PolicyInfoModel{code=" + code + ", obj=" + obj + "}";
    }

    public static class Obj {
        private String pageUrl;

        public String getPageUrl() {
            return pageUrl;
        }

        @Override
        public String toString() {
            return "Obj{pageUrl=" + pageUrl + "}";
        }
    }
}
